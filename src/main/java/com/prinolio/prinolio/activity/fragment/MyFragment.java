/*
 * Shows the user's account page: money totals, avatar and greeting filled from one account
 * request, plus entries that open other screens. Each time the view is created or resumed,
 * initView blanks the figures, and onResume then calls requestMyAssetsIfLogin to post the request.
 * A response goes to invateView for the totals and invateInfo for avatar and name. It also fills
 * userVO, yue, remainingWithdrawals and the three income strings, which later clicks read. One
 * shared click listener dispatches by view id for both the page and the customer-service popup, so
 * the entries that check userVO only proceed after a response has arrived.
 */
package com.prinolio.prinolio.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.android.baselibrary.AbsFragment;
import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.AssetDetailsActivity;
import com.prinolio.prinolio.activity.BindCardActivity;
import com.prinolio.prinolio.activity.BusinessHistoryActivity;
import com.prinolio.prinolio.activity.CouponListTypeActivity;
import com.prinolio.prinolio.activity.EarningsDetailsActivity;
import com.prinolio.prinolio.activity.MainActivity;
import com.prinolio.prinolio.activity.MessageActivity;
import com.prinolio.prinolio.activity.MyInvestmentActivity;
import com.prinolio.prinolio.activity.MyPurseActivity;
import com.prinolio.prinolio.activity.PreRechargeActivity;
import com.prinolio.prinolio.activity.PreWithdrawlActivity;
import com.prinolio.prinolio.activity.SettingActivity;
import com.prinolio.prinolio.activity.WebActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.utils.BankCardReplace;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.SuperTextView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

import okhttp3.Call;

/**
 * 我的
 */

