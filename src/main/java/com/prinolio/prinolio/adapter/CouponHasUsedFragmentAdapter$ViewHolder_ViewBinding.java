/*
 * Assigns the seven views of a CouponHasUsedFragmentAdapter row to its ViewHolder and releases
 * them on unbind. Lookups go through the Finder by resource id and fail if a view is absent or of
 * the wrong class. unbind clears each field and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponHasUsedFragmentAdapter$ViewHolder_ViewBinding<T extends CouponHasUsedFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponHasUsedFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.background = finder.findRequiredViewAsType(source, R.id.background, "field 'background'", AutoRelativeLayout.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.qixian = finder.findRequiredViewAsType(source, R.id.qixian, "field 'qixian'", TextView.class);
    target.youxianqi = finder.findRequiredViewAsType(source, R.id.youxianqi, "field 'youxianqi'", TextView.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tvDay'", TextView.class);
    target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_date_hour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind; this guard turns a double unbind into an
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.background = null;
    target.money = null;
    target.touzijine = null;
    target.qixian = null;
    target.youxianqi = null;
    target.tvDay = null;
    target.tvHour = null;

    this.target = null;
  }
}
