/*
 * Links ProductDetailActivity's @BindView fields to views. The constructor looks up each id in the
 * given source through the Finder and assigns the cast view straight into the target's field, and
 * unbind clears the same fields. The target is held only between those two calls. Fields without
 * @BindView, such as adapter, are left alone.
 */
package com.prinolio.prinolio.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the fields; set to null once unbind has run.
   */
  protected T target;


  public ProductDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is not found in the source or the view is not of
    // the given class, and the quoted field name goes into that error message. Direct assignment
    // works because the fields are package-private and this class is in the same package.
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", AutoRelativeLayout.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBar'", TextView.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.textViewProductRate = finder.findRequiredViewAsType(source, R.id.textView_product_rate, "field 'textViewProductRate'", TextView.class);
    target.deadline = finder.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.remainamount = finder.findRequiredViewAsType(source, R.id.remainamount, "field 'remainamount'", TextView.class);
    target.yitou = finder.findRequiredViewAsType(source, R.id.yitou, "field 'yitou'", TextView.class);
    target.springProgressView = finder.findRequiredViewAsType(source, R.id.spring_progress_view, "field 'springProgressView'", SeekBar.class);
    target.payway = finder.findRequiredViewAsType(source, R.id.payway, "field 'payway'", TextView.class);
    target.moneybacktime = finder.findRequiredViewAsType(source, R.id.moneybacktime, "field 'moneybacktime'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.buttonBuy = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'buttonBuy'", Button.class);
    target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivState1 = finder.findRequiredViewAsType(source, R.id.iv_state1, "field 'ivState1'", ImageView.class);
    target.headerTop = finder.findRequiredViewAsType(source, R.id.header_top, "field 'headerTop'", AutoRelativeLayout.class);
    target.headerBottom = finder.findRequiredViewAsType(source, R.id.header_bottom, "field 'headerBottom'", AutoRelativeLayout.class);
    target.atleast = finder.findRequiredViewAsType(source, R.id.atleast, "field 'atleast'", TextView.class);
    target.intotal = finder.findRequiredViewAsType(source, R.id.intotal, "field 'intotal'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mTvStartEndTime = finder.findRequiredViewAsType(source, R.id.tv_startend_time, "field 'mTvStartEndTime'", TextView.class);
    target.textView_product_act_rate = finder.findRequiredViewAsType(source, R.id.textView_product_act_rate, "field 'textView_product_act_rate'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to its views.
    target.rlTitle = null;
    target.titleBar = null;
    target.ivBack = null;
    target.textViewProductRate = null;
    target.deadline = null;
    target.remainamount = null;
    target.yitou = null;
    target.springProgressView = null;
    target.payway = null;
    target.moneybacktime = null;
    target.tabLayout = null;
    target.buttonBuy = null;
    target.ivState = null;
    target.ivState1 = null;
    target.headerTop = null;
    target.headerBottom = null;
    target.atleast = null;
    target.intotal = null;
    target.viewPager = null;
    target.mTvStartEndTime = null;
    target.textView_product_act_rate = null;

    // Clearing target marks the binding as spent, which the check at the top of unbind relies on.
    this.target = null;
  }
}
