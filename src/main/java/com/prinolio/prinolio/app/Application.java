/*
 * Sets up process-wide state when the app process starts. It keeps a static reference to itself,
 * initialises the Fresco image pipeline and xUtils, and registers for push messages. Registration
 * only logs its outcome.
 */
package com.prinolio.prinolio.app;

import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.xutils.x;

/**
 * 全局Application：初始化Fresco、xUtils数据库和推送
 */
public class Application extends android.app.Application {
    private static Application instance;

    public static Application getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library setup, so code those calls trigger can already reach the
        // instance.
        instance = this;
        Fresco.initialize(this);
        x.Ext.init(this);
        // Registration runs asynchronously; either callback only writes a log line.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("push", "registered: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("push", "register failed: " + s + " " + s1);
            }
        });
    }
}
