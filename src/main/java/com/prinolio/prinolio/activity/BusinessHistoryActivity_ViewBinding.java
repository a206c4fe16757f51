/*
 * Binding for BusinessHistoryActivity. findRequiredViewAsType looks up each id in source and casts
 * it to the field's type. The kept target feeds unbind and also records whether unbind has already
 * run.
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
public class BusinessHistoryActivity_ViewBinding<T extends BusinessHistoryActivity> implements Unbinder {
  protected T target;

  public BusinessHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has another type.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvTradedetail = finder.findRequiredViewAsType(source, R.id.tv_tradedetail, "field 'tvTradedetail'", TextView.class);
    target.tvWithdrawrecord = finder.findRequiredViewAsType(source, R.id.tv_withdrawrecord, "field 'tvWithdrawrecord'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tvTradedetail = null;
    target.tvWithdrawrecord = null;

    this.target = null;
  }
}
