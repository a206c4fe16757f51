/*
 * Builds a WithdrawRecordFragment_ViewBinding for the given fragment, which fills its bound view
 * fields and returns the Unbinder that clears them.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordFragment_ViewBinder implements ViewBinder<WithdrawRecordFragment> {
  @Override public Unbinder bind(final Finder finder, final WithdrawRecordFragment target, Object source) {
    return new WithdrawRecordFragment_ViewBinding<>(target, finder, source);
  }
}
