/*
 * A plain TextView whose constructors only pass through, so text and side icons come from standard
 * attributes.
 */
package com.prinolio.prinolio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 设置项一行：文字加左右图标（android:text、android:drawableLeft/Right）
 */
public class SuperTextView extends TextView {
    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
