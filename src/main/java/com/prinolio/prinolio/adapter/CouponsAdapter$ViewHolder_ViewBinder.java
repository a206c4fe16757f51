/*
 * Butter Knife ViewBinder for CouponsAdapter.ViewHolder: bind passes target, finder and source to
 * a new CouponsAdapter$ViewHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponsAdapter.ViewHolder target, Object source) {
    return new CouponsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
