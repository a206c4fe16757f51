/*
 * Shows the logged-in user's avatar and nickname, plus a QR code built from an invite URL that the
 * server supplies. onCreate binds the views and wires the click listeners. It then sends two
 * independent POST requests. The user-info response fills the avatar and nickname. The
 * system-setting response looks for the invite URL parameter, stores it in url, and then calls
 * iniView to render the QR code. The two callbacks write to different views, so they can finish in
 * either order. Both onError handlers are empty, so a failed request just leaves its views blank.
 */
package com.prinolio.prinolio.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.SystemSetting;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.SystemSettingHttpInterface;
import com.prinolio.prinolio.utils.EncodingUtils;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QyCodeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.account_photos)
    SimpleDraweeView accountPhotos;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.QR)
    ImageView QR;
    @BindView(R.id.knowmore)
    TextView knowmore;
    private Path file;
    private String content;
    UserVOAndpPropetryVO.UserVOBean userVO;
    /**
     * Starts empty and is replaced wholesale by the list from the system-setting response.
     */
    List<SystemSetting.SysParamVOsBean> sysParamVOs = new ArrayList<>();
    /**
     * Stays null until a parameter with the invite-URL code is found, and iniView is only called
     * after that assignment.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myqycode);
        ButterKnife.bind(this);
        initListener();
        requestUserInfo();
        requestErweima();
    }
    private void requestErweima() {
        SystemSettingHttpInterface systemSettingHttpInterface = new SystemSettingHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, SystemSetting result, int id) {
                // The loop stops at the first parameter whose code matches. If none matches,
                // iniView never runs and the QR view keeps no image.
                sysParamVOs=result.getSysParamVOs();
                for (int i = 0; i < sysParamVOs.size(); i++) {
                    if ("InvateUserRegisterURL".equals(sysParamVOs.get(i).getCode())){
                        url=sysParamVOs.get(i).getValue();
                        iniView();
                        break;
                    }
                }
            }

        };
        HttpParam params = new HttpParam();
        HttpUtil.post(this, params, systemSettingHttpInterface);


    }

    private void iniView() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
         // String.replace swaps every occurrence of the placeholder. For example,
         // "…?c={invateCode}" with user id "42" becomes "…?c=42".
         content =url.replace("{invateCode}",UserUtil.getLoginedUserId());
        // Encodes the filled-in URL as a 500 by 500 pixel bitmap and passes along the decoded logo
        // bitmap.
        Bitmap bitmap = EncodingUtils.createQRCode(content,500, 500, icon);
        QR.setImageBitmap(bitmap);
    }

    private void requestUserInfo() {
        HttpParam map = new HttpParam();
        // The user id and access token are only added when a user is logged in. Otherwise the
        // request is posted with empty parameters.
        if (UserUtil.getLoginedUser()!=null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // The views are only filled when ResultCheckUtil accepts the result body and a
                // payload is present.
                if (ResultCheckUtil.check(QyCodeActivity.this,baseResult) && result != null) {
                    invateInfo(result);
                }
            }
        };
        HttpUtil.post(this,map,accountinfo);
    }

    private void invateInfo(UserVOAndpPropetryVO result) {
        userVO = result.getUserVO();
        // The stored avatar path is expanded to a full URL by ImageUrlLinkUtil, then parsed into a
        // Uri for Fresco.
        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl(userVO.getAvatarPath())));
        nickname.setText(result.getUserVO().getNickname());
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener, so clicks on this view land in onClick below.
        knowmore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click routed here shows the same short toast, whichever view was clicked.
        Toast.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();
    }
}
