/*
 * Base activity that every subclass extends. It locks the screen to portrait, adds the activity to
 * the app-wide AppManager stack on creation, and cancels okhttp requests tagged with it on
 * destruction. It also passes objects between activities as a JSON string under one intent extra:
 * putJsonDataToIntent writes it on the sending side and getIntentJsonObject reads it on the
 * receiving side, so both sides must name compatible classes.
 */
package com.android.baselibrary;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.util.AppManager;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * @Description: 所有的activity的基类,添加了最基本的功能（统一栈管理,json解析功能）
 */
public abstract class AbsActivity extends AutoLayoutActivity implements View.OnClickListener {

    private static final String TAG = AbsActivity.class.getSimpleName();
    /**
     * Single extra key shared by putJsonDataToIntent and getIntentJsonObject; the round trip works
     * only because both use it.
     */
    private static final String BASE_OBJECT = "BASE_OBJECT";

    /**
     * After the normal teardown, cancels every pending okhttp request whose tag is this activity
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消okhttp请求
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 默认不处理点击事件，由子类覆盖
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Orientation is requested before super.onCreate, and registration runs inside this method, so
     * a subclass is already on the AppManager stack once its own super.onCreate call returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        //添加到管理栈
        AppManager.getAppManager().addActivity(this);

    }

    /**
     * 解析json数据
     */
    public <T> T getIntentJsonObject(Class<T> classT) {
        // Any exception from reading or parsing the extra is logged and swallowed, leaving null,
        // so callers must handle a null result.
        T object = null;
        try {
            object = JSON.parseObject(getIntent().getStringExtra(BASE_OBJECT), classT);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        return object;
    }

    /**
     * 封装json数据到intent,供activity之间传值
     *
     * @param object 要传的数据对象
     * @param intent 要传递的intent
     * @return 返回带有数据的intent
     */
    public static Intent putJsonDataToIntent(Object object, Intent intent) {
        // Serializes the whole object with fastjson and returns the same intent that putExtra
        // updated, so the call can be chained.
        return intent.putExtra(BASE_OBJECT, JSON.toJSONString(object));
    }


}
