/*
 * Lets Butter Knife bind a CouponHasUsedFragmentAdapter ViewHolder: bind creates the binding that
 * fills the holder's views from source and returns it for unbinding.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponHasUsedFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragmentAdapter.ViewHolder target, Object source) {
    return new CouponHasUsedFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
