/*
 * Hands ButterKnife's bind request for WithdrawRecordActivity to
 * WithdrawRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordActivity_ViewBinder implements ViewBinder<WithdrawRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawRecordActivity target, Object source) {
    return new WithdrawRecordActivity_ViewBinding<>(target, finder, source);
  }
}
