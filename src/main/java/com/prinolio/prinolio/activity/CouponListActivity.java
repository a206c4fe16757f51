/*
 * Coupon list with a TabLayout tied to a ViewPager of pages from ViewPagerCouponListAdapter. The
 * title comes from the "name" extra, and the back arrow finishes the screen. Whenever a page is
 * selected, its fragment is notified through MainActivity.FragmentSelectedListener.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.ViewPagerCouponListAdapter;

/**
 * 某一种红包的列表：未使用/已使用/已过期三个标签，标题取extra "name"，各页读extra "type"
 */
public class CouponListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Kept as a field so the page-change listener can reach it.
     */
    ViewPagerCouponListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlist);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("name"));
        ivBack.setOnClickListener(this);
        adapter = new ViewPagerCouponListAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // 切到某个标签时刷新那一页（领取后已使用页要重新加载）
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // instantiateItem is used to fetch the page's fragment. The cast throws
            // ClassCastException for any page fragment that does not implement
            // FragmentSelectedListener.
            @Override
            public void onPageSelected(int position) {
                ((MainActivity.FragmentSelectedListener) adapter.instantiateItem(viewPager, position)).fragmentSelected();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
