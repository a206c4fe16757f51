/*
 * Lets Butter Knife bind a CouponCanUseFragmentAdapter ViewHolder: bind builds a binding that
 * fills the holder's views from source and returns it as the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponCanUseFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseFragmentAdapter.ViewHolder target, Object source) {
    return new CouponCanUseFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
