/*
 * Shows a paged, pull-to-refresh list of coupons requested with status "3" and with the coupon
 * type read from the host activity's intent; rows have no tap action. onCreateView binds the views
 * and creates the content list, and onViewCreated reads the type, builds the adapter and installs
 * the refresh listener. onResume, fragmentSelected and the pull gestures reset or advance page and
 * call requestCouponList, whose reply merges new items into content without duplicates and hands
 * the whole list to the adapter.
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
import com.prinolio.prinolio.adapter.CouponHasUsedFragmentAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.CouponList;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.CouponListHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponHasUsedFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    /**
     * Holds the instance whose view was created most recently. Each onCreateView overwrites it,
     * and that instance's onDestroy clears it.
     */
    public static CouponHasUsedFragment instance=null;
    /**
     * One-based page sent with each request; reset to 1 on refresh, resume and selection, and
     * raised by one on load-more.
     */
    private int page = 1;
    /**
     * Page count from the latest reply; while it is 0, load-more takes the all-loaded branch.
     */
    private int totalPages = 0;
    /**
     * Built in initAdapter after type is read.
     */
    CouponHasUsedFragmentAdapter adapter;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;



    /**
     * From the intent extra "type", 10 when absent; sent with requests and given to the adapter.
     */
    private int type;
    /**
     * Accumulated items from all loaded pages; kept across view recreation because it is created
     * only when null.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> content;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.couponhasused_fragment, container, false);
        ButterKnife.bind(this, inflate);
        instance = this;
        if(content==null){
            content  = new ArrayList<>();
        }

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

         // No SpringView type is set here, so the library's default mode applies.
         SpringView.setHeader(new DefaultHeader(getContext()));
         SpringView.setFooter(new DefaultFooter(getContext()));
         // Read before initAdapter, which passes it to the adapter.
         type = getActivity().getIntent().getIntExtra("type", 10);
        initAdapter();
        initListener();
    }


    private void initListener() {
         SpringView.setListener(new SpringView.OnFreshListener() {
            @Override

            public void onRefresh() {
                // The asynchronous request is only started, so onFinishFreshAndLoad ends the
                // animation before the reply arrives.
                adapter.clear();
                page = 1;
                requestCouponList();
                SpringView.onFinishFreshAndLoad();

            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 2, one pull at page 1 requests page 2; the next pull
                // shows the all-loaded toast and re-sets the current list.
                if (page  <  totalPages) {
                    page = page +1;
                    requestCouponList();
                     SpringView.onFinishFreshAndLoad();
                }else {

                    adapter.setList_items(content);
                     SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new CouponHasUsedFragmentAdapter(getContext(),type);
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));

    }
    private void initView(View view) {

    }


    /**
     * 更多红包列表
     */
    public void requestCouponList() {

        // onError empties the adapter and shows a network toast; onResponse merges the page.
        CouponListHttpInterface couponlistInterface = new CouponListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CouponHasUsedFragment.this.adapter.clear();
                adapter.notifyDataSetChanged();//适配器更新数据
                Toast.makeText(getContext(),"网络状态不好，请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, CouponList result, int id) {
                // An exception while reading the result is printed and a failed reply's message
                // shown. Items already added stay.
                try {
                    // An empty page switches the empty view to NODATA.
                    if (result.getUserRedPacketVOs().getContent().size() == 0) {
                        mEmptyView.setErrorType(EmptyView.NODATA);
                    }
                    totalPages = result.getUserRedPacketVOs().getTotalPages();


                    // contains scans the whole stored list for each new item, so the bean's
                    // equality decides which items are skipped.
                    for (int i = 0; i < result.getUserRedPacketVOs().getContent().size(); i++) {
                        if(!content.contains(result.getUserRedPacketVOs().getContent().get(i))){
                            content.add(result.getUserRedPacketVOs().getContent().get(i));
                        }
                    }

                    // The whole accumulated list is given to the adapter, not only this page.
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();//适配器更新数据


                } catch (Exception e) {
                    e.printStackTrace();
                    ResultCheckUtil.check(getContext(), baseResult);
                }

            }
        };

        // Values sent as strings: user id, the intent type, status "3" and the page.
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("type",""+type);
        params.put("status","3");
        params.put("page",""+page);
        // The cast requires the host to be a BaseActivity, or a ClassCastException is thrown.
        HttpUtil.post((BaseActivity)getActivity(), params, couponlistInterface);
    }

    @Override
    public void fragmentSelected() {
        // Selection restarts from page 1, like a pull-to-refresh.
        adapter.clear();
        page=1;
        requestCouponList();

    }

    @Override
    public void onResume() {
        // Reloads on every resume, from the first page.
        super.onResume();
        // Can follow fragmentSelected with another first-page request; the contains check keeps
        // their items from being stored twice.
        adapter.clear();
        page = 1;
        requestCouponList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when no newer instance has taken it over.
        if (instance == this) {
            instance = null;
        }
    }
}
