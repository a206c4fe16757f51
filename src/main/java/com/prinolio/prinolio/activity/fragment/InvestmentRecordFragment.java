/*
 * Loads one product's investment records page by page into a ListView. The next page loads when
 * the user stops scrolling on the last row. The product id comes first from the hosting
 * ProductDetailActivity and later from EventBean events, which restart at page 1 with an empty
 * list. content is the same list the adapter shows, so each reply appends to it and then notifies
 * the adapter.
 */
package com.prinolio.prinolio.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.baselibrary.AbsFragment;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.ProductDetailActivity;
import com.prinolio.prinolio.adapter.InvestmentRecordFragmentAdapter;
import com.prinolio.prinolio.bean.EventBean;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.InvestmentInfoVO;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.InvestmentRecordHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.view.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 产品详情页的“投资记录”标签：分页列出该产品的投资记录，滑到底部加载下一页
 */
public class InvestmentRecordFragment extends AbsFragment {
    ListView listView;
    EmptyView mEmptyView;
    InvestmentRecordFragmentAdapter adapter;
    /**
     * Shared with the adapter through setList_items; replies add to this list rather than
     * replacing it.
     */
    List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> content = new ArrayList<>();
    private String productId;
    private int page = 1;
    /**
     * Stays 0 until the first reply, which blocks paging before any data arrives.
     */
    private int totalPages = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach the fragment for
        // its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_record, container, false);
        listView = view.findViewById(R.id.lv_record);
        mEmptyView = view.findViewById(R.id.empty);
        adapter = new InvestmentRecordFragmentAdapter(getContext());
        adapter.setList_items(content);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滑到最后一条时加载下一页
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == adapter.getCount() - 1 && page < totalPages) {
                    page++;
                    requestData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to be ProductDetailActivity. With no product yet,
        // nothing loads until an event arrives.
        ProductVO productVO = ((ProductDetailActivity) getActivity()).getProductVO();
        if (productVO != null) {
            // Concatenating with "" turns the id into its string form for the request.
            productId = productVO.getId() + "";
            requestData();
        }
    }

    @Subscribe
    public void onEvent(EventBean event) {
        productId = event.getProductId();
        page = 1;
        // The list is cleared before the request so the new product's records do not mix with the
        // old ones.
        content.clear();
        requestData();
    }

    private void requestData() {
        InvestmentRecordHttpInterface recordInterface = new InvestmentRecordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, InvestmentInfoVO result, int id) {
                // A reply that arrives before onCreateView has built the adapter is dropped.
                if (adapter == null || !ResultCheckUtil.check(baseResult, false)) {
                    return;
                }
                totalPages = result.getInvestmentPageVO().getTotalPages();
                content.addAll(result.getInvestmentPageVO().getContent());
                // The empty view shows NODATA only while the combined list is empty, and is hidden
                // otherwise.
                mEmptyView.setErrorType(content.size() == 0 ? EmptyView.NODATA : EmptyView.HIDE_LAYOUT);
                adapter.notifyDataSetChanged();
            }
        };
        HttpParam params = new HttpParam();
        params.put("productId", productId);
        params.put("page", "" + page);
        HttpUtil.post(getActivity(), params, recordInterface);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
