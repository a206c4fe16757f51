/*
 * Links ButterKnife to CouponListActivity: bind returns a new CouponListActivity_ViewBinding built
 * from the finder, target and source.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class CouponListActivity_ViewBinder implements ViewBinder<CouponListActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponListActivity target, Object source) {
    return new CouponListActivity_ViewBinding<>(target, finder, source);
  }
}
