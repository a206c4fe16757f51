/*
 * ButterKnife entry point that creates the BindCardFragment_ViewBinding for a fragment and its
 * view source; the returned Unbinder clears the bindings.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindCardFragment_ViewBinder implements ViewBinder<BindCardFragment> {
  @Override public Unbinder bind(Finder finder, BindCardFragment target, Object source) {
    return new BindCardFragment_ViewBinding<>(target, finder, source);
  }
}
