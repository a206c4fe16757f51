/*
 * Assigns CheckUpdateActivity's title bar, version label and OK button by resource id, checking
 * each view's type. unbind sets all three fields and the target to null, and throws if the
 * bindings are already cleared.
 */
package com.prinolio.prinolio.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class CheckUpdateActivity_ViewBinding<T extends CheckUpdateActivity> implements Unbinder {
  protected T target;

  public CheckUpdateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.accountActivityUpdateNumber = finder.findRequiredViewAsType(source, R.id.account_activity_update_number, "field 'accountActivityUpdateNumber'", TextView.class);
    target.updateActivityOk = finder.findRequiredViewAsType(source, R.id.update_activity_ok, "field 'updateActivityOk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.accountActivityUpdateNumber = null;
    target.updateActivityOk = null;

    this.target = null;
  }
}
