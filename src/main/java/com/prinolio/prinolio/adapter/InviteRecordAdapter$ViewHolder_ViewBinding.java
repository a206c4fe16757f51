/*
 * Looks up the phone text, the clickable item layout, the amount text and the root layout of an
 * invite-record row, and stores them in the holder. unbind nulls those fields and the target, and
 * it fails if called a second time.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InviteRecordAdapter$ViewHolder_ViewBinding<T extends InviteRecordAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public InviteRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another type.
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", AutoLinearLayout.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.phone = null;
    target.item = null;
    target.touzijine = null;
    target.llRoot = null;
    this.target = null;
  }
}
