// Replacement (stand-in) for the customer-service chat SDK (com.appkefu), written for this project.
package com.appkefu.lib.interfaces;

import android.content.Context;
import android.widget.Toast;

/**
 * Replacement (stand-in) for the customer-service chat SDK's entry point, written for this
 * project. There is no chat service behind it: startChat only tells the user, with a Toast, that
 * the support chat is opening.
 */
public final class KFAPIs {

    private KFAPIs() {
    }

    /**
     * Shows "&lt;title&gt;：正在为您打开在线客服". Only context and title are used; the other
     * arguments (workgroup, options, callback) are accepted and ignored.
     */
    public static void startChat(Context context, String workgroupName, String title,
                                 String productInfo, boolean option1, int option2,
                                 String extra1, String extra2, boolean option3, boolean option4,
                                 KFCallBack callBack) {
        if (context == null) {
            return;
        }
        String name = title == null || title.length() == 0 ? "在线客服" : title;
        Toast.makeText(context, name + "：正在为您打开在线客服", Toast.LENGTH_SHORT).show();
    }
}
