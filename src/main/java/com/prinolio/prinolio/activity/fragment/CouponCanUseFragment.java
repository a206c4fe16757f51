/*
 * Shows a paged, pull-to-refresh list of coupons requested with status "1" and with the coupon
 * type read from the host activity's intent, and for type 30 lets a tap claim a coupon.
 * onCreateView binds the views and creates the content list, and onViewCreated reads the type,
 * builds the adapter and installs the listeners. onResume, fragmentSelected and the pull gestures
 * reset or advance page and call requestCouponList, whose reply merges new items into content and
 * hands the whole list to the adapter. A claim posts the coupon id and then reloads from page one.
 */
package com.prinolio.prinolio.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.MainActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.CouponCanUseFragmentAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.CouponList;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.CouponListHttpInterface;
import com.prinolio.prinolio.http.httpinterface.UserCasherHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponCanUseFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    /**
     * Holds the instance whose view was created most recently. Each onCreateView overwrites it,
     * and that instance's onDestroy clears it.
     */
    public static CouponCanUseFragment instance = null;
    /**
     * Created in initAdapter once type is known, and shared by the refresh callbacks, item taps
     * and request callbacks.
     */
    CouponCanUseFragmentAdapter adapter;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView springView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    /**
     * One-based page sent with each request; set back to 1 on refresh, resume and selection, and
     * raised by one on load-more.
     */
    private int page = 1;
    /**
     * Page count from the latest reply; it stays 0 until a reply arrives, so a load-more before
     * then takes the else branch because 1 is not below 0.
     */
    private int totalPages = 0;
    /**
     * Items from every page loaded so far; created only when null, so it outlives a recreated
     * view. An item is added only when contains finds no equal element, so the bean's equality
     * decides what counts as a duplicate.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> content;
    /**
     * Read from the intent extra "type" with 10 when absent; sent with every request, passed to
     * the adapter, and checked to decide whether taps claim.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.couponcanuse_fragment, container, false);
        ButterKnife.bind(this, inflate);
        instance = this;
        if (content == null) {
            content = new ArrayList<>();
        }

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        // Must be read before initAdapter and initListener, which both use it.
        type = getActivity().getIntent().getIntExtra("type", 10);

        initAdapter();
        initListener();
    }


    private void initListener() {
        springView.setListener(new SpringView.OnFreshListener() {
            @Override

            public void onRefresh() {
                // The request is asynchronous, so onFinishFreshAndLoad ends the header animation
                // as soon as the request is sent, not when the reply arrives.
                adapter.clear();
                page = 1;
                requestCouponList();
                springView.onFinishFreshAndLoad();

            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 3, pulls at pages 1 and 2 request pages 2 and 3; at
                // page 3 the else branch re-sets the current list and shows the all-loaded toast.
                if (page < totalPages) {
                    page = page + 1;
                    requestCouponList();
                    springView.onFinishFreshAndLoad();
                } else {

                    adapter.setList_items(content);
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Coupons of type 30 are claimed into the wallet balance on tap
        if (type == 30) {

            adapter.setOnItemClickListener(new CouponCanUseFragmentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View views, int position) {
                    // The row position indexes content, and the numeric id becomes a string
                    // through concatenation.
                    String id = "" + content.get(position).getId();
                    postRedpacketId(id);
                }
            });

        }


    }

    /**
     * Sends the logged-in user id and the chosen coupon id; whatever the reply code, a toast is
     * shown and the list reloads from page one.
     */
    private void postRedpacketId(String id) {
        UserCasherHttpInterface usercasherInterface = new UserCasherHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                // A code of 1 counts as success; any other code shows the server's message.
                if (result.getCode() == 1) {
                    Toast.makeText(getContext(), "领取成功，已经存入钱包余额", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Unlike the refresh paths, this empties content itself, so coupons the server no
                // longer returns drop out of the reloaded list.
                content.clear();
                page = 1;
                requestCouponList();
            }

        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("userRedPacketId", id);
        HttpUtil.post(getContext(), params, usercasherInterface);
    }


    private void initAdapter() {
        adapter = new CouponCanUseFragmentAdapter(getContext(), type);
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    private void initView(View view) {

    }


    /**
     * 更多红包列表
     */
    public void requestCouponList() {

        // The callbacks run when the reply arrives; onError empties the adapter and shows a
        // network toast.
        CouponListHttpInterface couponlistInterface = new CouponListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CouponCanUseFragment.this.adapter.clear();
                adapter.notifyDataSetChanged();//适配器更新数据
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, com.prinolio.prinolio.bean.valueobject.CouponList result, int id) {
                // An exception while reading the result, such as a missing userRedPacketVOs, is
                // printed and a failed reply's message shown. Items added before it stay in
                // content.
                try {
                    // An empty page switches the empty view to NODATA.
                    if (result.getUserRedPacketVOs().getContent().size() == 0) {
                        mEmptyView.setErrorType(EmptyView.NODATA);
                    }
                    // Refreshed on each reply; this is the bound that onLoadmore checks page
                    // against.
                    totalPages = result.getUserRedPacketVOs().getTotalPages();


                    // Each contains call scans the whole list, so merging a page of 10 into 20
                    // stored items takes up to 200 equality checks.
                    for (int i = 0; i < result.getUserRedPacketVOs().getContent().size(); i++) {
                        if (!content.contains(result.getUserRedPacketVOs().getContent().get(i))) {
                            content.add(result.getUserRedPacketVOs().getContent().get(i));
                        }
                    }

                    // The full accumulated list is passed, not only this page, before the adapter
                    // is notified.
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();//适配器更新数据


                } catch (Exception e) {
                    e.printStackTrace();
                    ResultCheckUtil.check(getContext(), baseResult);
                }

            }
        };

        // All values go as strings: user id, the intent type, status "1" and the current page.
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("type", "" + type);
        params.put("status", "1");
        params.put("page", "" + page);
        // The host activity is cast to BaseActivity, so a host of another class throws
        // ClassCastException here.
        HttpUtil.post((BaseActivity) getActivity(), params, couponlistInterface);
    }

    @Override
    public void fragmentSelected() {
        // Selection through MainActivity restarts from page 1, the same way a pull-to-refresh
        // does.
        adapter.clear();
        page = 1;
        requestCouponList();


    }

    @Override
    public void onResume() {
        // Reloads on every resume, from the first page.
        super.onResume();
        // With fragmentSelected this can send two first-page requests in a row; the contains check
        // keeps their items from being stored twice.
        adapter.clear();
        page = 1;
        requestCouponList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}
