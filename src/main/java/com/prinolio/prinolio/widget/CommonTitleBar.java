/*
 * Custom title bar that inflates view_title_bar into itself, with left and right areas (icon plus
 * text) and a middle title. The two-argument constructor reads the styled attributes into fields,
 * and onFinishInflate applies them to the child views once they exist. The setters, and the show,
 * hide and listener methods, then change those children at runtime. The text setters and the image
 * setters depend on the view references captured in onFinishInflate, so they work only after
 * inflation from XML outside edit mode.
 */
package com.prinolio.prinolio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.common.LimitOnClickListener;

/**
 * 我的所有标题栏的创建基础类，它不包含任何数据，只包含TitleBar的属性
 */
public class CommonTitleBar extends RelativeLayout {

    private TextView leftButton;

    private TextView middleButton;

    private TextView rightButton;

    private ImageView leftButtonImg;

    private ImageView rightButtonImg;

    // 属性
    private String leftBtnStr;

    private String titleTxtStr;

    private String rightBtnStr;

    private int leftBtnIconId;

    private int rightBtnIconId;

    private String bgStyle;

    private int titleColor;

    private int bgColor;

    private int bgRes;

    private int rightBtnTxtColor;

    private int leftBtnTxtColor;

    /**
     * Interval in milliseconds passed to each LimitOnClickListener that wraps a caller's click
     * listener.
     */
    private static final int BTN_LIMIT_TIME=500;

    /**
     * Neither inflates the layout nor reads attributes, so none of the child views exist for this
     * constructor.
     */
    public CommonTitleBar(Context context) {
        super(context);
    }

    /**
     * The numeric indices passed to getString, getColor and getResourceId are positions in the
     * generated R.styleable.CommonTitleBar array. Icon and background resource ids default to 0,
     * meaning "none". Text colours default to white, and the background colour defaults to zhuRed.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        // 左边按钮文字
        leftBtnStr = a.getString(2);
        // 左边按钮图标
        leftBtnIconId = a.getResourceId(1, 0);
        // 标题文字
        titleTxtStr = a.getString(4);
        // 右边按钮文字
        rightBtnStr = a.getString(8);
        // 右边按钮图标
        rightBtnIconId = a.getResourceId(10, 0);
        // 标题栏背景类型
        bgStyle = a.getString(0);
        // 标题文字部分的颜色
        titleColor = a.getColor(5, getResources().getColor(R.color.white));
        // 标题栏背景颜色
        bgColor = a.getColor(6, getResources().getColor(R.color.zhuRed));
        // 标题栏背景图片
        bgRes = a.getResourceId(7, 0);
        // 右文字按钮文字的颜色
        rightBtnTxtColor = a.getColor(9, getResources().getColor(R.color.white));
        // 左文字按钮的文字颜色
        leftBtnTxtColor = a.getColor(3, getResources().getColor(R.color.white));

        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);

        // In the layout editor only the background colour is shown, because onFinishInflate skips
        // all setup there.
        if (isInEditMode()) {
            findViewById(R.id.title_out_frame).setBackgroundResource(R.color.zhuRed);
        }
        // Recycled only after every attribute has been copied into fields; the array must not be
        // read afterwards.
        a.recycle();
    }

    /**
     * Turns the stored attribute values into view state. Everything, including the call to super,
     * is skipped in edit mode.
     */
    @Override
    protected void onFinishInflate() {
        // 编辑模式时不执行初始化
        if (!isInEditMode()) {
            leftButtonImg = findViewById(R.id.title_left_btn);
            leftButton = findViewById(R.id.title_left);
            middleButton = findViewById(R.id.title_middle);
            rightButtonImg = findViewById(R.id.title_right_btn);
            rightButton = findViewById(R.id.title_right);

            // An icon id of 0 hides the image. A non-zero id sets it and makes it visible.
            if (leftBtnIconId != 0) {
                leftButtonImg.setImageResource(leftBtnIconId);
                leftButtonImg.setVisibility(VISIBLE);
            } else {
                leftButtonImg.setVisibility(GONE);
            }
            if (rightBtnIconId != 0) {
                rightButtonImg.setImageResource(rightBtnIconId);
                rightButtonImg.setVisibility(VISIBLE);
            } else {
                rightButtonImg.setVisibility(GONE);
            }

            // Each text setter hides its view when the string is null or empty, so missing
            // attributes leave those slots gone.
            setLeftTxtBtn(leftBtnStr);
            setTitleTxt(titleTxtStr);
            setRightTxtBtn(rightBtnStr);

            // A background resource takes precedence over the background colour. The colour is
            // used only when bgRes is 0.
            if (bgRes != 0) {
                setTitleBarBackgroundResource(bgRes);
            } else
                setTitleBarBackgroundColor(bgColor);

            super.onFinishInflate();
        }
    }


