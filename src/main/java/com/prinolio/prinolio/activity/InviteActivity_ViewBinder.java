/*
 * Returns the binding that fills InviteActivity's annotated view fields from the source through
 * the finder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteActivity_ViewBinder implements ViewBinder<InviteActivity> {
  @Override public Unbinder bind(Finder finder, InviteActivity target, Object source) {
    return new InviteActivity_ViewBinding<>(target, finder, source);
  }
}
