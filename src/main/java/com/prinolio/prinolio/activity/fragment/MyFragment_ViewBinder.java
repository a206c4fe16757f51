/*
 * Returns a MyFragment_ViewBinding for a fragment; that binding's constructor looks up every bound
 * view, and its unbind clears them.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<com.prinolio.prinolio.activity.fragment.MyFragment> {
  @Override
  public Unbinder bind(Finder finder, com.prinolio.prinolio.activity.fragment.MyFragment target, Object
      source) {
    return new com.prinolio.prinolio.activity.fragment.MyFragment_ViewBinding<>(target, finder, source);
  }
}