    /**
     * Applies the colour read from attributes each time text is shown, so runtime text keeps the
     * styled colour.
     */
    public void setRightTxtBtn(String btnTxt) {
        if (!TextUtils.isEmpty(btnTxt)) {
            rightButton.setText(btnTxt);
            rightButton.setVisibility(VISIBLE);
            rightButton.setTextColor(rightBtnTxtColor);
        }
        else{
            rightButton.setVisibility(GONE);
        }
    }

    public void setLeftTxtBtn(String leftBtnStr) {
        if (!TextUtils.isEmpty(leftBtnStr)) {
            leftButton.setText(leftBtnStr);
            leftButton.setVisibility(VISIBLE);
            leftButton.setTextColor(leftBtnTxtColor);
        }
        else{
            leftButton.setVisibility(GONE);
        }
    }

    public void setTitleTxt(String title) {
        if (!TextUtils.isEmpty(title)) {
            middleButton.setText(title);
            middleButton.setVisibility(VISIBLE);
            middleButton.setTextColor(titleColor);
        }
        else{
            middleButton.setVisibility(GONE);
        }
    }

    /**
     * These toggle the whole left or right area (icon and text together), not the individual
     * views.
     */
    public void hideLeftBtn() {
        findViewById(R.id.title_left_area).setVisibility(View.GONE);;
    }

    public void hideRightBtn() {
        findViewById(R.id.title_right_area).setVisibility(View.GONE);;
    }

    public void showLeftBtn() {
        findViewById(R.id.title_left_area).setVisibility(View.VISIBLE);;
    }

    public void showRightBtn() {
        findViewById(R.id.title_right_area).setVisibility(View.VISIBLE);;
    }


    /**
     * A null listener is ignored and leaves any earlier listener in place. The click target is the
     * whole area, and the wrapper forwards onLimitClick to the given listener.
     */
    public void setLeftBtnOnclickListener(final OnClickListener listener) {
        if (listener != null){
            OnClickListener myListener=new LimitOnClickListener(BTN_LIMIT_TIME) {
                @Override
                public void onLimitClick(View view) {
                    listener.onClick(view);
                }
            };
            findViewById(R.id.title_left_area).setOnClickListener(myListener);
        }
    }

    public void setRightBtnOnclickListener(final OnClickListener listener) {
        if (listener != null){
            OnClickListener myListener=new LimitOnClickListener(BTN_LIMIT_TIME) {
                @Override
                public void onLimitClick(View view) {
                    listener.onClick(view);
                }
            };
            findViewById(R.id.title_right_area).setOnClickListener(myListener);
        }
    }

    /**
     * Replaces any background resource set earlier, and setTitleBarBackgroundResource likewise
     * replaces the colour.
     */
    public void setTitleBarBackgroundColor(int bgColor) {
        findViewById(R.id.title_out_frame).setBackgroundColor(bgColor);
    }

    public void setTitleBarBackgroundResource(int bgRes) {
        findViewById(R.id.title_out_frame).setBackgroundResource(bgRes);
    }

    /**
     * An id of 0 is ignored and does not hide the image. Use hideLeftBtn or hideRightBtn for that.
     */
    public void setLeftButtonImg(int imgId){
        if (imgId!=0) {
            leftButtonImg.setVisibility(VISIBLE);
            leftButtonImg.setImageResource(imgId);
        }
    }

    public void setRightButtonImg(int imgId){
        if (imgId!=0) {
            rightButtonImg.setVisibility(VISIBLE);
            rightButtonImg.setImageResource(imgId);
        }
    }
}
