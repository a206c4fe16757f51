/*
 * Lets ButterKnife bind a CouponHasUsedFragment by creating the binding that fills its view fields
 * from the given source.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragment_ViewBinder implements ViewBinder<CouponHasUsedFragment> {
  @Override public Unbinder bind(Finder finder, CouponHasUsedFragment target, Object source) {
    return new CouponHasUsedFragment_ViewBinding<>(target, finder, source);
  }
}
