/*
 * Hands ButterKnife's bind request for TradeDetailActivity to TradeDetailActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeDetailActivity_ViewBinder implements ViewBinder<TradeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TradeDetailActivity target, Object source) {
    return new TradeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
