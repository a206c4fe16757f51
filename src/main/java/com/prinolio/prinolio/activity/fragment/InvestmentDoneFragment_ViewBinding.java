/*
 * Binds the fragment's RecyclerView, SpringView and EmptyView from the source and nulls them on
 * unbind. Each lookup throws if the id is missing or the view has another type, and unbinding
 * twice throws.
 */
package com.prinolio.prinolio.activity.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.widget.SpringView;

public class InvestmentDoneFragment_ViewBinding<T extends InvestmentDoneFragment> implements Unbinder {
  protected T target;

  public InvestmentDoneFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
    // The layout id empty backs the mEmptyView field.
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spRecycler1 = null;
    target.SpringView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
