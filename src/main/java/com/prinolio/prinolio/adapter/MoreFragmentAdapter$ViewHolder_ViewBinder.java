/*
 * Connects MoreFragmentAdapter.ViewHolder to its binding. bind creates a binding that fills the
 * holder's two view fields from source and returns it as the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreFragmentAdapter$ViewHolder_ViewBinder
  implements ViewBinder<MoreFragmentAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, MoreFragmentAdapter.ViewHolder target, Object source)
  {
    return new MoreFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
