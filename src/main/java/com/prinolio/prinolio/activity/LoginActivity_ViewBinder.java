/*
 * Hands ButterKnife a LoginActivity_ViewBinding for the given activity, whose constructor does the
 * lookups and whose unbind releases them.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
