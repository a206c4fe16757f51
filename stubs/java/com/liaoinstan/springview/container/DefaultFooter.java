// Replacement (stand-in) for the SpringView pull-to-refresh library (com.liaoinstan.springview), written for this project.
package com.liaoinstan.springview.container;

import android.content.Context;

/**
 * Replacement (stand-in) for the SpringView library's default footer, written for this project:
 * "上拉加载更多" while pulling, "松开加载更多" past the limit, "正在加载..." while loading.
 */
public class DefaultFooter extends TextHeader {

    public DefaultFooter(Context context) {
        super(context, "上拉加载更多", "松开加载更多", "正在加载...");
    }
}
