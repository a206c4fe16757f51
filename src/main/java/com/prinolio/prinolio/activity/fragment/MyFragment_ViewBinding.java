/*
 * Assigns each bound view field of MyFragment by looking up its id in the source and casting the
 * view to the field's type, and sets those same fields back to null in unbind. The constructor
 * does every lookup before returning. The binding holds the fragment only until unbind clears it,
 * after which a second unbind fails.
 */
package com.prinolio.prinolio.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.SuperTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFragment_ViewBinding<T extends com.prinolio.prinolio.activity.fragment.MyFragment> implements
    Unbinder {
  /**
   * Fragment whose fields are assigned; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or its view has a
   * different type, naming the field in the message, so a layout that no longer matches these
   * fields fails here at bind time rather than at first use.
   */
  public MyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewTotalAssets = finder.findRequiredViewAsType(source, R.id.textView_total_assets, "field 'textViewTotalAssets'", TextView.class);
    target.textViewTotalIncome = finder.findRequiredViewAsType(source, R.id.textView_total_income, "field 'textViewTotalIncome'", TextView.class);
    target.withdrawl = finder.findRequiredViewAsType(source, R.id.withdrawl, "field 'withdrawl'", TextView.class);
    target.collectService = finder.findRequiredViewAsType(source, R.id.collect_service, "field 'collectService'", SuperTextView.class);
    target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    target.reInvestment = finder.findRequiredViewAsType(source, R.id.re_investment, "field 'reInvestment'", SuperTextView.class);
    target.stMessage = finder.findRequiredViewAsType(source, R.id.st_message, "field 'stMessage'", SuperTextView.class);
    target.reTradedetail = finder.findRequiredViewAsType(source, R.id.re_tradedetail, "field 'reTradedetail'", SuperTextView.class);
    target.reAboutUs = finder.findRequiredViewAsType(source, R.id.re_about_us, "field 'reAboutUs'", SuperTextView.class);
    target.reCoupon = finder.findRequiredViewAsType(source, R.id.re_coupon, "field 'reCoupon'", SuperTextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvYesterdayIncom = finder.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'tvYesterdayIncom'", TextView.class);
    target.tvTotalIncom = finder.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncom'", TextView.class);
    target.accountPhotos = finder.findRequiredViewAsType(source, R.id.account_photos, "field 'accountPhotos'", SimpleDraweeView.class);
    target.rlTotalIncom = finder.findRequiredViewAsType(source, R.id.rl_total_income, "field 'rlTotalIncom'", AutoRelativeLayout.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSetting = finder.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any fragment code that touches these views sees null, so it must not run once
    // the binding has been cleared.
    target.textViewTotalAssets = null;
    target.textViewTotalIncome = null;
    target.withdrawl = null;
    target.collectService = null;
    target.recharge = null;
    target.reInvestment = null;
    target.stMessage = null;
    target.reTradedetail = null;
    target.reAboutUs = null;
    target.reCoupon = null;
    target.swipeRefreshLayout = null;
    target.tvYesterdayIncom = null;
    target.tvTotalIncom = null;
    target.accountPhotos = null;
    target.rlTotalIncom = null;
    target.tvUserName = null;
    target.ivSetting = null;

    // Dropping the target here releases the fragment and marks this binding as used up.
    this.target = null;
  }
}
