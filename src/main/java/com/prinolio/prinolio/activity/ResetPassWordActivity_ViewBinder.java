/*
 * Creates a ResetPassWordActivity_ViewBinding for ButterKnife, which does the view lookups for
 * ResetPassWordActivity.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPassWordActivity_ViewBinder implements ViewBinder<ResetPassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, ResetPassWordActivity target, Object source) {
    return new ResetPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
