/*
 * Fills the seven @BindView fields of AccountModifyPassWordActivity with views looked up by id in
 * source, each required and cast to the field's type. The target is held so unbind can null the
 * same fields. Unbind then drops the target, so a second unbind throws IllegalStateException.
 */
package com.prinolio.prinolio.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class AccountModifyPassWordActivity_ViewBinding<T extends AccountModifyPassWordActivity> implements Unbinder {
  protected T target;

  public AccountModifyPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is the description used if a required view is missing or of the wrong
    // type.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.modifiyActivityInputCode = finder.findRequiredViewAsType(source, R.id.modifiy_activity_input_code, "field 'modifiyActivityInputCode'", EditText.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.restactivity_phone, "field 'mEtPhone'", EditText.class);
    target.modifiyActivityGetCode = finder.findRequiredViewAsType(source, R.id.modifiy_activity_get_code, "field 'modifiyActivityGetCode'", TextView.class);
    target.modifiyActivityPassword = finder.findRequiredViewAsType(source, R.id.modifiy_activity_password, "field 'modifiyActivityPassword'", EditText.class);
    target.modifiyActivityOk = finder.findRequiredViewAsType(source, R.id.modifiy_activity_ok, "field 'modifiyActivityOk'", Button.class);
    target.ivYan = finder.findRequiredViewAsType(source, R.id.iv_yan, "field 'ivYan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.modifiyActivityInputCode = null;
    target.mEtPhone = null;
    target.modifiyActivityGetCode = null;
    target.modifiyActivityPassword = null;
    target.modifiyActivityOk = null;
    target.ivYan = null;

    this.target = null;
  }
}
