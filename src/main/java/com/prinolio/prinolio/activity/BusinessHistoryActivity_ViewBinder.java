/*
 * Links ButterKnife to BusinessHistoryActivity: bind returns a new
 * BusinessHistoryActivity_ViewBinding built from the finder, target and source as the Unbinder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class BusinessHistoryActivity_ViewBinder implements ViewBinder<BusinessHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, BusinessHistoryActivity target, Object source) {
    return new BusinessHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
