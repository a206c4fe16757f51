/*
 * Shows the signed-in user's settings screen. It posts the stored user id and access token, fills
 * a masked name, a masked phone, the avatar and the identity row from the reply, and fetches again
 * on resume and on pull-to-refresh. Row clicks go through one switch on view id that opens other
 * screens, signs out, or shows one of two bottom popups. The popup buttons send their clicks to
 * this activity's onClick, where the avatar button starts a single-photo picker. The picked path
 * returns through onActivityResult, is uploaded as a multipart file, and on success is shown and
 * saved to the local user record.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.More;
import com.prinolio.prinolio.bean.UserHeadImage;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.db.Table_user;
import com.prinolio.prinolio.event.UserExitLoginEvent;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.UserUploadHeadImage;
import com.prinolio.prinolio.utils.ApkInfoUtil;
import com.prinolio.prinolio.utils.BankCardReplace;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.lling.photopicker.PhotoPickerActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.account_setting_activity_sign_out)
    TextView accountSettingActivitySignOut;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textView_account_name)
    TextView textViewAccountName;
    @BindView(R.id.account_photos)
    SimpleDraweeView accountPhotos;
    @BindView(R.id.account)
    AutoRelativeLayout account;
    @BindView(R.id.rl_change_name)
    AutoLinearLayout rlChangeName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.rl_call_service)
    AutoRelativeLayout rlCallServide;
    @BindView(R.id.rl_change_pwd)
    AutoRelativeLayout rlChangePwd;
    @BindView(R.id.rl_real_name)
    AutoRelativeLayout rlRealName;
    private String phone;
    @BindView(R.id.rl_already_iden)
    AutoRelativeLayout rlIden;
    //PopupWindow
    private PopupWindow mPopWindow;
    /**
     * Request code of the photo picker; onActivityResult uploads the photo returned for it.
     */
    final int RequestCode = 988;

    /**
     * Null until the first user-info reply arrives. The real-name row click checks it before
     * reading the attestation flag.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.more_activity);

        // Must run before the calls below, because they use the bound view fields, which are null
        // until this call.
        ButterKnife.bind(this);

        resetView();
        initView();
        initListener();
        requestUserInfo();
    }

    /**
     * Blanks the name and phone and sets the default avatar background, so old values are not
     * shown while a new request is pending.
     */
    private void resetView() {
        textViewAccountName.setText("");
        phonenumber.setText("");
        accountPhotos.setBackgroundResource(R.mipmap.morentouxiang);
    }

    /**
     * The user id and access token are added only when a user is stored; otherwise the request is
     * posted with no params. A network error only shows a toast and leaves the views as they are,
     * and a null result is ignored.
     */
    private void requestUserInfo() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(SettingActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    phone = result.getUserVO().getPhone();
                    invateInfo(result);
                }
            }

        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * The avatar path goes through ImageUrlLinkUtil before Fresco loads it. The shown name is the
     * real name with its second character starred, for example ABC becomes A*C. With no real name
     * it falls back to the phone with indices 3 to 6 starred, for example 12345678901 becomes
     * 123****8901.
     */
    private void invateInfo(UserVOAndpPropetryVO info) {
        userVO = info.getUserVO();
        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl(userVO.getAvatarPath())));
        if (!TextUtils.isEmpty(info.getUserVO().getRealname())) {
            String realname = info.getUserVO().getRealname();
            StringBuilder replace = new StringBuilder(realname).replace(1, 2, "*");

            textViewAccountName.setText(replace.toString());
        } else {
            String phone = info.getUserVO().getPhone();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            textViewAccountName.setText(sb.toString());
        }
        // The phone row is masked separately through BankCardReplace, with 3 and 4 as arguments.
        phonenumber.setText(BankCardReplace.getStarString(userVO.getPhone(), 3, 4));
        // Attestation 0 hides the already-identified row and any other value shows it. The same
        // flag picks the target screen when the real-name row is clicked.
        if (userVO.getAttestation() == 0) {
            rlIden.setVisibility(View.GONE);
        } else {
            rlIden.setVisibility(View.VISIBLE);
        }

    }

    private void initListener() {
        tvTitle.setText("设置");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        // All these rows share one listener that switches on view id.
        accountSettingActivitySignOut.setOnClickListener(limitClickOnClickListener);
        rlChangeName.setOnClickListener(limitClickOnClickListener);
        accountPhotos.setOnClickListener(limitClickOnClickListener);
        rlCallServide.setOnClickListener(limitClickOnClickListener);
        rlChangePwd.setOnClickListener(limitClickOnClickListener);
        rlRealName.setOnClickListener(limitClickOnClickListener);
        findViewById(R.id.rl_version).setOnClickListener(limitClickOnClickListener);
        findViewById(R.id.rl_qr_code).setOnClickListener(limitClickOnClickListener);
        // The spinner is switched off right after the request is sent, not when the reply arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestUserInfo();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initView() {

        // Prefixes the version name with V, for example 1.2.0 shows as V1.2.0.
        tvVersionCode.setText("V" + ApkInfoUtil.getAppVersionName(this));
    }

    /**
     * Dispatches the settings rows by view id. The two popup cases go to the methods that build
     * them, and sign-out goes to userExit.
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()) {
                case R.id.rl_real_name:
                    // Before any reply userVO is null, so the click only shows a toast asking the
                    // user to log in again.
                    if(userVO != null) {
                        if (userVO.getAttestation() == 0) {
                            Intent intent = new Intent(SettingActivity.this, BindCardActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SettingActivity.this, BankCardBindedActivity.class);
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(SettingActivity.this,"登录信息有误,请退出后重新登陆!",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.rl_change_name:
                    startActivity(new Intent(SettingActivity.this, SetAndChangeNickname.class));
                    break;
                case R.id.rl_version:
                    startActivity(new Intent(SettingActivity.this, CheckUpdateActivity.class));
                    break;
                case R.id.rl_qr_code:
                    startActivity(new Intent(SettingActivity.this, QyCodeActivity.class));
                    break;
                case R.id.rl_change_pwd:
                    Intent intent = new Intent(SettingActivity.this, AccountModifyPassWordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.account_photos:
                    showPopupWindowa();
                    break;
                case R.id.rl_call_service:
                    showPopupWindow();
                    break;
                case R.id.account_setting_activity_sign_out:
                    userExit();
                    break;
            }
        }

    };

    //显示上传图片按钮
    private void showPopupWindowa() {
        // Builds a full-screen, focusable popup from the avatar layout and stores it in
        // mPopWindow, replacing any earlier reference. Its set-avatar and cancel buttons report to
        // onClick.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_shezhitouxiang, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //创建并显示popWindow
        Button shezhitouxiang = contentView.findViewById(R.id.shezhitouxiang);
        Button cancel = contentView.findViewById(R.id.cancel1);
        mPopWindow.setContentView(contentView);
        //响应点击事件
        shezhitouxiang.setOnClickListener(this);
        cancel.setOnClickListener(this);
        //查找父布局
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        //显示PopupWindow
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Clears the stored login through UserUtil, then closes this screen.
     */
    private void userExit() {
        UserUtil.exitLoginedUser();
        Toast.makeText(this, "退出账号成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Follows the same pattern as the avatar popup, with online chat, hotline and cancel buttons.
     * It also replaces mPopWindow, so onClick dismisses whichever popup was shown last.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_lianxikefu, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //创建并显示popWindow
        Button zaixiankefu = contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = contentView.findViewById(R.id.kefurexian);
        Button cancel = contentView.findViewById(R.id.cancel);
        mPopWindow.setContentView(contentView);
        //响应点击事件
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);

        //查找父布局
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        //显示PopupWindow
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Opens this app's store page through a market URI. If no activity handles it, startActivity
     * throws and the exception is only printed.
     */
    private void jumpToComment() {
        try {
            String mAddress = "market://details?id=" + getPackageName();
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse(mAddress));
            startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a logged-out user to the login screen and otherwise refreshes the user info.
     */
    private void userIsLogined() {
        if (!UserUtil.isLogined()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            requestUserInfo();
        }
    }


    private void invateNewMessageCount(More more) {

    }

    @Subscribe
    public void onEvent(UserExitLoginEvent event) {

    }

    /**
     * Only a RESULT_OK reply to the picker request is handled; cancelled picks and other request
     * codes are ignored. The picker returns its paths under the picker_result extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode:
                    ArrayList<String> result = data.getStringArrayListExtra("picker_result");
                    startUpload(result);
                    break;
            }

        }

    }

    /**
     * Uploads only the first path, and a null or empty list does nothing. The file goes as the
     * uploadfile form part, named after its last path segment, with the same id and token params
     * as the info request. A reply that passes ResultCheckUtil shows the new avatar and writes it
     * to the local user; an error only shows a toast.
     */
    private void startUpload(ArrayList<String> result) {
        if (result != null && result.size() > 0) {
            String url = result.get(0);
            UserUploadHeadImage upload = new UserUploadHeadImage() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(SettingActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(BaseResultBody baseResult, UserHeadImage result, int id) {
                    if (ResultCheckUtil.check(SettingActivity.this, baseResult)) {
                        Toast.makeText(SettingActivity.this, "头像上传成功", Toast.LENGTH_SHORT).show();

                        // The avatar value is turned into a string by concatenation, and that same
                        // string is what updateUserInfo stores.
                        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl("" + result.getAvatar())));

                        updateUserInfo("" + result.getAvatar());

                    }
                }
            };


            upload.setFileInput(new PostFormBuilder.FileInput("uploadfile", getFileNameFromUrl(url), new File(url)));
            HttpParam map = new HttpParam();
            if (UserUtil.getLoginedUser() != null) {
                map.put("userId", UserUtil.getLoginedUserId());
                map.put("access_token", UserUtil.getLoginedAccessToken());
            }
            HttpUtil.post(this, map, upload);

            // The avatar popup closes as soon as the upload is sent, before any response. A
            // screen recreated while the picker was open has no popup.
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }

        }
    }


    /**
     * Returns the text after the last slash, for example /sdcard/DCIM/a.jpg gives a.jpg. With no
     * slash, lastIndexOf gives -1, the index becomes 0 and the whole string is returned.
     */
    private String getFileNameFromUrl(String url) {
        // 通过 ‘/’ 判断文件名
        int index = url.lastIndexOf("/") + 1;
        String fileName = url.substring(index, url.length());
        System.out.println(fileName);
        return fileName;
    }


    /**
     * Does nothing when no user is stored; otherwise it saves the new avatar path through
     * UserUtil.
     */
    private void updateUserInfo(String headUrl) {
        Table_user user = UserUtil.getLoginedUser();
        if (user != null) {
            user.setHeadUrl(headUrl);
            UserUtil.SaveAndUpdateUser(user);
        }
    }


    /**
     * Runs each time the screen comes back to the front, for example after the nickname or card
     * screens, so their changes show once the data is fetched again.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetView();
        requestUserInfo();
    }

    /**
     * Receives the clicks of both popups' buttons, which register this activity as their listener.
     * Every case except the picker one dismisses mPopWindow directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zaixiankefu:
                //在线客服跳转界面
                startKefuChart();
                mPopWindow.dismiss();
                break;
            case R.id.kefurexian:
                //客服热线
                Intent in2 = new Intent();
                // ACTION_CALL places the call at once instead of opening the dialer.
                in2.setAction(Intent.ACTION_CALL);
                in2.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(in2);
                mPopWindow.dismiss();
                break;
            case R.id.cancel:
                mPopWindow.dismiss();
                break;
            //头像上传点击事件
            case R.id.shezhitouxiang:
                Intent intent = new Intent(this, PhotoPickerActivity.class);
                // Shows the camera option, uses single select mode and allows at most one photo,
                // so startUpload sees at most one path.
                intent.putExtra("is_show_camera", true);
                intent.putExtra("select_mode", PhotoPickerActivity.MODE_SINGLE);
                intent.putExtra("max_num", 1);
                // The result returns to onActivityResult under RequestCode. The avatar popup stays
                // open until startUpload dismisses it.
                startActivityForResult(intent, RequestCode);

                break;
            case R.id.cancel1:
                mPopWindow.dismiss();
                break;

        }
    }

    private void startKefuChart() {
        // Opens the chat screen of the customer-service SDK. The callbacks below only log or
        // toast, and the two Boolean callbacks return fixed values.
        KFAPIs.startChat(this, "YOUR_KEFU_WORKGROUP", "客服小秘书", null, false, 0, null, null, true, true, new KFCallBack() {
            /**
             * 点击“常见问题”按钮的回调函数
             */
            @Override
            public void OnFaqButtonClicked() {
                Log.d("KFMainActivity", "OnFaqButtonClicked");
            }

            /**
             * 点击右上角按钮的回调函数
             */
            @Override
            public void OnChatActivityTopRightButtonClicked() {
                Log.d("KFMainActivity", "右上角回调接口调用");
                Toast.makeText(SettingActivity.this, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
            }

            /**
             * 设置是否启动SDK内部默认的点击事件
             */
            @Override
            public Boolean useTopRightBtnDefaultAction() {
                return true;
            }

            @Override
            public void OnEcGoodsInfoClicked(String callbackId) {

            }

            @Override
            public void OnECGoodsImageViewClicked(String imageViewURL) {
                Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
            }

            @Override
            public void OnECGoodsTitleDetailClicked(String titleDetailString) {
                Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
            }

            @Override
            public void OnECGoodsPriceClicked(String priceString) {
                Log.d("KFMainActivity", "OnECGoodsPriceClicked");
            }

            @Override
            public Boolean userSelfFaqAction() {
                return false;
            }
        });
    }


}
