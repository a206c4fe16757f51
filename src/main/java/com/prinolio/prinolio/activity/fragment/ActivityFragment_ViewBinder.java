/*
 * Builds the ActivityFragment_ViewBinding that does the real view lookups when ButterKnife binds
 * an ActivityFragment.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityFragment_ViewBinder implements ViewBinder<ActivityFragment> {
  @Override public Unbinder bind(Finder finder, ActivityFragment target, Object source) {
    return new ActivityFragment_ViewBinding<>(target, finder, source);
  }
}
