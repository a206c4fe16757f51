/*
 * Links ButterKnife to BankCardBindedActivity: bind hands the target, finder and source to a new
 * BankCardBindedActivity_ViewBinding and returns it as the Unbinder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class BankCardBindedActivity_ViewBinder implements ViewBinder<BankCardBindedActivity> {
  @Override
  public Unbinder bind(Finder finder, BankCardBindedActivity target, Object source) {
    return new BankCardBindedActivity_ViewBinding<>(target, finder, source);
  }
}
