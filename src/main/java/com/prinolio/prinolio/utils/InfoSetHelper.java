/*
 * Lets callers pass a view lookup and a server field straight in without checking either one
 * first.
 */
package com.prinolio.prinolio.utils;

import android.widget.TextView;

/**
 * 给控件设置文字，控件为空时不处理，文字为空时显示空串
 */
public class InfoSetHelper {

    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
}
