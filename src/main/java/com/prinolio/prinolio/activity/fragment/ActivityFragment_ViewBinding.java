/*
 * Fills ActivityFragment's four view fields by looking up each id in the source view and casting
 * the view to the field's type. unbind later clears the fields and then the target, so this object
 * can unbind only once.
 */
package com.prinolio.prinolio.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.view.EmptyView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityFragment_ViewBinding<T extends ActivityFragment> implements Unbinder {
  protected T target;

  public ActivityFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field description is used in ButterKnife's exception when the id is missing from the
    // layout or the view has another type.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.spRecycler1 = null;
    target.mEmptyView = null;
    target.rl = null;

    // Dropping the target reference stops this binding object from holding on to the fragment.
    this.target = null;
  }
}
