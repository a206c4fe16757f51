/*
 * Assigns ChangePasswordActivity's title bar and password row by resource id, checking each view's
 * type. unbind nulls both fields and the target, and throws on a second call.
 */
package com.prinolio.prinolio.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  public ChangePasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.changepassword = finder.findRequiredViewAsType(source, R.id.changepassword, "field 'changepassword'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.changepassword = null;

    this.target = null;
  }
}
