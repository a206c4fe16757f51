/*
 * Butter Knife ViewBinder for HoldingFragmentAdapter.ViewHolder; bind hands every view lookup to a
 * new HoldingFragmentAdapter$ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HoldingFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<HoldingFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HoldingFragmentAdapter.ViewHolder target, Object source) {
    return new HoldingFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
