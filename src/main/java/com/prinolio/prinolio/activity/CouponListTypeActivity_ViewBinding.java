/*
 * Looks up CouponListTypeActivity's back icon, right-hand title text and four SuperTextView
 * entries by id when constructed. unbind sets all six fields back to null.
 */
package com.prinolio.prinolio.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.SuperTextView;

public class CouponListTypeActivity_ViewBinding<T extends CouponListTypeActivity> implements Unbinder {
  protected T target;

  public CouponListTypeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The four SuperTextView fields are required, so a layout lacking any of these ids fails at
    // bind time, naming the field.
    target.jiaxiquan = finder.findRequiredViewAsType(source, R.id.jiaxiquan, "field 'jiaxiquan'", SuperTextView.class);
    target.putonghongbao = finder.findRequiredViewAsType(source, R.id.putonghongbao, "field 'putonghongbao'", SuperTextView.class);
    target.xianjinhongbao = finder.findRequiredViewAsType(source, R.id.xianjinhongbao, "field 'xianjinhongbao'", SuperTextView.class);
    target.shengrihongbao = finder.findRequiredViewAsType(source, R.id.shengrihongbao, "field 'shengrihongbao'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: once it is cleared, a further unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitleRight = null;
    target.jiaxiquan = null;
    target.putonghongbao = null;
    target.xianjinhongbao = null;
    target.shengrihongbao = null;

    this.target = null;
  }
}
