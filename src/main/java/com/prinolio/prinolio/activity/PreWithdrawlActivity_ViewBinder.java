/*
 * Creates the binding that attaches PreWithdrawlActivity's views and click handlers; the returned
 * Unbinder later clears them.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreWithdrawlActivity_ViewBinder implements ViewBinder<PreWithdrawlActivity> {
  @Override public Unbinder bind(Finder finder, PreWithdrawlActivity target, Object source) {
    return new PreWithdrawlActivity_ViewBinding<>(target, finder, source);
  }
}
