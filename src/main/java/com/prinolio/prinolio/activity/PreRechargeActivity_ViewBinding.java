/*
 * Fills all eight bound view fields of the recharge activity by required, typed id lookups in the
 * source. unbind sets each field and the stored target to null, so the binding can be cleared
 * once.
 */
package com.prinolio.prinolio.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class PreRechargeActivity_ViewBinding<T extends PreRechargeActivity> implements Unbinder {
  protected T target;

  public PreRechargeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    target.prechargeEt = finder.findRequiredViewAsType(source, R.id.precharge_et, "field 'prechargeEt'", EditText.class);
    target.prechargeBt = finder.findRequiredViewAsType(source, R.id.precharge_bt, "field 'prechargeBt'", Button.class);
    target.banklogo = finder.findRequiredViewAsType(source, R.id.banklogo, "field 'banklogo'", ImageView.class);
    target.bankcardweihao = finder.findRequiredViewAsType(source, R.id.bankcardweihao, "field 'bankcardweihao'", TextView.class);
    // The field named Tv is bound to the view with id tv; initView writes the first card's
    // opening-bank name into it.
    target.Tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops this binding's references to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.prechargeEt = null;
    target.prechargeBt = null;
    target.banklogo = null;
    target.bankcardweihao = null;
    target.Tv = null;

    this.target = null;
  }
}
