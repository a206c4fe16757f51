/*
 * Fills the four TextView fields of a CouponsAdapter.ViewHolder from a row view and clears them
 * again on unbind.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class CouponsAdapter$ViewHolder_ViewBinding<T extends CouponsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs a view with that id and the TextView type in source. The quoted field name
    // only labels the exception thrown when one is missing.
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.qixian = finder.findRequiredViewAsType(source, R.id.qixian, "field 'qixian'", TextView.class);
    target.youxianqi = finder.findRequiredViewAsType(source, R.id.youxianqi, "field 'youxianqi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also acts as the bound flag: unbind nulls it at the end, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.touzijine = null;
    target.qixian = null;
    target.youxianqi = null;

    this.target = null;
  }
}
