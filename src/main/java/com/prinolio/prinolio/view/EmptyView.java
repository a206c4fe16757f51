/*
 * Vertical, centred placeholder built in code from an image and a grey caption, and hidden from
 * creation. setErrorType stores the type and shows the view only for NODATA, so any other value,
 * including unknown ones, hides it.
 */
package com.prinolio.prinolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolio.prinolio.R;

/**
 * 列表的空状态：setErrorType(NODATA)时显示“暂无数据”，其他类型隐藏
 */
public class EmptyView extends LinearLayout {
    public static final int HIDE_LAYOUT = 1;
    public static final int NODATA = 2;

    /**
     * Starts as HIDE_LAYOUT to match the GONE visibility set in the constructor.
     */
    private int errorType = HIDE_LAYOUT;

    public EmptyView(Context context) {
        // Delegates, so construction from code and from XML share one setup.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(R.mipmap.zanwushuju);
        addView(image);
        TextView text = new TextView(context);
        text.setText("暂无数据");
        text.setTextColor(getResources().getColor(R.color.wenziGray));
        text.setGravity(Gravity.CENTER);
        addView(text);
        setVisibility(GONE);
    }

    public void setErrorType(int type) {
        errorType = type;
        setVisibility(type == NODATA ? VISIBLE : GONE);
    }

    public int getErrorType() {
        return errorType;
    }
}
