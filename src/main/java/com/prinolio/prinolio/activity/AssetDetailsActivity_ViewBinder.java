/*
 * Creates the view binding that fills AssetDetailsActivity's bound fields from source for the
 * given target.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssetDetailsActivity_ViewBinder implements ViewBinder<AssetDetailsActivity> {
  @Override public Unbinder bind(Finder finder, AssetDetailsActivity target, Object source) {
    return new AssetDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
