/*
 * Fills ResetPassWordActivity's nine @BindView fields from the given source and clears them again.
 * The constructor looks each view up by id with findRequiredViewAsType, which fails when a view is
 * missing or has another type; the quoted field name is used in that error. unbind() nulls the
 * same fields and the stored target, so a second unbind() throws IllegalStateException.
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

public class ResetPassWordActivity_ViewBinding<T extends ResetPassWordActivity> implements Unbinder {
  protected T target;

  public ResetPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the activity's content view to already hold these ids, so binding must
    // follow setContentView.
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", AutoRelativeLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.restactivityPhone = finder.findRequiredViewAsType(source, R.id.restactivity_phone, "field 'restactivityPhone'", EditText.class);
    target.restactivityGetCode = finder.findRequiredViewAsType(source, R.id.restactivity_get_code, "field 'restactivityGetCode'", TextView.class);
    target.restactivityYanzengma = finder.findRequiredViewAsType(source, R.id.restactivity_yanzengma, "field 'restactivityYanzengma'", EditText.class);
    target.setpwdactivityPassword = finder.findRequiredViewAsType(source, R.id.setpwdactivity_password, "field 'setpwdactivityPassword'", EditText.class);
    target.ivYan = finder.findRequiredViewAsType(source, R.id.iv_yan, "field 'ivYan'", ImageView.class);
    target.restactivityOk = finder.findRequiredViewAsType(source, R.id.restactivity_ok, "field 'restactivityOk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's null checks in its countdown callbacks are what stop late ticks
    // from touching the button.
    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.restactivityPhone = null;
    target.restactivityGetCode = null;
    target.restactivityYanzengma = null;
    target.setpwdactivityPassword = null;
    target.ivYan = null;
    target.restactivityOk = null;

    this.target = null;
  }
}
