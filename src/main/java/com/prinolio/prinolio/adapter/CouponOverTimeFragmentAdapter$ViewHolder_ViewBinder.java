/*
 * Lets Butter Knife bind a CouponOverTimeFragmentAdapter ViewHolder: bind builds the binding that
 * fills the holder's seven views from source and returns it for unbinding.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponOverTimeFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragmentAdapter.ViewHolder target, Object source) {
    return new CouponOverTimeFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
