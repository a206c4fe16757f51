/*
 * Looks up the three text views and the root layout of an invite-detail row and stores them in the
 * holder. The field names differ from their ids, e.g. RewardAmount comes from single_award. unbind
 * clears the fields and may run only once.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InviteDetailAdapter$ViewHolder_ViewBinding<T extends InviteDetailAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public InviteDetailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.RewardAmount = finder.findRequiredViewAsType(source, R.id.single_award, "field 'RewardAmount'", TextView.class);
    target.productName = finder.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.InvestmentAmount = finder.findRequiredViewAsType(source, R.id.investment_num, "field 'InvestmentAmount'", TextView.class);
    target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", AutoLinearLayout.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A cleared target means a repeated unbind, which is rejected with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.RewardAmount = null;
    target.productName = null;
    target.InvestmentAmount = null;
    target.llRoot = null;
    this.target = null;
  }
}
