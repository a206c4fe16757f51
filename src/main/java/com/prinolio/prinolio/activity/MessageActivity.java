/*
 * Two-tab message centre. A FragmentStatePagerAdapter creates a personal or system message
 * fragment for each position, and the TabLayout takes its labels from titles. Selecting a page
 * notifies that page's fragment through MainActivity.FragmentSelectedListener.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.fragment.PersonalMessagesFragment;
import com.prinolio.prinolio.activity.fragment.SystemMessagesFragment;

/**
 * 消息中心：个人消息和系统消息两个标签
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Sets both the page count and the tab labels.
     */
    private final String[] titles = {"个人消息", "系统消息"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(this);
        // Declared final so the anonymous page listener can use it.
        final FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the personal page and any other position is the system page.
                // FragmentStatePagerAdapter calls getItem only when it holds no fragment for that
                // position.
                return position == 0 ? new PersonalMessagesFragment() : new SystemMessagesFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // 切到某个标签时从第一页重新加载
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The cast requires both message fragments to implement FragmentSelectedListener, or
            // selecting their tab throws ClassCastException.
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
