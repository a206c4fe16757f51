/*
 * Lets the user reset the account password by phone verification. The get-code button accepts an
 * 11-character phone number and opens a full-screen popup with an image captcha for that number.
 * Confirming the popup posts the phone and captcha text to request an SMS. A reply that passes
 * ResultCheckUtil sets flag, closes the popup and starts a 60-second countdown on the button, and
 * the countdown's finish clears flag. The OK button runs LoginCheckUtil's phone, code and
 * password-length checks and then posts the reset. On success the user is logged out, this screen
 * and SettingActivity are finished, and login opens.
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
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.EditPassWordInterface;
import com.prinolio.prinolio.http.httpinterface.SMSHttpInterface;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.LoginCheckUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.TimeCountUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import okhttp3.Call;

/**
 * @Description: 更改密码
 */

public class AccountModifyPassWordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Also returned by the countdown controller's getTag.
     */
    private static final String TAG = AccountModifyPassWordActivity.class.getSimpleName();
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.modifiy_activity_input_code)
    EditText modifiyActivityInputCode;
    @BindView(R.id.restactivity_phone)
    EditText mEtPhone;
    @BindView(R.id.modifiy_activity_get_code)
    TextView modifiyActivityGetCode;
    @BindView(R.id.modifiy_activity_password)
    EditText modifiyActivityPassword;
    @BindView(R.id.modifiy_activity_ok)
    Button modifiyActivityOk;
    /**
     * Eye icon that toggles whether the new password is masked.
     */
    @BindView(R.id.iv_yan)
    ImageView ivYan;

    /**
     * 手机号
     **/
    public static final String Value_Phone = "phone";

    private String phone = "";

    private String code = "";

    /**
     * 密码是否隐藏
     **/
    private boolean isHideFirst = true;

    /**
     * Phone number captured when the get-code tap was accepted; the captcha address, the captcha
     * refresh and the SMS request all use this copy, not the live field.
     */
    private String phoneNum;
    /**
     * popupwindow
     */
    private PopupWindow mPopWindow;

    /**
     * 图形验证码
     */
    private SimpleDraweeView btYanzhengma;
    /**
     * Captcha input of the current popup; replaced every time showPopupWindow builds a new popup.
     */
    private EditText etYanzhengma;
    /**
     * True from a successful SMS reply until the countdown finishes; while true, get-code taps are
     * ignored.
     */
    private boolean flag;

    /**
     * Binding must come before initView and initListener because both dereference bound views; the
     * countdown controller is registered before any SMS reply can start it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_account_modify_password);
        ButterKnife.bind(this);
        StatusBarUtil.setTran(this);
        initView();
        setTextInfo();
        initListener();

    }


    private void initListener() {
        modifiyActivityOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View view) {
                try {

                    // The reset request is sent only through the Complete callback at the end of
                    // the chained phone, code and password checks; any exception thrown here is
                    // only printed.
                    LoginCheckUtil.with(AccountModifyPassWordActivity.this).checkPhone(mEtPhone.getText().toString()).checkCode(modifiyActivityInputCode.getText().toString()).checkPassWordLength(modifiyActivityPassword.getText().toString()).complete(new LoginCheckUtil.Complete() {
                        @Override
                        public void complete() {
                            requestResetPassWord();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        modifiyActivityGetCode.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View view) {
                // A running countdown leaves flag true, so the tap does nothing until finish
                // resets it.
                if (!flag) {
                    phoneNum = mEtPhone.getText().toString();
                    // Only the length is checked here: an empty field gets the prompt toast, and
                    // any other length, e.g. 10 characters, gets the format toast.
                    if (!phoneNum.isEmpty() && phoneNum.length() == 11) {
                        showPopupWindow(phoneNum);
                    } else {
                        if (phoneNum.isEmpty()) {
                            Toast.makeText(AccountModifyPassWordActivity.this, "请先输入手机号", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AccountModifyPassWordActivity.this, "手机号输入的格式有误,请重新输入!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        //小眼睛的点击监听
        ivYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_yan:
                        // isHideFirst true means the password is currently masked, so this tap
                        // reveals it and swaps the icon; the next tap masks it again.
                        if (isHideFirst == true) {
                            ivYan.setBackgroundResource(R.mipmap.eyek);
                            HideReturnsTransformationMethod method = HideReturnsTransformationMethod
                                    .getInstance();
                            modifiyActivityPassword.setTransformationMethod(method);
                            isHideFirst = false;
                        } else {
                            ivYan.setBackgroundResource(R.mipmap.eyeg);
                            TransformationMethod method = PasswordTransformationMethod
                                    .getInstance();
                            modifiyActivityPassword.setTransformationMethod(method);
                            isHideFirst = true;
                        }

                        // The cursor is put back at the end of the text after the switch, e.g.
                        // index 8 for an 8-character password, so typing continues after the last
                        // character.
                        String pwd = modifiyActivityPassword.getText().toString();
                        int index = pwd.length();
                        modifiyActivityPassword.setSelection(index);
                        break;
                }
            }
        });


    }

    /**
     * Builds a new popup on every accepted tap; the final true makes it focusable so the captcha
     * field can take keyboard input.
     */
    private void showPopupWindow(String phoneNum) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_yanzhengma, null);

        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        btYanzhengma = contentView.findViewById(R.id.sd_image);
        //取消
        TextView cancel = contentView.findViewById(R.id.cancel);
        //确认
        TextView queren = contentView.findViewById(R.id.queren);
        //验证码
        etYanzhengma = contentView.findViewById(R.id.et_yanzhengma);
        // The captcha image address is built from the phone number and passed through
        // ImageUrlLinkUtil.addWithUrl before Fresco loads it.
        String imgUrl = "http://api-app.example//image/code/phone?phone=" + phoneNum;
        FrescoHelper.loadImage(btYanzhengma, Uri
                .parse(ImageUrlLinkUtil.addWithUrl(imgUrl)));

        mPopWindow.setContentView(contentView);
        // Captcha image, confirm and cancel clicks all land in this activity's onClick, which
        // tells them apart by view id.
        btYanzhengma.setOnClickListener(this);
        queren.setOnClickListener(this);
        cancel.setOnClickListener(this);

        //弹窗定位所用的视图
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        // Shown at the bottom with zero offsets; at match-parent width and height it covers the
        // window.
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Empties Fresco's memory and disk caches so the next load of the same captcha address fetches
     * a new image instead of the cached one.
     */
    private void clean() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
        imagePipeline.clearDiskCaches();
        imagePipeline.clearCaches();
    }

    /**
     * Reads all three fields at send time and posts them as phone, password and vcode.
     */
    private void requestResetPassWord() {
        HttpParam httpparam = new HttpParam()
                .put(AccountModifyPassWordActivity.Value_Phone, mEtPhone
                        .getText().toString()).put("password", modifiyActivityPassword.getText().toString()).put("vcode", modifiyActivityInputCode.getText().toString());

        EditPassWordInterface editPassWordInterface = new EditPassWordInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseresultbody, BaseResultBody body, int id) {
                if (ResultCheckUtil.check(AccountModifyPassWordActivity.this.getApplicationContext(), baseresultbody)) {
                    Toast.makeText(AccountModifyPassWordActivity.this.getApplicationContext(), AccountModifyPassWordActivity.this.getApplicationContext().getResources().getString(R.string.resetpasswordactivity_restok), Toast.LENGTH_SHORT).show();
                    // Order on success: log the user out, finish this screen, finish
                    // SettingActivity through the AppManager stack, then open the login screen.
                    UserUtil.exitLoginedUser();
                    AccountModifyPassWordActivity.this.finish();
                    AppManager.getAppManager().finishActivity(SettingActivity.class);
                    //重新登录--跳转到登陆界面
                    AccountModifyPassWordActivity.this.startActivity(new Intent(AccountModifyPassWordActivity.this, LoginActivity.class));
                }
            }

        };
        HttpUtil.post(AccountModifyPassWordActivity.this, httpparam, editPassWordInterface);
    }

    /**
     * Sends the captured phoneNum with the typed captcha text.
     */
    private void requestSMS(String imgCode) {
        HttpParam httpParam = new HttpParam();
        httpParam.put("phone", phoneNum);
        httpParam.put("imgVcode", imgCode);

        SMSHttpInterface sm = new SMSHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseresultbody, NewBaseResultBody body, int id) {
                if (ResultCheckUtil.check(AccountModifyPassWordActivity.this, baseresultbody)) {

                    // The success toast needs body code 1, but flag, the popup dismissal and the
                    // countdown depend only on ResultCheckUtil.check passing.
                    if (body.getCode() == 1) {
                        Toast.makeText(AccountModifyPassWordActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                    flag = true;
                    mPopWindow.dismiss();
                    //启用倒计时
                    TimeCountUtil.start(count, time, one_time);
                }

            }

        };
        HttpUtil.post(AccountModifyPassWordActivity.this, httpParam, sm);

    }

    /**
     * Countdown length and step in milliseconds: 60000 over 1000 gives about 60 ticks.
     */
    final static long time = 60000;
    final static long one_time = 1000;

    /**
     * 倒计时控制类
     */
    final TimeCountUtil.Count count = new TimeCountUtil.Count() {
        // Restores the original button label and clears flag so a new code can be requested.
        @Override
        public void finish() {

            if (modifiyActivityGetCode != null) {//界面销毁后控件为空时不再更新
                modifiyActivityGetCode.setText(getResources().getString(R.string.quicklogonactivity_get_code));
            }
            flag = false;

        }

        @Override
        public void onTick(long millisUntilFinished) {


            if (modifiyActivityGetCode != null) {

                // Shows whole seconds left by integer division, e.g. 59400 ms becomes 59.
                modifiyActivityGetCode.setText("重发(" + (millisUntilFinished / 1000) + ")");
            }


        }

        @Override
        public String getTag() {
            return TAG;
        }
    };

    /**
     * Registers count with TimeCountUtil; onCreate calls it, before any countdown is started.
     */
    private void setTextInfo() {
        //将回调控制类注册
        TimeCountUtil.registerController(count);
    }

    /**
     * The title bar's left button finishes this screen.
     */
    private void initView() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountModifyPassWordActivity.this.finish();
            }
        });
    }

    /**
     * Handles the title bar and the popup's captcha image, cancel and confirm views, all routed
     * here by id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.titleBar:
                finish();
                break;

            // Refreshing clears the caches first, then reloads the same address for the stored
            // phoneNum, which yields a new captcha image.
            case R.id.sd_image:
                clean();
                String imgUrl = "http://api-app.example//image/code/phone?phone=" + phoneNum;
                FrescoHelper.loadImage(btYanzhengma, Uri
                        .parse(ImageUrlLinkUtil.addWithUrl(imgUrl)));
                break;

            // Cancel leaves flag untouched, so the get-code button still works afterwards.
            case R.id.cancel:
                mPopWindow.dismiss();
                clean();
                break;

            case R.id.queren:
                // The captcha text is trimmed; an empty value keeps the popup open with a toast,
                // otherwise the SMS request goes out and the popup stays until its reply passes
                // the check.
                String imgCode = etYanzhengma.getText().toString().trim();
                if (!imgCode.isEmpty()) {
                    requestSMS(imgCode);
                    clean();
                } else {
                    Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
