/*
 * Supplies ButterKnife with a MyInvestmentActivity_ViewBinding for the given activity, which does
 * the lookups and is returned as the Unbinder that releases them.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvestmentActivity_ViewBinder implements ViewBinder<MyInvestmentActivity> {
  @Override public Unbinder bind(Finder finder, MyInvestmentActivity target, Object source) {
    return new MyInvestmentActivity_ViewBinding<>(target, finder, source);
  }
}
