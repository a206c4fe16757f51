/*
 * Creates a SettingActivity_ViewBinding, which fills the target's view fields from the given
 * source, and returns it as the Unbinder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivity_ViewBinding<>(target, finder, source);
  }
}
