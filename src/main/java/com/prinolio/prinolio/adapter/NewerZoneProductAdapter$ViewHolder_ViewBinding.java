/*
 * Wires the nine view fields of a NewerZoneProductAdapter.ViewHolder to views found by id in the
 * given source, and later clears them. The constructor resolves each id through the Finder, which
 * requires the view to exist and to have the named type; the quoted field description goes into
 * its error message. unbind nulls the same fields and then drops the target, so it can succeed
 * only once per binding.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

public class NewerZoneProductAdapter$ViewHolder_ViewBinding<T extends NewerZoneProductAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewerZoneProductAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.number1 = finder.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = finder.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.productfragmentProductName = finder.findRequiredViewAsType(source, R.id.productfragment_product_name, "field 'productfragmentProductName'", TextView.class);
    target.productfragmentIncome = finder.findRequiredViewAsType(source, R.id.productfragment_income, "field 'productfragmentIncome'", TextView.class);
    target.productfragmentDay = finder.findRequiredViewAsType(source, R.id.productfragment_day, "field 'productfragmentDay'", TextView.class);
    target.circleProgressView = finder.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
    target.productfragmentPercent = finder.findRequiredViewAsType(source, R.id.productfragment_percent, "field 'productfragmentPercent'", TextView.class);
    target.layoutRoot = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", AutoLinearLayout.class);
    target.atleast = finder.findRequiredViewAsType(source, R.id.atleast, "field 'atleast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number1 = null;
    target.number2 = null;
    target.productfragmentProductName = null;
    target.productfragmentIncome = null;
    target.productfragmentDay = null;
    target.circleProgressView = null;
    target.productfragmentPercent = null;
    target.layoutRoot = null;
    target.atleast = null;

    // Clearing the target last is what makes the null check above reject later calls.
    this.target = null;
  }
}
