/*
 * Links ButterKnife to CheckUpdateActivity: bind returns a new CheckUpdateActivity_ViewBinding
 * built from the finder, target and source.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class CheckUpdateActivity_ViewBinder implements ViewBinder<CheckUpdateActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckUpdateActivity target, Object source) {
    return new CheckUpdateActivity_ViewBinding<>(target, finder, source);
  }
}
