/*
 * Butter Knife entry point that creates ProductFragment_ViewBinding to bind the fragment's views.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductFragment_ViewBinder implements ViewBinder<ProductFragment> {
  @Override public Unbinder bind(Finder finder, ProductFragment target, Object source) {
    return new ProductFragment_ViewBinding<>(target, finder, source);
  }
}
