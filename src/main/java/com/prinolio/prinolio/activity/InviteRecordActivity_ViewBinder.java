/*
 * Returns the binding that fills InviteRecordActivity's annotated view fields from the source
 * through the finder.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRecordActivity_ViewBinder implements ViewBinder<InviteRecordActivity> {
  @Override public Unbinder bind(Finder finder, InviteRecordActivity target, Object source) {
    return new InviteRecordActivity_ViewBinding<>(target, finder, source);
  }
}
