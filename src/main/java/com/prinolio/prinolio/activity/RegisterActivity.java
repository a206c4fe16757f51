/*
 * Registers a new account with a phone number. Tapping get-code on a valid 11-character number
 * opens a full-screen popup with an image captcha loaded for that number. Confirming the captcha
 * requests an SMS code, and on success a 60-second countdown starts; flag blocks further code
 * requests until the countdown ends. Tapping register runs the LoginCheckUtil checks and posts the
 * registration. It then saves the returned user id locally and logs in silently with the same
 * phone and password. Finally it closes LoginActivity and this screen.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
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

import com.android.baselibrary.util.AppManager;
import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.controler.LoginControler;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.RegisterBean;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.bean.valueobject.Token;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.db.Table_user;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.RegisterHttpInterface;
import com.prinolio.prinolio.http.httpinterface.SMSHttpInterface;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.LoginCheckUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.StringUtil;
import com.prinolio.prinolio.utils.TimeCountUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.umeng.message.PushAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {

    /**
     * Intent extra key; when set, its value prefills the phone field.
     */
    public static final String _default_phone = "default_phone";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    AutoRelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.restactivity_get_code)
    TextView restactivityGetCode;
    @BindView(R.id.restactivity_ok)
    Button restactivityOk;
    @BindView(R.id.restactivity_phone)
    EditText restactivityPhone;
    @BindView(R.id.restactivity_yanzengma)
    EditText restactivityYanzengma;
    @BindView(R.id.restactivity_password)
    EditText restactivityPassword;
    @BindView(R.id.tv_useragreement)
    TextView tvUseragreement;
    @BindView(R.id.iv_yan)
    ImageView ivYan;

    /**
     * Also returned by count.getTag(), which labels the countdown for TimeCountUtil.
     */
    public static final String TAG=RegisterActivity.class.getSimpleName();
    /**
     * True while the SMS countdown runs. It is set after a successful SMS request and cleared in
     * count.finish, and while it is true get-code taps do nothing.
     */
    private boolean flag;

    /**
     * The popup and its views are rebuilt on every showPopupWindow call. onClick reaches them
     * through these fields, so the popup button cases assume a popup has already been shown.
     */
    private PopupWindow mPopWindow;
    private SimpleDraweeView btYanzhengma;
    private EditText etYanzhengma;
    /**
     * Captured when get-code is tapped. The SMS request and captcha reloads reuse this value even
     * if the phone field is edited later.
     */
    private String phoneNumber;
    /**
     * True means the password is currently masked.
     */
    private boolean isHideFirst = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pwd);
        StatusBarUtil.setTran(this);
        ButterKnife.bind(this);

        initIntentData();

        initView();
        initClickListener();
    }

    private void initIntentData() {
            //获取手机号
        String _defPhone = getIntent().getStringExtra(_default_phone);
        // Prefills only when the extra is non-empty, so an absent extra leaves whatever the layout
        // shows.
        if( !StringUtil.isEmpty(_defPhone) ) {
            restactivityPhone.setText(_defPhone);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change and pushes the title bar below the status bar by setting its
        // top margin to the status bar height. The cast requires the title bar's layout params to
        // be AutoRelativeLayout params.
        AutoRelativeLayout.LayoutParams lp= (AutoRelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        int top = StatusBarUtil.getStatusBarHeight(this);
        lp.setMargins(0, top,0,0);
        rlTitle.setLayoutParams(lp);
    }


    private void initView() {
        //在Activity创建的时候注册
        TimeCountUtil.registerController(count);
    }

    private void initClickListener() {
        //协议
        tvUseragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RegisterActivity.this,WebActivity.class);
                intent.putExtra("title","示例平台注册及服务协议");
                intent.putExtra("url","http://static.example/agreement/register.html");
                startActivity(intent);
            }
        });

        //关闭页面
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取验证码
        restactivityGetCode.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                if (!flag){
                    phoneNumber = restactivityPhone.getText().toString().trim();
                    // Only the trimmed length is checked, not the digits. "13800000000" (11
                    // characters) opens the popup, while "1380000" shows the format-error toast.
                    if (!phoneNumber.isEmpty() && phoneNumber.length() == 11) {
                        showPopupWindow(phoneNumber);
                    }else if (phoneNumber.isEmpty()){
                        Toast.makeText(RegisterActivity.this, "请先输入手机号", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(RegisterActivity.this, "手机号输入的格式有误,请重新输入!", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        //注册
        restactivityOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // Registration is only sent from the complete callback. Any exception thrown by
                // the check chain is swallowed and nothing is posted.
                try {
                    LoginCheckUtil
                            .with(RegisterActivity.this)
                            .checkPhone(restactivityPhone.getText().toString())
                            .checkCode(restactivityYanzengma.getText().toString())  //这里代表验证码
                            .checkPassWordLength(restactivityPassword.getText().toString())
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    requestRegisterPhone();
                                }
                            });
                } catch (Exception e) {
                    return;
                }
            }
        });
        //设置密码
        ivYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached only to iv_yan, so this case is the only one that can
                // match.
                switch (v.getId()){
                    case R.id.iv_yan:
                        if(isHideFirst){//当标识为true时，显示密码
                            ivYan.setBackgroundResource(R.mipmap.eyek);
                            HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                            restactivityPassword.setTransformationMethod(method1);
                            isHideFirst=false;//再次点击后修改标识为false
                        }else{
                            ivYan.setBackgroundResource(R.mipmap.eyeg);
                            TransformationMethod method = PasswordTransformationMethod.getInstance();
                            restactivityPassword.setTransformationMethod(method);
                            isHideFirst=true;//隐藏密码后修改标识为true

                        }

                        // After the transformation is switched, the cursor is moved to the end of
                        // the text; for example, "abc123" puts it at position 6.
                        int index = restactivityPassword.getText().toString().length();
                        restactivityPassword.setSelection(index);
                        break;
                }
            }
        });

    }

    /**
     * 向服务器请求验证码 (非语音)
     */
    private void requestSMS(String picturecode) {
        HttpParam map = new HttpParam();
        map.put("phone", phoneNumber);
        // The phone number is the one captured at the get-code tap, and the captcha text is the
        // one confirmed in the popup.
        map.put("imgVcode",picturecode);
        SMSHttpInterface sm = new SMSHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody body, int id) {
                if (ResultCheckUtil.check(RegisterActivity.this,baseResult)) {
                    // The success toast needs body code 1. The flag, dismissal and countdown below
                    // run whenever ResultCheckUtil passes, whatever that code is.
                    if (body.getCode()==1) {
                        Toast.makeText(RegisterActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                    flag=true;
                    mPopWindow.dismiss();
                    // Counts down 60000 ms in 1000 ms steps, and each tick relabels the get-code
                    // button through count.
                    TimeCountUtil.start(count,60000,1000);
                }
            }

        };
        HttpUtil.post(this, map, sm);

    }

    /**
     * 手机号注册
     */
    private void requestRegisterPhone() {
        HttpParam params=new HttpParam();
        // Declared final so the response callback can save it. Unlike phoneNumber, it is not
        // trimmed.
        final String phone = restactivityPhone.getText().toString();
        params.put("password", restactivityPassword.getText().toString());
        params.put("phone", phone);
        params.put("vcode",restactivityYanzengma.getText().toString());
        // The channel code and client type are fixed values sent with every registration, and the
        // device token is the push agent's registration id.
        params.put("channelCode", "20180323111237359bda56d8e434e4");
        params.put("clientType", "2");
        params.put("deviceToken", PushAgent.getInstance(Application.getInstance()).getRegistrationId());

        RegisterHttpInterface registerHttpInterface=new RegisterHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, RegisterBean result, int id) {
                if (ResultCheckUtil.check(RegisterActivity.this,baseResult)) {
                    //保存用户信息
                    saveDB(phone+"", result.getUserVO().getId()+"",null);
                    //以静默方式登陆一次
                    LoginControler loginControler = new LoginControler(RegisterActivity.this);
                    // The password is read from the field again when the response arrives, not at
                    // request time.
                    loginControler.requestToken(RegisterActivity.this, phone, restactivityPassword.getText().toString(), new LoginControler.LoginOKInterface() {
                        @Override
                        public void loginOk() {
                            Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_ok), Toast.LENGTH_SHORT).show();
                            // Closes any open LoginActivity before finishing this screen, so the
                            // user does not land back on the login page.
                            AppManager.getAppManager().finishActivity(LoginActivity.class);
                            finish();
                        }
                    });
                }
            }
        };
        HttpUtil.post(this, params, registerHttpInterface);
    }

    /**
     * 保存信息到db
     *
     * @param phone
     * @param userKey
     * @param token
     */
    private void saveDB(String phone, String userKey, Token token) {
        // The access token is only copied when a Token is given. UserUtil then saves or updates
        // the row.
        Table_user table_user = new Table_user();
        table_user.setPhone(phone);
        table_user.setUserId(userKey);

        if (token != null) {
            table_user.setAccess_token(token.getAccess_token());
        }

        UserUtil.SaveAndUpdateUser(table_user);
    }
    /**
     * 弹框：输入图片验证码
     * @param phoneNumber
     */
    private void showPopupWindow(String phoneNumber) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_yanzhengma, null);
        // Full-screen in both dimensions, with focusable set to true so the popup takes input for
        // the captcha field.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        btYanzhengma = contentView.findViewById(R.id.sd_image);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView queren = contentView.findViewById(R.id.queren);
        etYanzhengma = contentView.findViewById(R.id.et_yanzhengma);

        //加载验证码图片
        FrescoHelper.loadImage(btYanzhengma, Uri.parse(ImageUrlLinkUtil.addWithUrl("http://api.example//image/code/phone?phone="+phoneNumber)));
        mPopWindow.setContentView(contentView);

        //点击事件在onClick中处理
        btYanzhengma.setOnClickListener(this);
        queren.setOnClickListener(this);
        cancel.setOnClickListener(this);
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        //在底部显示弹框
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the caches first makes the reload of the same URL fetch a new captcha
            // instead of the cached image.
            case R.id.sd_image:
                clean();
                FrescoHelper.loadImage(btYanzhengma, Uri.parse(ImageUrlLinkUtil.addWithUrl("http://api.example//image/code/phone?phone="+phoneNumber)));
                break;
            case R.id.cancel:
                mPopWindow.dismiss();
                clean();
                break;
            // Empty input only shows a toast. Otherwise the SMS is requested and the caches are
            // cleared; the popup is only dismissed when the SMS request succeeds.
            case R.id.queren:

                String s1 = etYanzhengma.getText().toString().trim();

                if (!s1.isEmpty()){
                    requestSMS(s1);
                    clean();
                }else {
                    Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void clean() {
        // Clears the shared Fresco pipeline's memory and disk caches, which drops every cached
        // image in the app, not only the captcha.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
        imagePipeline.clearDiskCaches();
        imagePipeline.clearCaches();
    }

    /**
     * 倒数计时器
     */
    final TimeCountUtil.Count count = new TimeCountUtil.Count() {
        @Override
        public void finish() {
            if(restactivityGetCode!=null){
                restactivityGetCode.setText(getResources().getString(R.string.quicklogonactivity_get_code));
            }
            flag=false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(restactivityGetCode!=null) {
                // Shows whole seconds left; for example, 45000 ms displays 45.
                restactivityGetCode.setText("重发(" + millisUntilFinished / 1000 + ")");
            }
        }

        @Override
        public String getTag() {
            return TAG;
        }
    };


}
