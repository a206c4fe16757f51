// Replacement (stand-in) for the SpringView pull-to-refresh library (com.liaoinstan.springview), written for this project.
package com.liaoinstan.springview.utils;

import android.content.Context;

/**
 * Replacement (stand-in) for the SpringView library's DensityUtil, written for this project.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** Converts dp to pixels for the context's screen density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
