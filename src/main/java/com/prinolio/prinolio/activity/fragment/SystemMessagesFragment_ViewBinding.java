/*
 * Looks up the recycler, spring and empty views by id in the source and stores them in the
 * fragment's bound fields. Each lookup is required, so a layout without one of these ids fails the
 * binding. unbind nulls those fields and drops the target.
 */
package com.prinolio.prinolio.activity.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.widget.SpringView;

public class SystemMessagesFragment_ViewBinding<T extends SystemMessagesFragment> implements Unbinder {
  protected T target;

  public SystemMessagesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spRecycler1 = null;
    target.SpringView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
