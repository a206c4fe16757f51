/*
 * Lets ButterKnife bind a message row holder by creating the binding object that looks up its
 * views.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessagesFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<SystemMessagesFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemMessagesFragmentAdapter.ViewHolder target, Object source) {
    // The returned Unbinder is the binding itself, so unbinding nulls the holder's three fields.
    return new SystemMessagesFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
