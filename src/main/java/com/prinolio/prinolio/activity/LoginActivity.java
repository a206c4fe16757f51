/*
 * Drives phone-and-password sign-in. The confirm button validates both fields through
 * LoginCheckUtil, then opens a full-screen popup with an image code fetched for that phone. The
 * popup's buttons route back through this activity's onClick. Confirming a non-empty code hands
 * phone, password and code to LoginControler, and its success callback saves the phone to the
 * "user" preferences and finishes the activity. The phone string is captured once at confirm time
 * and shared by the popup's reload and submit paths.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.prinolio.prinolio.activity.controler.LoginControler;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.LoginCheckUtil;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.StringUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.accountlogonactivity_phone)
    EditText accountlogonactivityPhone;
    @BindView(R.id.accountlogonactivity_password)
    EditText accountlogonactivityPassword;
    @BindView(R.id.accountloginactivity_ok)
    Button accountloginactivityOk;
    @BindView(R.id.textView_register_pwd)
    TextView textViewRegisterPwd;
    @BindView(R.id.textView_forgetpwd)
    TextView textViewForgetpwd;
    private boolean isHideFirst = true;
    /**
     * Each showPopupWindow call sets these anew; the popup branches of onClick read them, so those
     * clicks only come from a popup that exists.
     */
    private PopupWindow mPopWindow;
    private SimpleDraweeView btYanzhengma;
    private EditText etYanzhengma;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarUtil.setTran(this);
        initClickListener();
    }

    private void initClickListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewForgetpwd.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ResetPassWordActivity.class);
                intent.putExtra("title", "找回密码");
                // The current phone text is passed even when empty, unlike the registration path,
                // which adds it only when non-empty.
                intent.putExtra("phone",accountlogonactivityPhone.getText().toString());
                startActivity(intent);
            }
        });
        accountloginactivityOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                try {
                    // Stored in the field, not a local, because onClick later reuses it to reload
                    // the image and to log in.
                    phone = accountlogonactivityPhone.getText().toString();
                   // showPopupWindow runs only from the complete callback; any exception thrown
                   // within this try is printed and not rethrown, so the click then has no visible
                   // effect.
                   LoginCheckUtil.with(LoginActivity.this)
                            .checkPhone(phone)
                            .checkPassWordLength(accountlogonactivityPassword.getText().toString())
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    showPopupWindow(phone);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        textViewRegisterPwd.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                startActivityOfRegister();
            }
        });
    }

    /**
     * Phone captured at the last confirm click; null until then.
     */
    private String phone;

    /**
     * Each call builds a new PopupWindow and overwrites mPopWindow. The fourth constructor
     * argument makes it focusable so the code field can take keyboard input, and MATCH_PARENT
     * makes it cover the screen.
     */
    private void showPopupWindow(String phone2) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_yanzhengma, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        btYanzhengma = contentView.findViewById(R.id.sd_image);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView queren = contentView.findViewById(R.id.queren);
        etYanzhengma = contentView.findViewById(R.id.et_yanzhengma);
        // The image URI is the fixed endpoint with the phone appended as a query value, passed
        // through ImageUrlLinkUtil.addWithUrl before loading.
        FrescoHelper.loadImage(btYanzhengma, Uri.parse(ImageUrlLinkUtil.addWithUrl("http://api.lender.example//image/code/phone?phone=" + phone2)));
        mPopWindow.setContentView(contentView);
        // All three views use the activity as listener, so their clicks arrive in onClick below,
        // dispatched by view id.
        btYanzhengma.setOnClickListener(this);
        queren.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // A freshly inflated layout serves only as the anchor argument for showAtLocation; nothing
        // here adds it to the activity.
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    private void startActivityOfRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        if (!StringUtil.isEmpty(accountlogonactivityPhone.getText().toString())) {
            intent.putExtra("default_phone", accountlogonactivityPhone.getText().toString());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The reload URI is identical to the first load, so the caches are cleared first;
            // otherwise Fresco could hand back the cached image instead of a new one.
            case R.id.sd_image:
             clean();
                FrescoHelper.loadImage(btYanzhengma, Uri.parse(ImageUrlLinkUtil.addWithUrl("http://api.lender.example//image/code/phone?phone=" + phone)));
                break;
            case R.id.cancel:
                mPopWindow.dismiss();
                clean();
                break;
            case R.id.queren:
                String code = etYanzhengma.getText().toString().trim();
                // An empty or whitespace-only code shows a toast and keeps the popup open.
                // Otherwise the popup is dismissed and the caches cleared right after requestLogin
                // is called, without waiting for loginOk, so the popup closes whatever the login
                // outcome.
                if (!code.isEmpty()) {
                    new LoginControler(this).requestLogin(this, phone,accountlogonactivityPassword.getText().toString(), code, new LoginControler.LoginOKInterface() {
                        @Override
                        public void loginOk() {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("phone", phone);
                            // commit writes synchronously, so the phone is stored before finish.
                            editor.commit();
                            Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    });
                    mPopWindow.dismiss();
                    clean();
                } else {
                    Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
    /**
     * Clears Fresco's shared image pipeline, so every cached image in the app is dropped, not just
     * the code image.
     */
    private void clean() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
        imagePipeline.clearDiskCaches();
        imagePipeline.clearCaches();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
