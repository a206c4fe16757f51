/*
 * Lets ButterKnife bind a CouponOverTimeFragment by creating the binding object that fills its
 * view fields from the given source.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragment_ViewBinder implements ViewBinder<CouponOverTimeFragment> {
  @Override public Unbinder bind(Finder finder, CouponOverTimeFragment target, Object source) {
    return new CouponOverTimeFragment_ViewBinding<>(target, finder, source);
  }
}
