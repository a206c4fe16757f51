/*
 * Creates the view binding that fills AccountModifyPassWordActivity's bound fields from source for
 * the given target.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountModifyPassWordActivity_ViewBinder implements ViewBinder<AccountModifyPassWordActivity> {
  @Override public Unbinder bind(Finder finder, AccountModifyPassWordActivity target, Object source) {
    return new AccountModifyPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
