/*
 * Binding for MyInvestmentActivity. Each field is looked up by id in source and cast to its type.
 * The kept target feeds unbind and also marks whether unbind has run.
 */
package com.prinolio.prinolio.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * Assigns the title bar and the two tab labels on construction and nulls them in unbind.
 */
public class MyInvestmentActivity_ViewBinding<T extends MyInvestmentActivity> implements Unbinder {
  protected T target;

  public MyInvestmentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view type
    // differs.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvHolding = finder.findRequiredViewAsType(source, R.id.tv_holding, "field 'tvHolding'", TextView.class);
    target.tvDone = finder.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tvHolding = null;
    target.tvDone = null;

    this.target = null;
  }
}
