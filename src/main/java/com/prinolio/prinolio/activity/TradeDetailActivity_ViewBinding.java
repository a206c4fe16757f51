/*
 * Fills TradeDetailActivity's title bar, recycler and SpringView fields from the source by id, and
 * unbind nulls them again. Each lookup is required and type-checked by the Finder. The binding can
 * be unbound only once, because clearing target marks it as used.
 */
package com.prinolio.prinolio.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;
import com.liaoinstan.springview.widget.SpringView;

public class TradeDetailActivity_ViewBinding<T extends TradeDetailActivity> implements Unbinder {
  protected T target;

  public TradeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids and types must match the layout, or the required lookup fails during ButterKnife.bind in
    // onCreate.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.spRecycler1 = null;
    target.SpringView = null;

    // Dropping the reference releases the activity and marks these bindings cleared.
    this.target = null;
  }
}
