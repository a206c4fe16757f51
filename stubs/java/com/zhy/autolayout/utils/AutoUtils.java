// Replacement (stand-in) for the AutoLayout library (com.zhy.autolayout), written for this project.
package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Replacement (stand-in) for the AutoLayout library's AutoUtils, written for this project.
 */
public final class AutoUtils {

    private AutoUtils() {
    }

    /**
     * Scaling hook. The original scales a view tree to the screen; this replacement does nothing
     * and keeps every size exactly as laid out.
     */
    public static void auto(View view) {
        // intentionally a no-op
    }
}
