/*
 * Binds the nine view fields of a ProductListAdapter.ViewHolder by id from the given source and
 * clears them again in unbind. Several fields map to ids with different names, for instance
 * productfragmentProductName to datetextview and layoutRoot to quanti, so the id, not the field
 * name, decides which view a field holds. Each lookup must find a view of the stated type, or the
 * Finder throws with the quoted field description.
 */
package com.prinolio.prinolio.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.RoundProgressBar;

public class ProductListAdapter$ViewHolder_ViewBinding<T extends ProductListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProductListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.number1 = finder.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.productfragmentProductName = finder.findRequiredViewAsType(source, R.id.datetextview, "field 'productfragmentProductName'", TextView.class);
    target.productfragmentIncome = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'productfragmentIncome'", TextView.class);
    target.productfragmentDay = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'productfragmentDay'", TextView.class);
    // layoutRoot is a RelativeLayout here, while the newer-zone row binds an AutoLinearLayout, so
    // the two holders' layouts are not interchangeable.
    target.layoutRoot = finder.findRequiredViewAsType(source, R.id.quanti, "field 'layoutRoot'", RelativeLayout.class);
    target.springProgressHomeView = finder.findRequiredViewAsType(source, R.id.spring_progress_view, "field 'springProgressHomeView'", RoundProgressBar.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.ivTypeHot = finder.findRequiredViewAsType(source, R.id.iv_type_hot, "field 'ivTypeHot'", ImageView.class);
    target.actApr = finder.findRequiredViewAsType(source, R.id.actApr, "field 'actApr'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number1 = null;
    target.productfragmentProductName = null;
    target.productfragmentIncome = null;
    target.productfragmentDay = null;
    target.layoutRoot = null;
    target.springProgressHomeView = null;
    target.mark = null;
    target.ivTypeHot = null;
    target.actApr = null;

    this.target = null;
  }
}
