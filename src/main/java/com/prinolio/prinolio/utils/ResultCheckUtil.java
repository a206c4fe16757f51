/*
 * Decides success through the body's isSuccess flag. On failure it toasts the server message, or a
 * fallback when the body or its message is missing.
 */
package com.prinolio.prinolio.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.base.BaseResultBody;

/**
 * 检查接口返回：code为1时成功，否则提示服务器的信息
 */
public class ResultCheckUtil {

    public static boolean check(Context context, BaseResultBody body) {
        if (body != null && body.isSuccess()) {
            return true;
        }
        String msg = body == null || TextUtils.isEmpty(body.getMsg()) ? "请求失败,请稍后重试" : body.getMsg();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        return false;
    }

    public static boolean check(BaseResultBody body, boolean showToast) {
        if (showToast) {
            // The toasting variant uses the application instance as context, so it works without
            // an activity.
            return check(Application.getInstance(), body);
        }
        // The silent variant returns the same verdict but shows no message.
        return body != null && body.isSuccess();
    }
}
