/*
 * Lists the logged-in user's orders with status "5", page by page, in a RecyclerView inside a
 * SpringView. requestOrderList posts the current page number and merges the returned orders into
 * content, which is handed to the adapter after each reply. Pull-down resets to page 1, and
 * pull-up advances while page is below totalPages. Every reply refreshes totalPages, so the first
 * response sets the paging limit.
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
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.InvestmentDoneFragmentAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.OrderRecord;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.OrderRecordListHttpInterface;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的投资：已完成（订单状态5）的投资列表，下拉刷新、上拉分页
 */
public class InvestmentDoneFragment extends AbsFragment {
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    /**
     * 1-based page number, sent as the "page" parameter.
     */
    private int page = 1;
    /**
     * Stays 0 until a reply arrives, so a pull-up before then shows the all-loaded toast.
     */
    private int totalPages = 0;
    InvestmentDoneFragmentAdapter adapter;
    List<OrderRecord.OrderFormVOsBean.ContentBean> content = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holding_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        adapter = new InvestmentDoneFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        requestOrderList();
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                requestOrderList();
                // The spring animation ends right after the request is sent, not when its reply
                // arrives.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 3, two pull-ups move page to 2 and then to 3; the third pull-up
                // shows the toast.
                if (page < totalPages) {
                    page++;
                    requestOrderList();
                } else {
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
                SpringView.onFinishFreshAndLoad();
            }
        });
    }

    private void requestOrderList() {
        OrderRecordListHttpInterface orderrecordInterface = new OrderRecordListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the list is emptied rather than kept.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OrderRecord result, int id) {
                // This local list is named page and hides the int field inside the callback.
                List<OrderRecord.OrderFormVOsBean.ContentBean> page = result.getOrderFormVOs().getContent();
                // An empty page switches the empty view to NODATA; nothing here switches it back
                // when data arrives later.
                if (page.size() == 0) {
                    mEmptyView.setErrorType(EmptyView.NODATA);
                }
                totalPages = result.getOrderFormVOs().getTotalPages();
                for (OrderRecord.OrderFormVOsBean.ContentBean order : page) {
                    // contains uses the order bean's equals, so only orders equal to one already
                    // held are skipped.
                    if (!content.contains(order)) {
                        content.add(order);
                    }
                }
                adapter.setList_items(content);
                adapter.notifyDataSetChanged();
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("status", "5");
        params.put("page", "" + page);
        // The cast requires the host activity to be a BaseActivity.
        HttpUtil.post((BaseActivity) getActivity(), params, orderrecordInterface);
    }
}
