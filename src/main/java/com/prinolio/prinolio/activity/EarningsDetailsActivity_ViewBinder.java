/*
 * Factory that hands ButterKnife a new EarningsDetailsActivity_ViewBinding for the given target
 * and view source.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EarningsDetailsActivity_ViewBinder implements ViewBinder<EarningsDetailsActivity> {
  @Override public Unbinder bind(Finder finder, EarningsDetailsActivity target, Object source) {
    return new EarningsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
