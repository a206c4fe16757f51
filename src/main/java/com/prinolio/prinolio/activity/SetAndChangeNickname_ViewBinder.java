/*
 * Creates a SetAndChangeNickname_ViewBinding for ButterKnife.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetAndChangeNickname_ViewBinder implements ViewBinder<SetAndChangeNickname> {
  @Override
  public Unbinder bind(Finder finder, SetAndChangeNickname target, Object source) {
    return new SetAndChangeNickname_ViewBinding<>(target, finder, source);
  }
}
