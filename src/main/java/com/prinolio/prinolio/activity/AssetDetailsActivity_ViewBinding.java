/*
 * Fills AssetDetailsActivity's six @BindView fields with views looked up by id in source, each
 * required and cast to its field type. The target is kept until unbind nulls those fields and
 * drops it, after which another unbind throws IllegalStateException.
 */
package com.prinolio.prinolio.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class AssetDetailsActivity_ViewBinding<T extends AssetDetailsActivity> implements Unbinder {
  protected T target;

  public AssetDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is the description used if a required view is missing or of the wrong
    // type.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.qianbaozongzichan = finder.findRequiredViewAsType(source, R.id.qianbaozongzichan, "field 'qianbaozongzichan'", TextView.class);
    target.qianbaoyue = finder.findRequiredViewAsType(source, R.id.qianbaoyue, "field 'qianbaoyue'", TextView.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
    target.tv_zaitouzijin = finder.findRequiredViewAsType(source, R.id.tv_zaitouzijin, "field 'tv_zaitouzijin'", TextView.class);
    target.tvZuorishouyi = finder.findRequiredViewAsType(source, R.id.tv_zuorishouyi, "field 'tvZuorishouyi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.qianbaozongzichan = null;
    target.qianbaoyue = null;
    target.leijishouyi = null;
    target.tv_zaitouzijin = null;
    target.tvZuorishouyi = null;

    this.target = null;
  }
}