public class MyFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    @BindView(R.id.textView_total_assets)
    TextView textViewTotalAssets;
    @BindView(R.id.textView_total_income)
    TextView textViewTotalIncome;
    @BindView(R.id.withdrawl)
    TextView withdrawl;
    @BindView(R.id.collect_service)
    SuperTextView collectService;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.re_investment)
    SuperTextView reInvestment;
    @BindView(R.id.st_message)
    SuperTextView stMessage;
    @BindView(R.id.re_tradedetail)
    SuperTextView reTradedetail;
    @BindView(R.id.re_about_us)
    SuperTextView reAboutUs;
    @BindView(R.id.re_coupon)
    SuperTextView reCoupon;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_yesterday_income)
    TextView tvYesterdayIncom;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncom;
    @BindView(R.id.account_photos)
    SimpleDraweeView accountPhotos;
    @BindView(R.id.rl_total_income)
    AutoRelativeLayout rlTotalIncom;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    private String phone;
    /**
     * Created by showPopupWindow and replaced on each call; the popup button cases in the click
     * listener dismiss whichever window was built last.
     */
    private PopupWindow mPopWindow;
    /**
     * Pool amount exactly as the response gives it, without the division by 100 used on screen;
     * forwarded unchanged as the canUseAmount extra for withdrawal.
     */
    private int yue;
    /**
     * Set from each non-null response, first in invateView and again in invateInfo; null until
     * then, which is what the withdraw, recharge, investment and coupon clicks test before going
     * on.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;
    /**
     * Copied from the response's user object and forwarded to the withdrawal screen; stays 0 until
     * the first response.
     */
    private int remainingWithdrawals;
    /**
     * Income values already divided by 100 and formatted to two decimals, kept as strings so they
     * can be passed straight on as extras to EarningsDetailsActivity.
     */
    private String accumulationProfit, todayIncome, yesterdayIncome;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Binding happens before the view is returned, so every bound field is non-null by the
        // time onViewCreated and onResume call initView.
        View view = inflater.inflate(R.layout.fragment_root2_my2, container, false);
        AutoUtils.auto(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Blanking first and then requesting means a return to this page never shows figures from
        // the previous response while the new request is pending.
        initView();
        requestMyAssetsIfLogin();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only here, once per created view, while initView runs again on
        // every resume.
        initView();
        initListener();
    }

    /**
     * Clears the four money text fields and resets the avatar background to the default image; the
     * user name text is left as it was.
     */
    private void initView() {
        // 清空
        tvYesterdayIncom.setText("");
        textViewTotalAssets.setText("");
        textViewTotalIncome.setText("");
        tvTotalIncom.setText("");
        accountPhotos.setBackgroundResource(R.mipmap.morentouxiang);
    }

    /**
     * Reads userVO a second time from the same response, loads the avatar through Fresco from the
     * path resolved by ImageUrlLinkUtil, and builds the greeting from the phone passed through
     * BankCardReplace.getStarString with 3 and 4.
     */
    private void invateInfo(UserVOAndpPropetryVO userVOAndpPropetryVO) {
        userVO = userVOAndpPropetryVO.getUserVO();
        // 头像
        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl(userVO.getAvatarPath())));
        // 昵称
        tvUserName.setText(BankCardReplace.getStarString(userVO.getPhone(), 3, 4) + ",欢迎您");
    }


    /**
     * Every page entry, and later the popup buttons, shares the single limitClickOnClickListener;
     * the pull-to-refresh gesture gets its own listener.
     */
    private void initListener() {
        stMessage.setOnClickListener(limitClickOnClickListener);
        collectService.setOnClickListener(limitClickOnClickListener);
        textViewTotalIncome.setOnClickListener(limitClickOnClickListener);
        withdrawl.setOnClickListener(limitClickOnClickListener);
        rlTotalIncom.setOnClickListener(limitClickOnClickListener);
        recharge.setOnClickListener(limitClickOnClickListener);
        reInvestment.setOnClickListener(limitClickOnClickListener);
        reTradedetail.setOnClickListener(limitClickOnClickListener);
        reCoupon.setOnClickListener(limitClickOnClickListener);
        reAboutUs.setOnClickListener(limitClickOnClickListener);
        tvYesterdayIncom.setOnClickListener(limitClickOnClickListener);
        tvTotalIncom.setOnClickListener(limitClickOnClickListener);
        ivSetting.setOnClickListener(limitClickOnClickListener);
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMyAssetsIfLogin();
                // The spinner is stopped right after the request is sent, before any response; the
                // figures change later when onResponse runs.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Routes every click by view id, so a new clickable view needs both a setOnClickListener call
     * and a case here.
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()) {
                case R.id.iv_setting:
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    break;
                case R.id.rl_total_income:
                    startActivity(new Intent(getContext(), AssetDetailsActivity.class));
                    break;
                // Both income rows open the same details screen with the same three extras; only
                // the title extra differs between them.
                case R.id.tv_yesterday_income:
                    Intent intent1 = new Intent(getContext(), EarningsDetailsActivity.class);
                    // accumulationProfit, todayIncome and yesterdayIncome are null until the first
                    // successful response, so these extras can be null.
                    intent1.putExtra("leijishouyui", accumulationProfit);
                    intent1.putExtra("dangrishouyi", todayIncome);
                    intent1.putExtra("zuorishouyi", yesterdayIncome);
                    intent1.putExtra("title", "昨日收益");
                    startActivity(intent1);
                    break;
                case R.id.tv_total_income:
                    Intent totlaIntent = new Intent(getContext(), EarningsDetailsActivity.class);
                    totlaIntent.putExtra("leijishouyui", accumulationProfit);
                    totlaIntent.putExtra("dangrishouyi", todayIncome);
                    totlaIntent.putExtra("zuorishouyi", yesterdayIncome);
                    totlaIntent.putExtra("title", "累计收益");
                    startActivity(totlaIntent);
                    break;
                // This view shows the available balance text set in invateView and opens the purse
                // screen.
                case R.id.textView_total_income:
                    startActivity(new Intent(getContext(), MyPurseActivity.class));
                    break;
                //提现
                case R.id.withdrawl:
                    // The order matters: a null userVO means no response yet, and only after that
                    // check is it safe to read the attestation value, where 0 sends the user to
                    // card binding.
                    if (userVO == null) {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    } else if (userVO.getAttestation() == 0) {
                        startActivity(new Intent(getContext(), BindCardActivity.class));
                    } else {
                        Intent intent = new Intent(getContext(), PreWithdrawlActivity.class);
                        // yue is the unscaled pool amount, so the receiving screen gets the same
                        // units the server sent.
                        intent.putExtra("canUseAmount", yue);
                        intent.putExtra("remainingWithdrawals", remainingWithdrawals);
                        startActivity(intent);
                    }
                    break;
                case R.id.recharge:
                    if (userVO == null) {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    } else if (userVO.getAttestation() == 0) {
                        startActivity(new Intent(getContext(), BindCardActivity.class));
                    } else {
                        Intent i = new Intent(getContext(), PreRechargeActivity.class);
                        // The value passed here is never 0, because the zero case already branched
                        // to BindCardActivity above.
                        i.putExtra("attestation",userVO.getAttestation());
                        startActivity(i);
                    }
                    break;
                case R.id.re_investment:
                    if (userVO != null) {
                        startActivity(new Intent(getContext(), MyInvestmentActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.re_tradedetail:
                    startActivity(new Intent(getContext(), BusinessHistoryActivity.class));
                    break;
                case R.id.re_coupon:
                    if (userVO != null) {
                        // The outer Intent is a copy of the inner one, so this starts
                        // CouponListTypeActivity the same as a plain Intent would.
                        Intent in = new Intent(new Intent(getContext(), CouponListTypeActivity.class));
                        startActivity(in);
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.collect_service://联系客服
                    showPopupWindow();
                    break;
                case R.id.st_message:
                    startActivity(new Intent(getContext(), MessageActivity.class));
                    break;
                case R.id.re_about_us:
                    Intent intent2 = new Intent(getContext(), WebActivity.class);
                    intent2.putExtra("url", "http://api-static.fintech.example/about/index.html");
                    startActivity(intent2);
                    break;
                // This case and the next two belong to the popup buttons, which only get this
                // listener inside showPopupWindow after mPopWindow has been assigned, so dismiss
                // always has a window to close.
                case R.id.zaixiankefu:
                    startKefuChart();
                    mPopWindow.dismiss();
                    break;
                case R.id.kefurexian:
                    //电话
                    Intent in2 = new Intent();
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // Android permits only when the app holds the CALL_PHONE permission.
                    in2.setAction(Intent.ACTION_CALL);
                    in2.setData(Uri.parse("tel:4000000000"));
                    startActivity(in2);
                    mPopWindow.dismiss();
                    break;
                case R.id.cancel:
                    mPopWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Opens the customer-service chat through KFAPIs with the callback object below; apart from
     * the two Boolean callbacks, which return true and false, every callback only logs, shows a
     * toast or does nothing.
     */
    private void startKefuChart() {
        KFAPIs.startChat(getActivity(), "YOUR_KF_APP_KEY", "客服小秘书", null, false, 0, null, null, true, true, new KFCallBack() {
            /**
             *
             * 聊天窗右上角按钮是否使用默认动作
             * */
            @Override
            public Boolean useTopRightBtnDefaultAction() {

                return true;
            }

            /**
             *
             * 聊天窗右上角按钮回调接口
             * */
            @Override
            public void OnChatActivityTopRightButtonClicked() {
                Log.d("KFMainActivity", "右上角回调接口调用");

                Toast.makeText(getActivity(), "右上角回调接口调用",
                        Toast.LENGTH_SHORT).show();
            }

            /**
             *
             * 商品详情图片点击回调接口
             * */
            @Override
            public void OnECGoodsImageViewClicked(String imageViewURL) {
                Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
            }
            /**
             * 指定商品相关信息的回调接口
             * */
            @Override
            public void OnEcGoodsInfoClicked(String callbackId) {
            }

            /**
             *
             * 商品介绍相关点击回调接口
             * */
            @Override
            public void OnECGoodsTitleDetailClicked(String titleDetailString) {
                Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
            }

            /**
             * 商品价格相关点击接口
             * */
            @Override
            public void OnECGoodsPriceClicked(String priceString) {
                Log.d("KFMainActivity", "OnECGoodsPriceClicked");
            }

            @Override
            public Boolean userSelfFaqAction() {
                return false;
            }

            @Override
            public void OnFaqButtonClicked() {
                Log.d("KFMainActivity", "OnFaqButtonClicked");
            }
        });
    }

    @Override
    public void fragmentSelected() {
        // Runs when MainActivity reports this fragment as selected; unlike onResume it refreshes
        // without blanking the current figures first.
        requestMyAssetsIfLogin();
    }

    public void requestMyAssetsIfLogin() {
        // The request goes out when a user is logged in or when MainActivity's index is anything
        // other than 3; it is skipped only for a logged-out user at index 3. The cast requires the
        // host activity to be a MainActivity.
        if (UserUtil.isLogined() || ((MainActivity) getActivity()).getIndex() != 3) {
            requestMyAssetsApi();
        }
    }

    /**
     * 我的资产
     */
    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        // With no logged-in user neither userId nor access_token is added, and the post goes out
        // with an empty parameter map.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            // Errors change no field or view, so after a resume the figures stay blank as initView
            // left them.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                DecimalFormat df = new DecimalFormat("0.00");
                // A null result is ignored in the same way, leaving the previous state in place.
                if (result != null) {
                    invateView(result);
                    yue = result.getPropertyVO().getPoolAmount();
                    //累计收益
                    accumulationProfit = String.valueOf(df.format((double) result.getPropertyVO().getAccumulationProfit() / 100));
                    // 当日收益
                    todayIncome = String.valueOf(df.format((double) result.getTodayIncome() / 100));
                    // 昨日收益
                    yesterdayIncome = String.valueOf(df.format((double) result.getYesterDayIncome() / 100));
                    // Read from the user object of the same response that invateView has just
                    // stored in userVO.
                    remainingWithdrawals = result.getUserVO().getRemainingWithdrawals();
                    // Runs after invateView, so the avatar and greeting are updated only after the
                    // figures and stored values above.
                    invateInfo(result);
                }
            }
        };
        // The activity is passed as the context for the request; the outcome arrives only through
        // the callback object above.
        HttpUtil.post(getActivity(), map, accountinfo);
    }

    /**
     * Stores userVO and writes the four figures, each divided by 100 and shown with two decimals
     * behind its Chinese label.
     */
    private void invateView(UserVOAndpPropetryVO result) {
        userVO = result.getUserVO();
        DecimalFormat df = new DecimalFormat("0.00");
        // 总金额
        String s1 = String.valueOf(df.format((double) result.getPropertyVO().getTotalAmount() / 100));
        textViewTotalAssets.setText(s1);
        // 可用余额
        String s3 = String.valueOf(df.format((double) result.getPropertyVO().getPoolAmount() / 100));
        textViewTotalIncome.setText("可用余额 (元) " + s3);
        // 昨日收益
        String s4 = String.valueOf(df.format((double) result.getYesterDayIncome() / 100));
        tvYesterdayIncom.setText("昨日收益 (元) " + s4);
        // 累计收益
        String s5 = String.valueOf(df.format((double) result.getTotalIncome() / 100));
        tvTotalIncom.setText("累计收益 (元) " + s5);
    }

    /**
     * Builds a new focusable full-screen popup on every call, stores it in mPopWindow, wires its
     * three buttons to the shared listener, and shows it with bottom gravity and no offset.
     */
    private void showPopupWindow() {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_lianxikefu, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
				.MATCH_PARENT, true);

        Button zaixiankefu = contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = contentView.findViewById(R.id.kefurexian);
        Button cancel = contentView.findViewById(R.id.cancel);

        mPopWindow.setContentView(contentView);
        zaixiankefu.setOnClickListener(limitClickOnClickListener);
        kefurexian.setOnClickListener(limitClickOnClickListener);
        cancel.setOnClickListener(limitClickOnClickListener);

        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_root3_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Asks for confirmation and, on the positive button, opens PreRechargeActivity without the
     * attestation extra that the recharge click passes; the negative button only closes the
     * dialog.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去充值页面认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(getContext(), PreRechargeActivity.class));
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
