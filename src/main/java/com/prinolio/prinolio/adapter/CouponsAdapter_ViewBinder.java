/*
 * Butter Knife ViewBinder for CouponsAdapter itself: bind creates a CouponsAdapter_ViewBinding,
 * which looks up the views and is returned as the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsAdapter_ViewBinder implements ViewBinder<CouponsAdapter> {
  @Override
  public Unbinder bind(Finder finder, CouponsAdapter target, Object source) {
    return new CouponsAdapter_ViewBinding<>(target, finder, source);
  }
}
