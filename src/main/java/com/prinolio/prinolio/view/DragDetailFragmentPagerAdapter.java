/*
 * Abstract, so subclasses must supply getItem and getCount; the constructor only passes the
 * fragment manager to FragmentPagerAdapter.
 */
package com.prinolio.prinolio.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 详情页标签的Fragment分页适配器基类
 */
public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
