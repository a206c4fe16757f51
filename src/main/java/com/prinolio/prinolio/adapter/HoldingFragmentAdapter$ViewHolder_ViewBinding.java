/*
 * Sets productname, nianhuashouyi, touzijine and touziqixian on a
 * HoldingFragmentAdapter.ViewHolder from a row view, and nulls them again on unbind.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class HoldingFragmentAdapter$ViewHolder_ViewBinding<T extends HoldingFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HoldingFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All four ids must exist in source as TextViews, otherwise Butter Knife throws with the
    // quoted field name. Fields assigned before the failing lookup stay set.
    target.productname = finder.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    target.nianhuashouyi = finder.findRequiredViewAsType(source, R.id.nianhuashouyi, "field 'nianhuashouyi'", TextView.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.touziqixian = finder.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last means unbind works once; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productname = null;
    target.nianhuashouyi = null;
    target.touzijine = null;
    target.touziqixian = null;

    this.target = null;
  }
}
