/*
 * Shows the logged-in user's verified identity and first bound bank card, and offers a popup for
 * contacting support. onCreate binds the views, wires the back button, title and support link,
 * then sends two independent POST requests. The account-info response fills the name and ID
 * number, and the card-list response fills the bank name and card number. Because each response
 * writes only its own views, the two may arrive in either order. The popup's buttons route to this
 * activity's onClick, which shows a toast, places a phone call or dismisses the popup.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.BankList;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.BankCardListHttpInterface;
import com.prinolio.prinolio.utils.BankCardReplace;
import com.prinolio.prinolio.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BankCardBindedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idnumber)
    TextView idnumber;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.bankcardnumber)
    TextView bankcardnumber;
    @BindView(R.id.lianxikefu)
    TextView lianxikefu;
    /**
     * Holds the popup from the latest showPopupWindow call. Each call replaces it, so the cancel
     * button dismisses only the most recent popup.
     */
    private PopupWindow mPopWindow;
    /**
     * Starts as an empty list so initView has something to check before any response arrives. The
     * card-list response replaces it wholesale.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcardbinded);
        ButterKnife.bind(this);
        initListener();
        // The two requests are sent back to back without waiting for each other.
        request();
        requestBankCardList();
    }

    private void requestBankCardList() {
        HttpParam map = new HttpParam();
        // Only the user id is sent here, with no access token and no logged-in check, unlike
        // request.
        map.put("userId", UserUtil.getLoginedUserId());
        BankCardListHttpInterface bankCardListHttpInterface = new BankCardListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                // Replaces the list rather than appending to it, then redraws the card views from
                // the new list.
                userBankVOs = result.getUserBankVOs();
                initView();
            }
        };
        HttpUtil.post(this,map,bankCardListHttpInterface);
    }

    private void initView() {
        // Only the first card is displayed. An empty list leaves both card views as the layout
        // defined them.
        if (userBankVOs.size() != 0) {
            bankname.setText(userBankVOs.get(0).getBankName());
            bankcardnumber.setText( BankCardReplace.getStarString(userBankVOs.get(0).getBankNumber(),4,4));
        }
    }

    /**
     * 请求示例
     * 请求类型:post
     */

    private void request() {
        HttpParam map = new HttpParam();
        // The id and token are added only when a user is logged in. Otherwise the post goes out
        // with an empty parameter map.
        if (UserUtil.getLoginedUser() != null) {

            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // A null result leaves the name and ID number views unchanged.
                if (result != null) {
                    setName(result.getUserVO().getRealname());
                    idnumber.setText(BankCardReplace.getStarString(result.getUserVO().getIdentification(),4,4));
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * A two-character name has its second character replaced directly, so "AB" becomes "A*". Every
     * other length goes through BankCardReplace.getStarString with 1 and 1, the same helper used
     * for the ID and card numbers with 4 and 4.
     */
    private void setName(String realname) {
        if (realname.length() == 2) {
            StringBuilder sb=new StringBuilder(realname);
            sb.replace(1,2,"*");
            name.setText(sb.toString());
        } else {
            name.setText(BankCardReplace.getStarString(realname,1,1));
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("实名认证");
        lianxikefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    /**
     * Builds a new full-screen popup on every call. The final true makes it focusable, so it takes
     * touch and back-key input while it is shown.
     */
    private void showPopupWindow() {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_lianxikefu, null);
        // 弹出框宽高都铺满窗口
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT, true);
        Button zaixiankefu = contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = contentView.findViewById(R.id.kefurexian);
        Button cancel = contentView.findViewById(R.id.cancel);
        mPopWindow.setContentView(contentView);
        // All three buttons share this activity's onClick, which tells them apart by view id.
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // A separate copy of this layout is inflated only to serve as the parent view passed to
        // showAtLocation. The popup is placed at the bottom with zero offsets.
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_root3_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.zaixiankefu:
                // The online-chat button only shows a toast and leaves the popup open.
                Toast.makeText(this, "功能尚未开通,敬请期待！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.kefurexian:
                Intent in2 = new Intent();
                // ACTION_CALL places the call at once rather than opening the dialer, which on
                // Android needs the CALL_PHONE permission.
                in2.setAction(Intent.ACTION_CALL);
                in2.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(in2);
                break;
            case R.id.cancel:
                // Only this button dismisses the popup.
                mPopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the chat screen through KFAPIs.startChat with an anonymous callback. Apart from the
     * top-right button handler, the callbacks only log or do nothing.
     */
    private void startKefuChart() {

        KFAPIs.startChat(this, "kf0001", "客服小秘书",
                null, false, 0, null, null,
                false, true, new KFCallBack() {
                    //右上角按钮的回调
                    @Override
                    public void OnChatActivityTopRightButtonClicked() {
                        Log.d("KFMainActivity", "右上角回调接口调用");
                        // The toast is shown in addition to the log line. Since
                        // useTopRightBtnDefaultAction returns true, the default action still runs
                        // afterwards.
                        Toast.makeText(BankCardBindedActivity.this, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
                    }
                    //如果为true、则使用默认的点击右上角按钮的动作，同时返回，否则需要开发者自己处理接口OnChatActivityTopRightButtonClicked中处理点击动作
                    @Override
                    public Boolean useTopRightBtnDefaultAction() {
                        return true;
                    }

                    //在线留言（FAQ）按钮的回调
                    @Override
                    public void OnFaqButtonClicked() {
                        Log.d("KFMainActivity", "OnFaqButtonClicked");
                    }
                    //如果为true、则使用默认的点击在线留言（FAQ）动作，同时返回，否则需要开发者自己处理接口 OnFaqButtonClicked 中处理点击动作
                    @Override
                    public Boolean userSelfFaqAction(){
                        return false;
                    }

                    //处理电商相关其他信息
                    @Override
                    public void OnEcGoodsInfoClicked(String callbackId) {}

                    //处理电商中商品图片点击事件
                    @Override
                    public void OnECGoodsImageViewClicked(String imageViewURL) {
                        Log.d("KFMainActivity","OnECGoodsImageViewClicked");
                    }

                    //处理电商中商品名称点击事件
                    @Override
                    public void OnECGoodsTitleDetailClicked(String titleDetailString) {
                        Log.d("KFMainActivity","OnECGoodsIntroductionClicked");
                    }

                    //处理电商中商品价格点击事件
                    @Override
                    public void OnECGoodsPriceClicked(String priceString) {
                        Log.d("KFMainActivity","OnECGoodsPriceClicked");
                    }
                });
    }
}
