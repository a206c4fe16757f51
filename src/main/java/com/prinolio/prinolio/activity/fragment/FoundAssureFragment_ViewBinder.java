/*
 * Creates the binding object for a FoundAssureFragment; constructing it performs the view lookups,
 * and the returned Unbinder releases them.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoundAssureFragment_ViewBinder implements ViewBinder<FoundAssureFragment> {
  @Override
  public Unbinder bind(Finder finder, FoundAssureFragment target, Object source) {
    return new FoundAssureFragment_ViewBinding<>(target, finder, source);
  }
}
