/*
 * Binds HomeFragment's seven views from the source: the looping banner pager, the custom list
 * view, the scroll view, the swipe-refresh layout and three AutoRelativeLayout entries. Each
 * lookup throws if its id is missing or the view has another type, so the layout must contain all
 * seven. unbind sets every field back to null and then clears the target; a second call throws.
 */
package com.prinolio.prinolio.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cry.loopviews.LoopViewPager;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.view.MyListview;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPagerBanner = finder.findRequiredViewAsType(source, R.id.viewPager_banner, "field 'viewPagerBanner'", LoopViewPager.class);
    target.mylistview = finder.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListview.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // jifen, xinshou and qiandao are all bound as AutoRelativeLayout, so their layout tags must be
    // that class or a subclass.
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", AutoRelativeLayout.class);
    target.xinshou = finder.findRequiredViewAsType(source, R.id.xinshou, "field 'xinshou'", AutoRelativeLayout.class);
    target.qiandao = finder.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerBanner = null;
    target.mylistview = null;
    target.mScrollView = null;
    target.swipeRefreshLayout = null;
    target.jifen = null;
    target.xinshou = null;
    target.qiandao = null;

    this.target = null;
  }
}
