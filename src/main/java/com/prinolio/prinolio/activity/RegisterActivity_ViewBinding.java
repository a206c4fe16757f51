/*
 * Looks up the ten views that RegisterActivity marks with @BindView in the given source and
 * assigns them to its fields. unbind sets all of them back to null and can run only once.
 */
package com.prinolio.prinolio.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  public RegisterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view's type differs.
    // The quoted field name identifies the field in that failure. Each assignment is independent,
    // so their order does not matter.
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", AutoRelativeLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.restactivityPhone = finder.findRequiredViewAsType(source, R.id.restactivity_phone, "field 'restactivityPhone'", EditText.class);
    target.restactivityGetCode = finder.findRequiredViewAsType(source, R.id.restactivity_get_code, "field 'restactivityGetCode'", TextView.class);
    target.restactivityYanzengma = finder.findRequiredViewAsType(source, R.id.restactivity_yanzengma, "field 'restactivityYanzengma'", EditText.class);
    target.restactivityPassword = finder.findRequiredViewAsType(source, R.id.restactivity_password, "field 'restactivityPassword'", EditText.class);
    target.tvUseragreement = finder.findRequiredViewAsType(source, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    target.restactivityOk = finder.findRequiredViewAsType(source, R.id.restactivity_ok, "field 'restactivityOk'", Button.class);
    target.ivYan = finder.findRequiredViewAsType(source, R.id.iv_yan, "field 'ivYan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.restactivityPhone = null;
    target.restactivityGetCode = null;
    target.restactivityYanzengma = null;
    target.restactivityPassword = null;
    target.tvUseragreement = null;
    target.restactivityOk = null;
    target.ivYan = null;

    // Setting the target to null marks the bindings as cleared for the check above.
    this.target = null;
  }
}
