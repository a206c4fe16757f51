/*
 * Lets ButterKnife bind a CouponCanUseFragment by creating the binding that fills its view fields
 * from the given source.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragment_ViewBinder implements ViewBinder<CouponCanUseFragment> {
  @Override public Unbinder bind(Finder finder, CouponCanUseFragment target, Object source) {
    return new CouponCanUseFragment_ViewBinding<>(target, finder, source);
  }
}
