/*
 * Supplies a DragDetailFragmentPagerAdapter with three product-detail pages:
 * ProjectDetailFragment, InvestmentRecordFragment and FoundAssureFragment, in that order. The
 * constructor fills the FragmentInfo list once, and getItem, getCount and getPageTitle all index
 * that same list, so a page's title and fragment share a position. Each getItem call instantiates
 * the stored fragment class by reflection; an InstantiationException or IllegalAccessException is
 * printed and yields null. A position outside 0 to 2 throws from the list lookup.
 */
package com.prinolio.prinolio.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.prinolio.prinolio.activity.fragment.FoundAssureFragment;
import com.prinolio.prinolio.activity.fragment.InvestmentRecordFragment;
import com.prinolio.prinolio.activity.fragment.ProjectDetailFragment;
import com.prinolio.prinolio.bean.FragmentInfo;
import com.prinolio.prinolio.view.DragDetailFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerProductDetailAdapter extends DragDetailFragmentPagerAdapter {

    private List<FragmentInfo> mFragments = new ArrayList<FragmentInfo>(3);
    public ViewPagerProductDetailAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    private void initFragments(){


        FragmentInfo projectDetailFragmentInfo = new FragmentInfo("项目详情", ProjectDetailFragment.class);
        mFragments.add(projectDetailFragmentInfo);
        FragmentInfo investmentRecordFragmentInfo = new FragmentInfo("投资记录", InvestmentRecordFragment.class);
        mFragments.add(investmentRecordFragmentInfo);
        FragmentInfo foundAssureFragmentInfo = new FragmentInfo("资金保障", FoundAssureFragment.class);
        mFragments.add(foundAssureFragmentInfo);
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
