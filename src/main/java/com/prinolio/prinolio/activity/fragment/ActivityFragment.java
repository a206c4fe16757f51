/*
 * Shows a pull-to-refresh list of banner images loaded over HTTP, with its header pushed below the
 * status bar. View setup runs in a fixed order: views are bound and EventBus registration, the
 * refresh listener and the adapter are set up before the first banner request. A banner result
 * fills the adapter, switches the empty view to no-data, or shows a toast. When the fragment is
 * selected, a logged-out user is sent to LoginActivity; otherwise account info is fetched, and
 * onResume fetches it too. Clicks on the contact buttons open a customer-service chat through
 * KFAPIs or place a phone call.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.LoginActivity;
import com.prinolio.prinolio.activity.MainActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.MoreFragmentAdapter;
import com.prinolio.prinolio.bean.More;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.Banner;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.event.UserExitLoginEvent;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.BannerHttpInterface;
import com.prinolio.prinolio.http.httpinterface.MorePageHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.prinolio.prinolio.view.SimpleDividerDecoration1;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * fragmentSelected serves MainActivity.FragmentSelectedListener, and onClick serves the three
 * buttons wired in showPopupWindow.
 */
public class ActivityFragment extends AbsFragment implements MainActivity.FragmentSelectedListener, View.OnClickListener {

    /**
     * These four fields stay null until ButterKnife.bind runs in onCreateView, and every later
     * method reads them.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    @BindView(R.id.rl)
    AutoRelativeLayout rl;

    /**
     * Created in initAdapter, which must run before requestBanner because both banner callbacks
     * call this adapter.
     */
    MoreFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root3_activity, container, false);
        // Binding must come first, because the next line reads rl.
        ButterKnife.bind(this, view);
        //顶部留出状态栏高度
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) rl.getLayoutParams();
        // The top margin equals the status bar height, so rl starts just below the bar; the cast
        // holds only while rl's parent is an AutoLinearLayout.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        rl.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so every created view needs a matching destroy.
        EventBus.getDefault().register(this);
        initListener();
        initAdapter();
        // The banner request is sent with empty parameters and uses no login data.
        requestBanner();
    }


    private void initAdapter() {
        adapter = new MoreFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.addItemDecoration(new SimpleDividerDecoration1(getContext()));
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    private void requestBanner() {
        HttpParam map = new HttpParam();
        BannerHttpInterface bannerInterface = new BannerHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the list is emptied before the toast, so no stale banners
                // stay on screen.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Banner result, int id) {
                if (result != null) {
                    // A non-null result with zero items only switches the empty view to NODATA;
                    // the adapter keeps whatever it held before. For example, 3 earlier items stay
                    // listed.
                    if (result.getBasicImageVOPage().getContent().size() == 0) {
                        mEmptyView.setErrorType(EmptyView.NODATA);
                    } else {
                        adapter.setList_items(result.getBasicImageVOPage().getContent());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        HttpUtil.post((BaseActivity) getActivity(), map, bannerInterface);
    }

    private void requestUserInfo() {
        //重新拉取用户信息
        HttpParam map = new HttpParam();
        // The user id and access token are added only when a user is logged in; otherwise the
        // request goes out with empty parameters.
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

            }
        };
        HttpUtil.post(getActivity(), map, accountinfo);
    }


    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBanner();
                // The spinner is stopped as soon as requestBanner returns, not when its callback
                // fires.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    private void showPopupWindow() {
        // The popup layout is inflated with a null parent, so its root layout params are not
        // applied.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_lianxikefu, null);
        //在线客服按钮
        Button zaixiankefu = contentView.findViewById(R.id.zaixiankefu);
        //客服热线按钮
        Button kefurexian = contentView.findViewById(R.id.kefurexian);
        //取消按钮
        Button cancel = contentView.findViewById(R.id.cancel);
        //设置按钮监听
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);

        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_root3_activity, null);
    }

    /**
     * 跳到评论界面
     */
    private void jumpToComment() {
        try {
            // A market URI built from this app's own package name; if no installed app handles it,
            // the ActivityNotFoundException is caught below and only printed.
            String mAddress = "market://details?id=" + getContext().getPackageName();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(mAddress));
            startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void userIsLogined() {
        // A logged-out user goes straight to LoginActivity and no request is made; a logged-in
        // user gets a fresh account-info request.
        if (!UserUtil.isLogined()) {
            //跳转到登入界面
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            requestUserInfo();
        }
    }

    @Override
    public void fragmentSelected() {
        userIsLogined();
    }

    //获取消息
    public void requestData() {
        MorePageHttpInterface morePageHttpInterface = new MorePageHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, More result, int id) {
                // invateNewMessageCount runs only when ResultCheckUtil accepts the response
                // envelope; this call also needs the host activity to be a BaseActivity.
                if (ResultCheckUtil.check((BaseActivity) getActivity(), baseResult)) {
                    //客户端处理返回内容
                    invateNewMessageCount(result);
                }
            }
        };
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        HttpUtil.post((BaseActivity) getActivity(), map, morePageHttpInterface);
    }

    private void invateNewMessageCount(More more) {
    }


    @Subscribe
    public void onEvent(UserExitLoginEvent event) {
    }

    /**
     * 联系小秘书、热线
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the chat and hotline ids have cases; the cancel button's click matches neither case
        // and does nothing.
        switch (v.getId()) {
            case R.id.zaixiankefu://联系小秘书
                startKefuChart();
                break;
            case R.id.kefurexian://热线客服
                Intent in2 = new Intent();
                // ACTION_CALL dials at once with no dialer screen, and it needs the CALL_PHONE
                // permission to be granted.
                in2.setAction(Intent.ACTION_CALL);
                in2.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(in2);
                break;
        }
    }

    /**
     * 与客服交流
     */
    private void startKefuChart() {

        // The callback returns true from useTopRightBtnDefaultAction and false from
        // userSelfFaqAction; the top-right button hook also shows a toast, and the other hooks
        // only log or do nothing.
        KFAPIs.startChat(getActivity(), "kf0001", "客服小秘书", null, false, 0, null, null, false, true, new KFCallBack() {

            @Override
            public void OnEcGoodsInfoClicked(String s) {

            }

            @Override
            public void OnECGoodsImageViewClicked(String s) {
                Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
            }

            @Override
            public void OnECGoodsTitleDetailClicked(String s) {
                Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
            }

            @Override
            public void OnECGoodsPriceClicked(String s) {
                Log.d("KFMainActivity", "OnECGoodsPriceClicked");
            }


            @Override
            public Boolean useTopRightBtnDefaultAction() {
                return true;
            }

            @Override
            public void OnChatActivityTopRightButtonClicked() {
                Log.d("KFMainActivity", "右上角回调接口调用");
                Toast.makeText(getActivity(), "右上角回调接口调用", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnFaqButtonClicked() {
                Log.d("KFMainActivity", "OnFaqButtonClicked");
            }

            @Override
            public Boolean userSelfFaqAction() {
                return false;
            }

        });

    }






    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, logged in or not; a logged-out user's request carries no
        // parameters.
        requestUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onViewCreated, so the event handler stops receiving events
        // once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
