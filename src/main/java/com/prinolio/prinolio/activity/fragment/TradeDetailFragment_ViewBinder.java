package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this fragment's three views from the source.
 */
public final class TradeDetailFragment_ViewBinder implements ViewBinder<TradeDetailFragment> {
  @Override public Unbinder bind(final Finder finder, final TradeDetailFragment target, Object source) {
    return new TradeDetailFragment_ViewBinding<>(target, finder, source);
  }
}
