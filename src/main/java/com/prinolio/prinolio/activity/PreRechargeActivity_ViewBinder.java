/*
 * Gives ButterKnife a factory that builds the recharge activity's view binding from a finder, a
 * target and a view source.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreRechargeActivity_ViewBinder implements ViewBinder<PreRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, PreRechargeActivity target, Object source) {
    return new PreRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
