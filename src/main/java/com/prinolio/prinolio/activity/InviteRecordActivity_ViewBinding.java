/*
 * Assigns InviteRecordActivity's back button, list, SpringView, count text and reward text when
 * constructed, and sets all five back to null on unbind.
 */
package com.prinolio.prinolio.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.liaoinstan.springview.widget.SpringView;

public class InviteRecordActivity_ViewBinding<T extends InviteRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Each view must exist under its id with the given type; the quoted string names the field in
   * the failure message.
   */
  public InviteRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.spRecycler = finder.findRequiredViewAsType(source, R.id.sp_recycler, "field 'spRecycler'", RecyclerView.class);
    target.mSpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'mSpringView'", SpringView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAward = finder.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Only one unbind is allowed: it sets target to null, so a further call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.spRecycler = null;
    target.mSpringView = null;
    target.tvNum = null;
    target.tvAward = null;

    this.target = null;
  }
}
