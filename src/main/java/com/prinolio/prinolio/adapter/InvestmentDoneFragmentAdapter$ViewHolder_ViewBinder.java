/*
 * Connects InvestmentDoneFragmentAdapter.ViewHolder to its binding. bind passes the finder, the
 * holder and the source view to a new binding, which fills the holder's fields and is returned as
 * the Unbinder.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvestmentDoneFragmentAdapter$ViewHolder_ViewBinder
  implements ViewBinder<InvestmentDoneFragmentAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, InvestmentDoneFragmentAdapter.ViewHolder target, Object source)
  {
    return new InvestmentDoneFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
