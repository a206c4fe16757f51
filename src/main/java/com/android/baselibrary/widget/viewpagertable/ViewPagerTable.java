/*
 * Holds one shared, mutable Config whose flag switches tab-change animation.
 */
package com.android.baselibrary.widget.viewpagertable;

/**
 * 标签栏的全局配置
 */
public class ViewPagerTable {
    public static final Config config = new Config();

    public static class Config {
        /** 切换标签时是否播放动画 */
        public boolean enable_tableItemAnimation = true;
    }
}
