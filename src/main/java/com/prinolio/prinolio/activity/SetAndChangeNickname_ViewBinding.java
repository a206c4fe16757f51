/*
 * Assigns SetAndChangeNickname's three bound views by id, each required to exist with the declared
 * type, and nulls them in unbind(). A second unbind() throws IllegalStateException because the
 * stored target is already null.
 */
package com.prinolio.prinolio.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class SetAndChangeNickname_ViewBinding<T extends SetAndChangeNickname> implements Unbinder {
  protected T target;

  public SetAndChangeNickname_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.assure = finder.findRequiredViewAsType(source, R.id.assure, "field 'assure'", Button.class);
    target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.assure = null;
    target.etNickname = null;

    this.target = null;
  }
}
