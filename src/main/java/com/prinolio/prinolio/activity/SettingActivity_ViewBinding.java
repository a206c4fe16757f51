/*
 * Assigns SettingActivity's view fields from the bound source and clears them again. The
 * constructor looks up all fourteen ids with findRequiredViewAsType, and each quoted field name
 * goes into the error ButterKnife raises when a view is absent or of another type. unbind nulls
 * the same fourteen fields and then its own target reference, so a second call throws
 * IllegalStateException.
 */
package com.prinolio.prinolio.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity only between construction and unbind; the null check in unbind relies on
 * this.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Runs during ButterKnife.bind in the activity's onCreate, so every field is set before
   * resetView and the later setup calls use them.
   */
  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These ids must match the @BindView ids in the activity. The field keeps the spelling
    // rlCallServide, and rlIden is bound to the rl_already_iden view.
    target.accountSettingActivitySignOut = finder.findRequiredViewAsType(source, R.id.account_setting_activity_sign_out, "field 'accountSettingActivitySignOut'", TextView.class);
    target.phonenumber = finder.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textViewAccountName = finder.findRequiredViewAsType(source, R.id.textView_account_name, "field 'textViewAccountName'", TextView.class);
    target.accountPhotos = finder.findRequiredViewAsType(source, R.id.account_photos, "field 'accountPhotos'", SimpleDraweeView.class);
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", AutoRelativeLayout.class);
    target.rlChangeName = finder.findRequiredViewAsType(source, R.id.rl_change_name, "field 'rlChangeName'", AutoLinearLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.rlCallServide = finder.findRequiredViewAsType(source, R.id.rl_call_service, "field 'rlCallServide'", AutoRelativeLayout.class);
    target.rlChangePwd = finder.findRequiredViewAsType(source, R.id.rl_change_pwd, "field 'rlChangePwd'", AutoRelativeLayout.class);
    target.rlRealName = finder.findRequiredViewAsType(source, R.id.rl_real_name, "field 'rlRealName'", AutoRelativeLayout.class);
    target.rlIden = finder.findRequiredViewAsType(source, R.id.rl_already_iden, "field 'rlIden'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled in the same order they were bound.
    target.accountSettingActivitySignOut = null;
    target.phonenumber = null;
    target.swipeRefreshLayout = null;
    target.textViewAccountName = null;
    target.accountPhotos = null;
    target.account = null;
    target.rlChangeName = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvVersionCode = null;
    target.rlCallServide = null;
    target.rlChangePwd = null;
    target.rlRealName = null;
    target.rlIden = null;

    // Clearing the reference last makes the check above fail on any repeat call.
    this.target = null;
  }
}
