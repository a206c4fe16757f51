/*
 * Builds a HoldingFragment_ViewBinding, whose constructor fills the fragment's bound fields, and
 * returns it as the Unbinder.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HoldingFragment_ViewBinder implements ViewBinder<HoldingFragment> {
  @Override
  public Unbinder bind(Finder finder, HoldingFragment target, Object source) {
    return new HoldingFragment_ViewBinding<>(target, finder, source);
  }
}
