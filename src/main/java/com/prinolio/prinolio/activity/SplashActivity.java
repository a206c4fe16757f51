/*
 * Shows a splash screen for three seconds while a skip label counts down, then hands off through
 * GuideActivity and closes itself. While the timer runs, onCreate sends independent background
 * posts. For a logged-in user it registers the push registration id twice: once with the stored
 * phone and once with the user id. For every user it fetches app config and a splash image. The
 * image path is cached, so the next launch shows the previous image at once, before the network
 * reply arrives. Either the timer ending or a tap on skip calls callMainActivity. Once its
 * startedMainActivity flag is set, later calls do nothing.
 */
package com.prinolio.prinolio.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.OnLineString;
import com.prinolio.prinolio.bean.Splash;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AppConfigHttpInterface;
import com.prinolio.prinolio.http.httpinterface.BindUmengHttpInterface;
import com.prinolio.prinolio.http.httpinterface.SplashHttpInterface;
import com.prinolio.prinolio.http.httpinterface.UpdateDeviceTokenHttpInterface;
import com.prinolio.prinolio.utils.CacheUtil;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.OnLineStringUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.umeng.message.PushAgent;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {
    /**
     * Also serves as the cache key under which initData stores and reads the splash image path.
     */
    public static final String TAG = SplashActivity.class.getSimpleName();
    //这里是自动跳转的代码

    boolean startedMainActivity = false;

    /**
     * Total countdown of 3000 ms, with a tick every 1000 ms.
     */
    static final long WaitTime = 3000;
    static final long IntervalTime = 1000;
    @BindView(R.id.textView_skip)
    TextView textViewSkip;
    @BindView(R.id.sd_image)
    SimpleDraweeView sdImage;
    /**
     * Started last in onCreate and never waits for any network reply, so the hand-off happens on
     * time even if every request fails.
     */
    CountDownTimer count = new CountDownTimer(WaitTime, IntervalTime) {
        @Override
        public void onTick(long l) {
            if (textViewSkip != null) {
                // Integer division truncates the remaining milliseconds, so 2500 ms left shows
                // "跳过2".
                textViewSkip.setText("跳过" + l / 1000);
            }
        }

        @Override
        public void onFinish() {
            // The label is disabled here so it cannot be tapped again during the hand-off.
            textViewSkip.setText("跳过0");
            textViewSkip.setEnabled(false);
            callMainActivity();
        }
    };
    /**
     * Read from the "user" preferences, falling back to "defaultname" when no phone is stored;
     * request sends it as is.
     */
    private String phone;
    boolean isActiveChannelid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        phone = sharedPreferences.getString("phone", "defaultname");
        SharedPreferences setting = getSharedPreferences("setting", Context.MODE_PRIVATE);
        isActiveChannelid = setting.getBoolean("isActiveChannelid", false);
        // Only a logged-in user's device is registered for push.
        if (UserUtil.isLogined()) {
            request();
            push();
        }
        // initData needs sdImage, which is bound at ButterKnife.bind above.
        initData();
        updateAppConfig();
        initView();
        count.start();
    }

    /**
     * Posts the user id, the push registration id and clientType "2". Errors are ignored and the
     * reply is only logged.
     */
    private void push() {
        BindUmengHttpInterface HttpInterface = new BindUmengHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                Log.e(TAG, "onResponse: " + result.toString());
            }
        };
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        // Uses the application instance as context, unlike request, which passes the activity.
        PushAgent mPushAgent = PushAgent.getInstance(Application.getInstance());

        String deviceToken = mPushAgent.getRegistrationId();
        map.put("deviceToken", deviceToken);
        map.put("clientType", "2");
        HttpUtil.post(this,map,HttpInterface);
    }

    /**
     * 发送设备deviceToken,phone,
     */
    private void request() {
        // Posts the phone read in onCreate with the same registration id and clientType "2",
        // ignoring both outcomes.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        Log.e("mpushAgent",mPushAgent.getRegistrationId());
        UpdateDeviceTokenHttpInterface HttpInterface = new UpdateDeviceTokenHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {

            }
        };
        HttpParam map = new HttpParam();
        map.put("phone", phone);
        map.put("deviceToken", mPushAgent.getRegistrationId());
        map.put("clientType", "2");
        HttpUtil.post(this, map, HttpInterface);
    }

    /**
     * Requests config of type "3" without a progress dialog. Only a result that passes
     * ResultCheckUtil.check is saved through OnLineStringUtil; failures are dropped silently.
     */
    private void updateAppConfig() {
        AppConfigHttpInterface configInterface = new AppConfigHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, OnLineString result, int id) {
                if (ResultCheckUtil.check(baseResult, false)) {
                    OnLineStringUtil.save(SplashActivity.this, result.getSysParamVO());
                }
            }
        };
        configInterface.setEnableProgressDialog(false);
        HttpParam map = new HttpParam();
        map.put("type", "3");
        HttpUtil.post(SplashActivity.this, map, configInterface);

    }

    /**
     * First shows the cached path at once, then asks the server for the current image with no
     * parameters.
     */
    private void initData() {
        String oldPath = CacheUtil.getInstance(this).getAsString(TAG);
        if (oldPath != null) {
            FrescoHelper.loadImage(sdImage, Uri.parse(ImageUrlLinkUtil.addWithUrl(oldPath)));
        }
        SplashHttpInterface splashHttpInterface = new SplashHttpInterface() {

            @Override
            public void onResponse(BaseResultBody baseResult, Splash result, int id) {
                // Any missing part of the reply, such as a null image object, is caught and
                // logged, so the cached image stays on screen.
                try {

                    String imageUrl = ImageUrlLinkUtil.addWithUrl(result.getInitImageVO().getPath());
                    FrescoHelper.loadImage(sdImage, Uri.parse(imageUrl));
                    // Caches the raw path rather than the full URL, because addWithUrl is applied
                    // on every load; the lifetime passed is 60*60*24*7 = 604800.
                    CacheUtil.getInstance(SplashActivity.this).put(TAG, result.getInitImageVO().getPath(), 60 * 60 * 24 * 7);
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        };
        splashHttpInterface.setEnableProgressDialog(false);
        HttpUtil.post(SplashActivity.this, null, splashHttpInterface);
    }

    /**
     * GuideActivity decides whether a guide is shown first; only its jumpToMainActivity callback
     * starts MainActivity. The splash finishes right after the check call returns, whichever way
     * it goes.
     */
    private void callMainActivity() {
        try {
            if (startedMainActivity == false) {
                GuideActivity.checkNeedShowNewGuide(this, new GuideActivity.isNeedShowGuideListener() {
                    @Override
                    public void jumpToMainActivity() {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                });
                // If checkNeedShowNewGuide throws, the flag stays false and the empty catch lets a
                // later tap or timer finish try again.
                startedMainActivity = true;
                finish();
            }
        } catch (Exception e) {

        }
    }

    private void initView() {
        sdImage.setAlpha(1.0f);
        // A skip tap takes the same guarded path as the timer finishing.
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                callMainActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        try {
            // Cancelling stops onFinish from calling callMainActivity on a destroyed activity; the
            // catch absorbs a second destroy after count was nulled.
            count.cancel();
            count = null;
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
