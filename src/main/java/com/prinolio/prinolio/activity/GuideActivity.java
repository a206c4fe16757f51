/*
 * Decides once per app version whether to show a guide, and builds that guide in code. The guide
 * is a ViewPager of plain coloured pages with a dot indicator, and its last page carries a button
 * into MainActivity. checkNeedShowNewGuide compares the stored version with the installed
 * versionCode. It either calls back or records the new version and opens the guide. PAGE_COLORS
 * sets both the page count and each page's colour, so the pager, the indicator and the last-page
 * check stay in step.
 */
package com.prinolio.prinolio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.widget.LinePointView;

/**
 * 新版本第一次启动时的引导页，最后一页进入首页
 */
public class GuideActivity extends BaseActivity {
    /**
     * SharedPreferences file and key holding the versionCode for which the guide was last shown.
     */
    private static final String PREFS = "guide";
    private static final String KEY_VERSION = "guideVersion";
    /**
     * One ARGB colour per page; adding an entry adds both a page and a dot.
     */
    private static final int[] PAGE_COLORS = {0xFFE8382F, 0xFFF5A623, 0xFF4A90E2};

    /**
     * Implemented by the caller and run only when the guide is not needed for this version.
     */
    public interface isNeedShowGuideListener {
        void jumpToMainActivity();
    }

    /**
     * 这个版本已经看过引导页时直接回调jumpToMainActivity，否则打开引导页
     */
    public static void checkNeedShowNewGuide(Activity activity, isNeedShowGuideListener listener) {
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // If the package lookup fails, the version counts as 0, which is then compared and
            // stored like any other value.
            versionCode = 0;
        }
        // A missing key reads as -1.
        if (sp.getInt(KEY_VERSION, -1) == versionCode) {
            listener.jumpToMainActivity();
        } else {
            // The version is saved before the guide opens, so leaving the guide early still counts
            // as seen. The callback is not invoked in this branch, because the guide's button
            // starts MainActivity itself.
            sp.edit().putInt(KEY_VERSION, versionCode).apply();
            activity.startActivity(new Intent(activity, GuideActivity.class));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ViewPager pager = new ViewPager(this);
        // The pager is given a view id so its saved state can be matched on restore.
        pager.setId(R.id.guide_pager);
        root.addView(pager);
        final LinePointView points = new LinePointView(this);
        points.setPadding(20);
        // One dot per page, with the first one selected to match the pager's starting page.
        points.build(PAGE_COLORS.length).setSelected(0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // LayoutParams margins are in raw pixels, not dp.
        lp.bottomMargin = 60;
        root.addView(points, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COLORS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is returned as its own key, so an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(GuideActivity.this);
                page.setBackgroundColor(PAGE_COLORS[position]);
                // Only the last page gets the start button, whose text uses that page's colour on
                // a white background.
                if (position == PAGE_COLORS.length - 1) {
                    Button start = new Button(GuideActivity.this);
                    start.setId(R.id.guide_start);
                    start.setText("立即体验");
                    start.setTextColor(PAGE_COLORS[position]);
                    start.setBackgroundColor(Color.WHITE);
                    // Clicks go to the activity's onClick, which matches the button by the
                    // guide_start id.
                    start.setOnClickListener(GuideActivity.this);
                    FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    bp.bottomMargin = 160;
                    page.addView(start, bp);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are rebuilt from scratch in instantiateItem, so destroying one only needs
                // to remove its view.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with swipes.
                points.setSelected(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_start) {
            // Opens MainActivity and closes the guide, so pressing back does not return to it.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
