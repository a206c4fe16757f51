/*
 * Builds a SystemMessagesFragment_ViewBinding for the given fragment, which fills its bound view
 * fields and returns the Unbinder that clears them.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessagesFragment_ViewBinder implements ViewBinder<SystemMessagesFragment> {
  @Override public Unbinder bind(final Finder finder, final SystemMessagesFragment target, Object source) {
    return new SystemMessagesFragment_ViewBinding<>(target, finder, source);
  }
}
