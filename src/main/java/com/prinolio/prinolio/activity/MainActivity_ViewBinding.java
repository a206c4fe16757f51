/*
 * Binds MainActivity's views. The four tab layouts are looked up, stored both in the activity and
 * in this binding, and given click listeners that call onViewClicked. The text, icon and invite
 * views are only assigned. unbind reverses this by nulling the activity's fields, detaching the
 * four listeners and dropping the target, so it can succeed only once.
 */
package com.prinolio.prinolio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners it attached; by that point the activity's own fields
   * are already nulled and cannot serve.
   */
  private View rlHomeView;

  private View rlManageView;

  private View rlActivityView;

  private View rlMineView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, so one reference serves both the field and the
    // listener; the message names the field and method in the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onViewClicked'");
    target.rlHome = finder.castView(view, R.id.rl_home, "field 'rlHome'", AutoRelativeLayout.class);
    rlHomeView = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked; target is final so
    // the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_manage, "field 'rlManage' and method 'onViewClicked'");
    target.rlManage = finder.castView(view, R.id.rl_manage, "field 'rlManage'", AutoRelativeLayout.class);
    rlManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'onViewClicked'");
    target.rlActivity = finder.castView(view, R.id.rl_activity, "field 'rlActivity'", AutoRelativeLayout.class);
    rlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onViewClicked'");
    target.rlMine = finder.castView(view, R.id.rl_mine, "field 'rlMine'", AutoRelativeLayout.class);
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no click binding, so no reference is kept here for unbind.
    target.mTvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    target.mTvActivity = finder.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvActivity'", TextView.class);
    target.mTvMine = finder.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mIvHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mIvManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'mIvManage'", ImageView.class);
    target.mIvActivity = finder.findRequiredViewAsType(source, R.id.iv_activity, "field 'mIvActivity'", ImageView.class);
    target.mIvMine = finder.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.rlInvite = finder.findRequiredViewAsType(source, R.id.rl_invite, "field 'rlInvite'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlHome = null;
    target.rlManage = null;
    target.rlActivity = null;
    target.rlMine = null;
    target.mTvHome = null;
    target.mTvManage = null;
    target.mTvActivity = null;
    target.mTvMine = null;
    target.mIvHome = null;
    target.mIvManage = null;
    target.mIvActivity = null;
    target.mIvMine = null;
    target.rlInvite = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold
    // target.
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlManageView.setOnClickListener(null);
    rlManageView = null;
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;

    this.target = null;
  }
}
