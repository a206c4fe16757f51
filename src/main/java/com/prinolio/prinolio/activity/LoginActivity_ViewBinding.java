/*
 * Copies the six annotated LoginActivity views into the activity's fields at construction, looking
 * each one up by id in the source. unbind clears those fields again. The target is kept so unbind
 * knows which object to clear, and it is nulled afterwards to mark the binding as used.
 */
package com.prinolio.prinolio.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType fails if the id is absent from the source or
   * the view has another type, and the quoted string names the field in that error.
   */
  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.accountlogonactivityPhone = finder.findRequiredViewAsType(source, R.id.accountlogonactivity_phone, "field 'accountlogonactivityPhone'", EditText.class);
    target.accountlogonactivityPassword = finder.findRequiredViewAsType(source, R.id.accountlogonactivity_password, "field 'accountlogonactivityPassword'", EditText.class);
    target.accountloginactivityOk = finder.findRequiredViewAsType(source, R.id.accountloginactivity_ok, "field 'accountloginactivityOk'", Button.class);
    target.textViewRegisterPwd = finder.findRequiredViewAsType(source, R.id.textView_register_pwd, "field 'textViewRegisterPwd'", TextView.class);
    target.textViewForgetpwd = finder.findRequiredViewAsType(source, R.id.textView_forgetpwd, "field 'textViewForgetpwd'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, since the first call clears it at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.accountlogonactivityPhone = null;
    target.accountlogonactivityPassword = null;
    target.accountloginactivityOk = null;
    target.textViewRegisterPwd = null;
    target.textViewForgetpwd = null;

    this.target = null;
  }
}
