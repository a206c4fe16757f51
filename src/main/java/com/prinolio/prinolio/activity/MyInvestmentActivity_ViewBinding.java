package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * Assigns the bound title bar on construction and nulls it in unbind.
 */
public class MyInvestmentActivity_ViewBinding<T extends MyInvestmentActivity> implements Unbinder {
  protected T target;

  public MyInvestmentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;

    this.target = null;
  }
}
