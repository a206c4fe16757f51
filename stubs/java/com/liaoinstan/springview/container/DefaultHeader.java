// Replacement (stand-in) for the SpringView pull-to-refresh library (com.liaoinstan.springview), written for this project.
package com.liaoinstan.springview.container;

import android.content.Context;

/**
 * Replacement (stand-in) for the SpringView library's default header, written for this project:
 * "下拉刷新" while pulling, "松开刷新" past the limit, "正在刷新..." while refreshing.
 */
public class DefaultHeader extends TextHeader {

    public DefaultHeader(Context context) {
        super(context, "下拉刷新", "松开刷新", "正在刷新...");
    }
}
