// Replacement (stand-in) for the social sharing SDK (cn.sharesdk), written for this project.
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Replacement (stand-in) for the social sharing SDK's entry class, written for this project.
 * Sharing goes through Android's share chooser (see OnekeyShare), so there is nothing to set up.
 */
public final class ShareSDK {

    private ShareSDK() {
    }

    /** No-op. */
    public static void initSDK(Context context) {
    }
}
