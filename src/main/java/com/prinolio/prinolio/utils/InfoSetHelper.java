package com.prinolio.prinolio.utils;

import android.widget.TextView;

/**
 * 给控件设置显示内容
 */
public class InfoSetHelper {

    /**
     * 文字为空时显示空串
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
}
