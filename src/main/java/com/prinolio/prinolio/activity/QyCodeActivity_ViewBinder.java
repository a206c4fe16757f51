/*
 * Gives ButterKnife a factory that builds a QyCodeActivity_ViewBinding for the given activity and
 * view source.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QyCodeActivity_ViewBinder implements ViewBinder<QyCodeActivity> {
  @Override public Unbinder bind(Finder finder, QyCodeActivity target, Object source) {
    return new QyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
