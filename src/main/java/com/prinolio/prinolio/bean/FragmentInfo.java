/*
 * Pairs a tab title with the Fragment class to show for it.
 */
package com.prinolio.prinolio.bean;

/**
 * 分页标签：标题和页面的Fragment类
 */
public class FragmentInfo {
    private String title;
    /**
     * Holds a class, not an instance, so whoever builds the tab creates the fragment.
     */
    private Class fragemnt;

    public FragmentInfo(String title, Class fragemnt) {
        this.title = title;
        this.fragemnt = fragemnt;
    }

    public String getTitle() {
        return title;
    }

    public Class getFragemnt() {
        return fragemnt;
    }
}
