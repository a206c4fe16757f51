/*
 * Shows an invite page in a web view and lets the user share a personal invite link through the
 * ShareSDK one-key share panel. onCreate wires the buttons, loads the page and requests the system
 * settings. The settings response fills the share title, the two text pieces and the register URL,
 * and the URL starts an account request whose response supplies uuid. iniView then builds content
 * from url and uuid. showShare only reads these fields, so a tap before both responses arrive
 * shares values that are still null.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.SystemSetting;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.SystemSettingHttpInterface;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InviteActivity extends BaseActivity {



    /**
     * Personalized invite link, used as the share link, title link and site link; null until
     * iniView runs.
     */
    private String content;

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_share)
    Button bt;
    @BindView(R.id.webView)
    WebView mWebView;
    private String url;
    /**
     * UUID of the logged-in user, put into the register URL as the invite code.
     */
    private String uuid;
    /**
     * Replaced as a whole by each settings response, never merged.
     */
    List<SystemSetting.SysParamVOsBean> sysParamVOs=new ArrayList<>();
    private String mShareStartString;//中间开头字符串
    private String mEndString;//中间结尾字符串
    private String mShareTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        initListener();
        // The settings request comes first because the account request it starts needs url set
        // before iniView reads it.
        requestErweima();

    }

    /**
     * Without a logged-in user the map stays empty and the request carries no credentials. A
     * non-null result stores uuid and builds the share link; an error only shows a toast and
     * leaves content unset.
     */
    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {


            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(InviteActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    uuid = result.getUserVO().getUuid();

                    iniView();
                }

            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * Sends an empty parameter set and picks the share strings and the register URL out of the
     * settings list by code.
     */
    private void requestErweima() {
        SystemSettingHttpInterface systemSettingHttpInterface = new SystemSettingHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(InviteActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(BaseResultBody baseResult, SystemSetting result, int id) {

                sysParamVOs = result.getSysParamVOs();
                // Each entry is checked against every code, so a later entry with the same code
                // overwrites an earlier one.
                for (int i = 0; i < sysParamVOs.size(); i++) {
                    if (sysParamVOs.get(i).getCode().equals("share_content_text_Android2")) {
                        // The end string gets a leading percent sign, so start "Join" and value
                        // "now" make the share text "Join%now".
                        mEndString = "%"+sysParamVOs.get(i).getValue();
                    }
                    if (sysParamVOs.get(i).getCode().equals("share_content_text_Android")){
                        mShareStartString =sysParamVOs.get(i).getValue();
                    }
                    if (sysParamVOs.get(i).getCode().equals("share_title_Android")) {
                        mShareTitle = sysParamVOs.get(i).getValue();
                    }
                    if (sysParamVOs.get(i).getCode().equals("InvateUserRegisterURL")) {
                        url = sysParamVOs.get(i).getValue();

                        requestMyAssetsApi();
                    }
                }
                // Second pass for the register URL; break stops at the first matching entry, so
                // that entry's value is what url holds afterwards.
                for (int i = 0; i < sysParamVOs.size(); i++) {
                    if ("InvateUserRegisterURL".equals(sysParamVOs.get(i).getCode())) {
                        url = sysParamVOs.get(i).getValue();
                        requestMyAssetsApi();
                        break;
                    }

                }

            }
        };


        HttpParam params = new HttpParam();
        HttpUtil.post(this, params, systemSettingHttpInterface);
    }


    /**
     * Called only after uuid has arrived; content is the register URL setting with every
     * "{invateCode}" replaced by uuid.
     */
    private void iniView() {

        BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        // Example: a URL setting "reg?code={invateCode}" with uuid "ab12" gives "reg?code=ab12"; a
        // null url or uuid throws here.
        content = url.replace("{invateCode}", uuid);
    }

    /**
     * The share button only opens the panel, so it needs none of the fetched data to be wired
     * here.
     */
    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView.loadUrl("http://api-static.example/carousel/app/invite/index.html");
        titleBar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invite record screen.
                startActivity(new Intent(InviteActivity.this, InviteRecordActivity.class));
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });


    }
    private void showShare() {
        // ShareSDK is initialized again on every tap, before the panel is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();


        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(mShareTitle);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(content);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(mShareStartString+mEndString);

        oks.setImagePath("/sdcard/prinolio.png");//确保SDcard下面存在此张图片
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(content);

        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(mShareStartString+mEndString);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(mShareTitle);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(content);
        // TencentWeibo and Email are left out of the platforms the panel offers.
        oks.addHiddenPlatform("TencentWeibo");

        oks.addHiddenPlatform("Email");
        // 启动分享GUI

        oks.show(this);
    }
}
