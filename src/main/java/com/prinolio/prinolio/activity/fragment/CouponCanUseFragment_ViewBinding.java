/*
 * Looks up the recycler, the SpringView and the empty view by id in the source and assigns them to
 * the fragment's fields; unbind sets those fields back to null.
 */
package com.prinolio.prinolio.activity.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.widget.SpringView;

public class CouponCanUseFragment_ViewBinding<T extends CouponCanUseFragment> implements Unbinder {
  protected T target;

  public CouponCanUseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails at bind time instead of
    // leaving a null field.
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'springView'", SpringView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spRecycler1 = null;
    target.springView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
