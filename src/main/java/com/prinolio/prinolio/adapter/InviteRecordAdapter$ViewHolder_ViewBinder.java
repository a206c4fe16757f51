/*
 * Connects InviteRecordAdapter.ViewHolder to its binding. bind creates a binding that fills the
 * holder's view fields from source and returns it as the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRecordAdapter$ViewHolder_ViewBinder
  implements ViewBinder<InviteRecordAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, InviteRecordAdapter.ViewHolder target, Object source)
  {
    return new InviteRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
