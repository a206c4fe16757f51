/*
 * Hands ButterKnife an Unbinder for a NewerZoneProductAdapter.ViewHolder by constructing the
 * matching ViewBinding, which does every view lookup in its constructor.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewerZoneProductAdapter$ViewHolder_ViewBinder implements ViewBinder<NewerZoneProductAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewerZoneProductAdapter.ViewHolder target, Object source) {
    return new NewerZoneProductAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
