/*
 * Runs the reset-password screen: a phone field, an SMS code field, a new-password field with a
 * show/hide eye toggle, and a get-code button. Tapping get-code with an 11-character number opens
 * a full-screen popup holding a picture code loaded for that number. Confirming that code posts
 * the phone and picture code; on a passing result the popup closes, flag is set, and a 60-second
 * countdown relabels the button until its finish() clears flag. The OK button posts phone,
 * password and SMS code; on success the stored user is logged out and a ResetPassWordEvent is
 * posted, which this activity's onEvent answers by finishing.
 */
package com.prinolio.prinolio.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.event.ResetPassWordEvent;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.EditPassWordInterface;
import com.prinolio.prinolio.http.httpinterface.SMSHttpInterface;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.TimeCountUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ResetPassWordActivity extends BaseActivity {

    public static final String TAG = ResetPassWordActivity.class.getSimpleName();

    /**
     * Intent extra keys that getIntentData reads for the title, the prefilled phone number and the
     * prefilled SMS code.
     */
    public final static String Value_Title = "title";
    public final static String Value_Phone = "phone";
    public final static String Value_Code = "code";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    AutoRelativeLayout rlTitle;
    @BindView(R.id.restactivity_phone)
    EditText restactivityPhone;
    @BindView(R.id.restactivity_get_code)
    TextView restactivityGetCode;
    @BindView(R.id.restactivity_yanzengma)
    EditText restactivityYanzengma;
    @BindView(R.id.setpwdactivity_password)
    EditText setpwdactivityPassword;
    @BindView(R.id.restactivity_ok)
    Button restactivityOk;
    @BindView(R.id.iv_yan)
    ImageView ivYan;

    /**
     * Views inside the picture-code popup; showPopupWindow reassigns them each time it inflates a
     * new popup, and onClick reads them.
     */
    private SimpleDraweeView btYanzhengma;
    private EditText etYanzhengma;
    private PopupWindow mPopWindow;
    /**
     * True while the password is masked; the eye toggle flips it together with the transformation
     * method.
     */
    private boolean isHideFirst = true;

    TextView banner_title;

    /**
     * These default to empty, but getIntentData overwrites phone and code with the extras, and
     * getStringExtra returns null when an extra is absent.
     */
    private String title = "";
    private String phone = "";
    private String code = "";

    /**
     * Countdown length and tick interval in milliseconds, passed to TimeCountUtil.start: 60,000 ms
     * in total, in 1,000 ms steps.
     */
    static final long time = 60 * 1000;
    static final long one_time = 1000;

    /**
     * Phone number captured when get-code passes validation; requestSMS and the picture refresh
     * both read it, not the field's current text.
     */
    private String phoneNum;

    /**
     * True from a passing SMS response until the countdown finishes; while it is true, taps on
     * get-code do nothing.
     */
    private boolean flag = false;
    /**
     * Countdown callbacks for the get-code button; the null checks cover the view field being
     * cleared, which the binding's unbind() does.
     */
    final TimeCountUtil.Count count = new TimeCountUtil.Count() {
        @Override
        public void finish() {
            if (null != restactivityGetCode) {
                restactivityGetCode.setText(getResources().getString(R.string.quicklogonactivity_get_code));
            }
            flag = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != restactivityGetCode) {
                // Shows whole seconds left by integer division, e.g. 45,300 ms / 1,000 gives 45.
                restactivityGetCode.setText("重发(" + millisUntilFinished / one_time + ")");
            }
        }

        @Override
        public String getTag() {

            return TAG;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        StatusBarUtil.setTran(this);
        // Order matters: the layout is set before ButterKnife.bind looks the views up, and
        // getIntentData runs before setTextInfo, which copies the values it reads.
        ButterKnife.bind(this);
        // Lets onEvent receive ResetPassWordEvent; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        initCommonTitleBar();
        getIntentData();
        setTextInfo();
        initListener();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Pushes the title bar down by the status bar height; setMargins sets absolute values, so
        // repeated focus changes do not add up.
        AutoRelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        int top = StatusBarUtil.getStatusBarHeight(this);
        lp.setMargins(0,top,0,0);
        rlTitle.setLayoutParams(lp);
    }

    private void initListener() {
        ivYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_yan:
                        // The first tap reveals the password with HideReturnsTransformationMethod;
                        // the next tap masks it again with PasswordTransformationMethod.
                        if (isHideFirst) {
                            ivYan.setBackgroundResource((R.mipmap.eyek));
                            HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                            setpwdactivityPassword.setTransformationMethod(method1);
                            isHideFirst = false;
                        } else {
                            ivYan.setBackgroundResource((R.mipmap.eyeg));
                            TransformationMethod method = PasswordTransformationMethod.getInstance();
                            setpwdactivityPassword.setTransformationMethod(method);
                            isHideFirst = true;
                        }
                        // Places the cursor after the last character once the display has
                        // switched.
                        int index = setpwdactivityPassword.getText().toString().length();
                        setpwdactivityPassword.setSelection(index);
                        break;
                }
            }
        });

        restactivityOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                try {
                    requestResetPassWord();
                } catch (Exception e) {
                }
                ;
            }
        });

        restactivityGetCode.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // Ignored while a countdown is running.
                if (!flag){
                    phoneNum = restactivityPhone.getText().toString().trim();
                    // Only the length is checked: exactly 11 characters after trimming opens the
                    // popup. For example, a 10-character entry gets the format toast and an empty
                    // one gets the enter-number toast.
                    if (!phoneNum.isEmpty()&& phoneNum.length()==11) {
                        showPopupWindow(phoneNum);
                    }else{
                        if (phoneNum.isEmpty()){
                            Toast.makeText(ResetPassWordActivity.this,"请先输入手机号",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ResetPassWordActivity.this,"手机号输入的格式有误,请重新输入!",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 弹出图形验证码
     */
    private void showPopupWindow(String phoneNum) {
        // The PopupWindow is created focusable and fills the screen; its three clickable views
        // send their clicks to this activity's onClick.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_yanzhengma, null);
        //设置上下文，布局文件，以及大小
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Looked up in the newly inflated popup layout, so each opening gets new view instances.
        btYanzhengma = contentView.findViewById(R.id.sd_image);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView queren = contentView.findViewById(R.id.queren);
        etYanzhengma = contentView.findViewById(R.id.et_yanzhengma);

        // The picture code is requested for this phone number. The refresh in onClick builds the
        // same URL from the field phoneNum.
        FrescoHelper.loadImage(btYanzhengma, Uri.parse(ImageUrlLinkUtil.addWithUrl("http://api.lender.example//image/code/phone?phone=" + phoneNum)));

        //设置内容
        mPopWindow.setContentView(contentView);

        // Passing this relies on the activity being a View.OnClickListener through BaseActivity;
        // onClick below handles these three ids.
        btYanzhengma.setOnClickListener(this);
        queren.setOnClickListener(this);
        cancel.setOnClickListener(this);


        //显示PopupWindow
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sd_image:
                // The caches are cleared first so that reloading the same URL fetches a new
                // picture instead of the cached one.
                clean();
                FrescoHelper.loadImage(btYanzhengma, Uri.parse(ImageUrlLinkUtil.addWithUrl("http://api.lender.example//image/code/phone?phone=" + phoneNum)));
                break;
            case R.id.cancel:
                mPopWindow.dismiss();
                clean();
                break;
            case R.id.queren:
                String s = etYanzhengma.getText().toString().trim();
                // An empty entry keeps the popup open and shows a toast; otherwise the popup stays
                // up until requestSMS gets a passing response, which dismisses it.
                if (!s.isEmpty()) {
                    requestSMS(s);
                    clean();

                } else {
                    Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
                }

                break;

        }

    }

    //清理imagerfresco缓存的方法
    private void clean() {
        // Empties Fresco's memory and disk image caches; clearCaches covers both again.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
        imagePipeline.clearDiskCaches();
        imagePipeline.clearCaches();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(ResetPassWordEvent _event) {
        // Posted by requestResetPassWord after a successful reset, so any instance of this screen
        // that is still registered finishes too.
        finish();
    }

    /**
     * The parameter s is the picture code. phoneNum is the phone number taken when the get-code
     * button was tapped.
     */
    private void requestSMS(String s) {
        HttpParam map = new HttpParam();
        map.put("phone", phoneNum);
        map.put("imgVcode", s);

        SMSHttpInterface sm = new SMSHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody body, int id) {
                if (ResultCheckUtil.check(ResetPassWordActivity.this, baseResult)) {
                    // Only a body code of 1 shows the sent toast; the following lines run for any
                    // result that passes ResultCheckUtil.check, locking get-code and starting the
                    // countdown.
                    if (body.getCode()==1){
                        Toast.makeText(ResetPassWordActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                    flag = true;
                    mPopWindow.dismiss();
                    // count must already be registered with TimeCountUtil, which setTextInfo does
                    // during onCreate.
                    TimeCountUtil.start(count, time, one_time);
                }

            }
        };
        HttpUtil.post(this, map, sm);

    }

    private void setTextInfo() {
        // Registers the countdown callbacks with TimeCountUtil before requestSMS can start a
        // countdown.
        TimeCountUtil.registerController(count);
        // Prefills the fields from the intent extras read in getIntentData.
        restactivityPhone.setText(phone);
        restactivityYanzengma.setText(code);
    }

    private void initCommonTitleBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getIntentData() {
        try {
            String _title = getIntent().getStringExtra(Value_Title);
            phone = getIntent().getStringExtra(Value_Phone);
            code = getIntent().getStringExtra(Value_Code);
            // The title is replaced only by a non-empty extra; otherwise the layout's own text
            // stays.
            if (_title != null && !"".equals(_title)) {
                title = _title;
                tvTitle.setText(title);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void requestResetPassWord() {

        HttpParam map = new HttpParam();
        // Fields are sent as typed, with no trimming or local checks; the server's result decides.
        map.put("phone", restactivityPhone.getText().toString());
        map.put("password", setpwdactivityPassword.getText().toString());
        map.put("vcode", restactivityYanzengma.getText().toString());


        EditPassWordInterface _ResetPassWordHttpInterface = new EditPassWordInterface() {
            @Override
            public void onError(Call _call, Exception _e, int _id) {

            }

            @Override
            public void onResponse(BaseResultBody _baseResulte, BaseResultBody _baseResult, int _id) {
                // On a passing result: show a toast, log out the stored user, broadcast
                // ResetPassWordEvent, then finish.
                if (ResultCheckUtil.check(getApplicationContext(), _baseResulte)) {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.resetpasswordactivity_restok), Toast.LENGTH_SHORT).show();
                    UserUtil.exitLoginedUser();
                    EventBus.getDefault().post(new ResetPassWordEvent());
                    finish();
                }
            }
        };
        HttpUtil.post(this, map, _ResetPassWordHttpInterface);
    }


}
