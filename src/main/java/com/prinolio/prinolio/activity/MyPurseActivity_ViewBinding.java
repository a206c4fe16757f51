/*
 * Assigns each bound field of the purse activity by looking up its view id in the source and
 * casting it to the declared type. unbind sets every one of those fields and the stored target
 * back to null.
 */
package com.prinolio.prinolio.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class MyPurseActivity_ViewBinding<T extends MyPurseActivity> implements Unbinder {
  protected T target;

  public MyPurseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails if the id is absent or has another type; the quoted field name is
    // used in that error.
    target.titleBarMypurse = finder.findRequiredViewAsType(source, R.id.titleBar_mypurse, "field 'titleBarMypurse'", CommonTitleBar.class);
    target.yesterdayShouyi = finder.findRequiredViewAsType(source, R.id.yesterday_shouyi, "field 'yesterdayShouyi'", TextView.class);
    target.totalmoney = finder.findRequiredViewAsType(source, R.id.totalmoney, "field 'totalmoney'", TextView.class);
    target.nianlihualv = finder.findRequiredViewAsType(source, R.id.nianlihualv, "field 'nianlihualv'", TextView.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarMypurse = null;
    target.yesterdayShouyi = null;
    target.totalmoney = null;
    target.nianlihualv = null;
    target.leijishouyi = null;

    this.target = null;
  }
}
