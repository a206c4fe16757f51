/*
 * Gives ButterKnife a factory that builds the purse activity's view binding from a finder, a
 * target and a view source.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPurseActivity_ViewBinder implements ViewBinder<MyPurseActivity> {
  @Override
  public Unbinder bind(Finder finder, MyPurseActivity target, Object source) {
    return new MyPurseActivity_ViewBinding<>(target, finder, source);
  }
}
