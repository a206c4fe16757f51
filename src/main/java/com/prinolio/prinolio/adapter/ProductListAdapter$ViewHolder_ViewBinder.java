/*
 * Hands ButterKnife an Unbinder for a ProductListAdapter.ViewHolder by constructing the matching
 * ViewBinding, which does every view lookup in its constructor.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductListAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductListAdapter.ViewHolder target, Object source) {
    return new ProductListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
