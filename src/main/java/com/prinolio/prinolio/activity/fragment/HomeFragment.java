/*
 * Builds the home screen from one request: the first product returned is shown as a header above a
 * list of the rest, and banners fill a looping pager. requestHome runs when the view is created,
 * on swipe refresh and whenever the tab is selected, and each successful response rebuilds both
 * parts. isAddHeadView and headView remember the header added last so a reload can remove it
 * before adding the new one. Three entry tiles open screens given a web address, two of them only
 * for a logged-in user.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.cry.loopviews.LoopViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.LoginActivity;
import com.prinolio.prinolio.activity.MainActivity;
import com.prinolio.prinolio.activity.ProductDetailActivity;
import com.prinolio.prinolio.activity.StoreActivity;
import com.prinolio.prinolio.activity.WebActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.HomeFragmentAdapter;
import com.prinolio.prinolio.bean.Home;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.MoreInfoVO;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.HomeHttpInterface;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.MyListview;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {

    @BindView(R.id.viewPager_banner)
    LoopViewPager viewPagerBanner;
    @BindView(R.id.mylistview)
    MyListview mylistview;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.jifen)
    AutoRelativeLayout jifen;
    @BindView(R.id.xinshou)
    AutoRelativeLayout xinshou;
    @BindView(R.id.qiandao)
    AutoRelativeLayout qiandao;
    private FragmentManager manager;
    private FragmentTransaction ft;
    HomeFragmentAdapter homeadapter;
    private boolean isAddHeadView=false;
    private View headView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is read once in onCreate, before any view exists.
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root0_home, container, false);
        // The layout is passed through AutoUtils.auto before binding, and the header layout gets
        // the same treatment in initHeadView.
        AutoUtils.auto(view);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        // Listeners are attached before the first request, so a refresh gesture during loading
        // already triggers requestHome.
        requestHome();

    }
    /**
     * Routes the three tile clicks by view id; ids outside the switch are ignored.
     */
    LimitOnClickListener limitClickOnClickListener =new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()) {
                case  R.id.xinshou:

                    // xinshou opens a fixed page in WebActivity and needs no login.
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url","http://api-static.example/xinshou/index.html");
                    startActivity(intent);
                    break;
                case  R.id.qiandao:
                    // qiandao and jifen open StoreActivity on the same base address and differ
                    // only in the route; both append the logged-in user id and access token as
                    // query parameters.
                    if(UserUtil.isLogined()){
                        Intent intentStore = new Intent(getContext(), StoreActivity.class);
                        intentStore.putExtra("url", "http://client-web-jfsc.example"+"/#/mySign?userId=" + UserUtil.getLoginedUserId()+"&access_token="+UserUtil.getLoginedAccessToken() );
                        startActivity(intentStore);
                    }else {
                        // Without a login the user gets a toast and is sent to LoginActivity
                        // instead.
                        Toast.makeText(getActivity(), "您未登录,请先登录", Toast.LENGTH_SHORT).show();
                        Intent intentLogin=new Intent(getActivity(), LoginActivity.class);
                        startActivity(intentLogin);
                    }

                    break;
                case R.id.jifen:
                    if (UserUtil.isLogined()) {
                        Intent intentStore = new Intent(getContext(), StoreActivity.class);
                        intentStore.putExtra("url", "http://client-web-jfsc.example"+"/#/index?userId=" + UserUtil.getLoginedUserId()+"&access_token="+UserUtil.getLoginedAccessToken() );
                        startActivity(intentStore);
                    }else {
                        Toast.makeText(getActivity(), "您未登录,请先登录", Toast.LENGTH_SHORT).show();
                        Intent intent1=new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent1);
                    }

                    break;
            }
        }
    };

    private void initListener() {
        jifen.setOnClickListener(limitClickOnClickListener);
        xinshou.setOnClickListener(limitClickOnClickListener);
        qiandao.setOnClickListener(limitClickOnClickListener);

        // The list consumes every touch event it receives
        mylistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Because every action returns true, the list's own onTouchEvent never runs, so
                // the list does not scroll itself.
                switch (event.getAction()) {
                    default:
                        return true;
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing is switched off as soon as requestHome returns, not when the response
                // arrives.
                requestHome();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Keeps the list from taking focus each time the fragment resumes.
        mylistview.setFocusable(false);

    }


        /**
         * Inflates the header for the first product, fills its texts and adds it above the list,
         * recording it for later removal.
         */
        public void initHeadView(final ProductVO productVO) {
        View inflate = View.inflate(getContext(), R.layout.head_home, null);
        AutoUtils.auto(inflate);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvRate = inflate.findViewById(R.id.tv_rate);
        TextView tvTime = inflate.findViewById(R.id.tv_time);
        TextView tvMonty = inflate.findViewById(R.id.tv_money);
        ImageView ivBuy = inflate.findViewById(R.id.iv_head_buy);
        TextView tvPlatRate = inflate.findViewById(R.id.plat_rate);
        ivBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remaining amount of exactly 0 opens the detail screen with type 2, any other
                // amount with type 1; both pass the product id as a string and the product through
                // putJsonDataToIntent.
                if (productVO.getRemainAmount() == 0) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("product_id", "" + productVO.getProductShowVO().getProductId());
                    intent = BaseActivity.putJsonDataToIntent(productVO, intent);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("product_id", "" + productVO.getProductShowVO().getProductId());
                    intent = BaseActivity.putJsonDataToIntent(productVO, intent);
                    getActivity().startActivity(intent);
                }
            }
        });
        tvName.setText(productVO.getName());
        tvTime.setText("投资期限：" + productVO.getDeadline() + "天");
        // The remaining amount goes through BigDecimalUtil.div with 1000000 and 2 before a suffix
        // is appended, and the rate through CalculationRate.
        tvMonty.setText("剩余金额：" + BigDecimalUtil.div(productVO.getRemainAmount(), 1000000, 2) + "万元");
        tvRate.setText(BigDecimalUtil.CalculationRate(productVO.getRate())+"%");
        double platformAddRate = productVO.getPlatformAddRate() ;
        // A platform add rate of exactly 0.0 hides the extra rate; otherwise it is shown after a
        // plus sign.
        if(platformAddRate==0.0){
            tvPlatRate .setVisibility(View.GONE);
        }else{
            tvPlatRate.setVisibility(View.VISIBLE);
            tvPlatRate.setText(" +" + BigDecimalUtil.CalculationRate(platformAddRate)+"%");
        }
        // addHeaderView appends, so without the removal in invateProductView each reload would
        // stack another header.
        mylistview.addHeaderView(inflate);
        headView = inflate;
        isAddHeadView=true;
    }

    private void startKefuChart() {
        // Opens the chat screen; the callback keeps the default top-right action, returns false
        // for the self FAQ action and otherwise only logs or shows a toast.
        KFAPIs.startChat(getActivity(), "kf0001", "客服小秘书", null, false, 0, null, null, false, true, new KFCallBack() {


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

            @Override
            public void OnFaqButtonClicked() {
                Log.d("KFMainActivity", "OnFaqButtonClicked");
            }

            @Override
            public void OnEcGoodsInfoClicked(String callbackId) {

            }
        });
    }

    @Override
    public void fragmentSelected() {
        requestHome();
    }


    public void requestHome() {
        try {
            UserUtil.getLoginedUserId();
        }catch (Exception e){

        }
        // The request carries clientType alone; no user id is sent.
        HttpParam map = new HttpParam();
        map.put("clientType","2");
        HomeHttpInterface home = new HomeHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Home result, int id) {
                // Results are shown only when ResultCheckUtil accepts the body and the parsed
                // result is non-null; either failure gives the same toast as onError.
                if (ResultCheckUtil.check(getContext(), baseResult)) {
                    if (result != null) {
                        // Products are rebuilt before banners on every successful response.
                        invateProductView(result);
                        invateBanner(result);
                    } else {
                        Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                }
            }
        };
        HttpUtil.post((BaseActivity) getActivity(), map, home);
    }

    private void invateProductView(Home home) {
        // A null or empty product list only shows a toast and leaves the existing header and list
        // untouched.
        if (home.getProductVOs() != null && home.getProductVOs().size() > 0) {
            // subList(1, size) drops the first product, which becomes the header: with 4 products
            // the header shows item 0 and the list items 1 to 3; with 1 product the list is empty.
            // The sub list is a view of the response list, not a copy.
            List<ProductVO> productVOs = home.getProductVOs().subList(1, home.getProductVOs().size());
            homeadapter = new HomeFragmentAdapter(productVOs, getActivity());
            // The previous header is removed before the new one is added, so the list keeps a
            // single header.
            if(isAddHeadView){
                mylistview.removeHeaderView(headView);
            }
            initHeadView(home.getProductVOs().get(0));
           mylistview.setAdapter(homeadapter);
        } else {
            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
        }
    }

    private void invateBanner(Home home) {
        // A null banner list keeps whatever pages the pager already has.
        if (home.getBannerVOs() != null) {
            final List<View> list = new ArrayList<>();
            for (int i = 0; i < home.getBannerVOs().size(); i++) {
                // Each banner gets its own inflated view, with its image loaded by Fresco from the
                // path joined through ImageUrlLinkUtil.
                final View v = LayoutInflater.from(getContext()).inflate(R.layout.item_image_banner, null);
                SimpleDraweeView sd_image = v.findViewById(R.id.sd_image);
                FrescoHelper.loadImage(sd_image, Uri.parse(ImageUrlLinkUtil.addWithUrl(home.getBannerVOs().get(i).getPath())));
                // Each click listener captures its own banner's redirect URL, so taps open the
                // matching page.
                final String  url= home.getBannerVOs().get(i).getRedirectUrl();
                v.setOnClickListener(new LimitOnClickListener() {
                    @Override
                    public void onLimitClick(View v) {
                        Intent intent =new Intent(getContext(), WebActivity.class);
                        intent.putExtra("url",url);
                        getContext().startActivity(intent);
                    }
                });
                list.add(v);
            }
            viewPagerBanner.setViewList(list);
            viewPagerBanner.setAutoChange(true);
            // 0x000000 has zero alpha, so the pager background becomes fully transparent once
            // banners are set.
            viewPagerBanner.setBackgroundColor(0x000000);
        }
        // The placeholder image appears when the pager has never received views or got an empty
        // list, for example when the response has zero banners.
        if (viewPagerBanner.getViewList() == null) {
            viewPagerBanner.setBackgroundResource(R.mipmap.image_banner_null);
        } else if (viewPagerBanner.getViewList().size() == 0) {
            viewPagerBanner.setBackgroundResource(R.mipmap.image_banner_null);
        }


    }
}
