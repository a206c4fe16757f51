/*
 * Fills PreWithdrawlActivity's view fields from the source through the Finder, and sends clicks on
 * the back and title-right views to the activity's onClick. The two clickable views are also kept
 * here so that unbind can detach their listeners. Unbind then nulls every field and the target, so
 * a second call fails.
 */
package com.prinolio.prinolio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class PreWithdrawlActivity_ViewBinding<T extends PreWithdrawlActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvTitleRightView;

  public PreWithdrawlActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id fails here, and the message names both the field and the click method that
    // depend on it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener filters out clicks that come too quickly after the
    // previous one before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups checks that the view exists and casts it to the field's type, failing
    // with the quoted field name.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.prewithdrawlTv = finder.findRequiredViewAsType(source, R.id.prewithdrawl_tv, "field 'prewithdrawlTv'", TextView.class);
    target.Tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'Tv'", TextView.class);
    target.prechargeEt = finder.findRequiredViewAsType(source, R.id.precharge_et, "field 'prechargeEt'", EditText.class);
    target.prewithdrawlBt = finder.findRequiredViewAsType(source, R.id.prewithdrawl_bt, "field 'prewithdrawlBt'", Button.class);
    target.banklogo = finder.findRequiredViewAsType(source, R.id.banklogo, "field 'banklogo'", ImageView.class);
    target.bankcardweihao = finder.findRequiredViewAsType(source, R.id.bankcardweihao, "field 'bankcardweihao'", TextView.class);
    target.remainingWithdrawals = finder.findRequiredViewAsType(source, R.id.remainingWithdrawals, "field 'remainingWithdrawals'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.prewithdrawlTv = null;
    target.Tv = null;
    target.prechargeEt = null;
    target.prewithdrawlBt = null;
    target.banklogo = null;
    target.bankcardweihao = null;
    target.remainingWithdrawals = null;
    target.tvTitleRight = null;

    // The listeners capture the target, so removing them stops the views from calling back into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;

    this.target = null;
  }
}
