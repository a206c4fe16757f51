/*
 * Supplies a ViewPager with three coupon-list pages, built from a list of title and fragment-class
 * pairs filled once in the constructor. Pages run in the order CouponCanUseFragment,
 * CouponHasUsedFragment, CouponOverTimeFragment. getCount and getPageTitle read the same list, so
 * each FragmentInfo added in initFragments becomes one more tab. getItem creates a new fragment by
 * reflection on every call, which needs an accessible no-argument constructor; if creation throws
 * InstantiationException or IllegalAccessException, the trace is printed and null is returned.
 */
package com.prinolio.prinolio.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.prinolio.prinolio.activity.fragment.CouponCanUseFragment;
import com.prinolio.prinolio.activity.fragment.CouponHasUsedFragment;
import com.prinolio.prinolio.activity.fragment.CouponOverTimeFragment;
import com.prinolio.prinolio.bean.FragmentInfo;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerCouponListAdapter extends FragmentStatePagerAdapter {

    private List<FragmentInfo> mFragments = new ArrayList<FragmentInfo>(3);
    public ViewPagerCouponListAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    private void initFragments(){

        FragmentInfo CouponCanUseFragmentInfo = new FragmentInfo("未使用", CouponCanUseFragment.class);
        mFragments.add(CouponCanUseFragmentInfo);
        FragmentInfo CouponHasUsedFragmentInfo = new FragmentInfo("已使用", CouponHasUsedFragment.class);
        mFragments.add(CouponHasUsedFragmentInfo);
        FragmentInfo CouponOverTimeFragmentInfo = new FragmentInfo("已过期", CouponOverTimeFragment.class);
        mFragments.add(CouponOverTimeFragmentInfo);
    }

    @Override
    public Fragment getItem(int position) {
        try {
            return (Fragment)mFragments.get(position).getFragemnt().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }
}
