/*
 * Fills EarningsDetailsActivity's title bar and three earnings text views from source on
 * construction, and nulls them in unbind. The kept target lets unbind run only once.
 */
package com.prinolio.prinolio.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class EarningsDetailsActivity_ViewBinding<T extends EarningsDetailsActivity> implements Unbinder {
  protected T target;

  public EarningsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the field name in the message.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
    target.dangrishouyi = finder.findRequiredViewAsType(source, R.id.dangrishouyi, "field 'dangrishouyi'", TextView.class);
    target.zuorishouyi = finder.findRequiredViewAsType(source, R.id.zuorishouyi, "field 'zuorishouyi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.leijishouyi = null;
    target.dangrishouyi = null;
    target.zuorishouyi = null;

    this.target = null;
  }
}
