/*
 * Links ButterKnife to CouponListTypeActivity: bind returns a new
 * CouponListTypeActivity_ViewBinding built from the finder, target and source as the Unbinder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class CouponListTypeActivity_ViewBinder implements ViewBinder<CouponListTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponListTypeActivity target, Object source) {
    return new CouponListTypeActivity_ViewBinding<>(target, finder, source);
  }
}
