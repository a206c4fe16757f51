/*
 * Connects BankCardBindedActivity's seven annotated view fields to views in its layout, and can
 * disconnect them later. The constructor keeps the target and assigns each field by resource id
 * through findRequiredViewAsType. The quoted field name describes a lookup that fails. The
 * target's fields are package-visible so this class can assign them directly.
 */
package com.prinolio.prinolio.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class BankCardBindedActivity_ViewBinding<T extends BankCardBindedActivity> implements Unbinder {
  protected T target;

  public BankCardBindedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idnumber = finder.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.bankname = finder.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.bankcardnumber = finder.findRequiredViewAsType(source, R.id.bankcardnumber, "field 'bankcardnumber'", TextView.class);
    target.lianxikefu = finder.findRequiredViewAsType(source, R.id.lianxikefu, "field 'lianxikefu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears every view field and then the target. A second call therefore finds null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.name = null;
    target.idnumber = null;
    target.bankname = null;
    target.bankcardnumber = null;
    target.lianxikefu = null;

    this.target = null;
  }
}
