/*
 * Shows the logged-in user's order records with status "4,6" in a RecyclerView inside a SpringView
 * that supports pull to refresh and load more. Each request sends the current page, and every
 * response merges its items into the shared content list, which is handed whole to the adapter.
 * The page and totalPages fields drive paging: refresh and tab selection reset page to 1, and load
 * more advances it until it reaches totalPages.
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
import com.prinolio.prinolio.adapter.HoldingFragmentAdapter;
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

public class HoldingFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    /**
     * Page numbers start at 1; totalPages stays 0 until the first response, so load more before
     * any answer takes the else branch.
     */
    private int page = 1;
    private int totalPages = 0;
    HoldingFragmentAdapter adapter;
    List<OrderRecord.OrderFormVOsBean.ContentBean> content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holding_fragment, container, false);
        ButterKnife.bind(this, view);
        // The list is created only once, so items gathered earlier survive a rebuilt view.
        if (content == null) {
            content = new ArrayList<>();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // initAdapter must come before requestOrderList, since the response callbacks call adapter
        // methods.
        initAdapter();
        requestOrderList();
        initListener();

    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                requestOrderList();
                // The spinner is stopped right after the request is issued, not in the response
                // callback.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 3, page moves from 1 to 2 to 3; at 3 the else branch hands over
                // the full list and shows a toast.
                if (page < totalPages) {
                    page++;
                    requestOrderList();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    private void initAdapter() {
        adapter = new HoldingFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void requestOrderList() {
        OrderRecordListHttpInterface orderrecordInterface = new OrderRecordListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OrderRecord result, int id) {
                // An empty page switches the empty view to NODATA, but items collected before
                // remain in content and go back to the adapter.
                if (result.getOrderFormVOs().getContent().size() == 0) {
                    mEmptyView.setErrorType(EmptyView.NODATA);
                }
                try {
                    totalPages = result.getOrderFormVOs().getTotalPages();
                    for (int i = 0; i < result.getOrderFormVOs().getContent().size(); i++) {
                        // Items already present by the bean's equals are skipped, so reloading a
                        // page does not duplicate rows.
                        if (!content.contains(result.getOrderFormVOs().getContent().get(i))) {
                            content.add(result.getOrderFormVOs().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        // Status and page go as strings; page is the field's value at the moment the call is made.
        params.put("status", "4,6");
        params.put("page", "" + page);
        HttpUtil.post((BaseActivity) getActivity(), params, orderrecordInterface);
    }

    @Override
    public void fragmentSelected() {
        // The adapter and page are reset before the request, and the shared content list is
        // emptied afterwards.
        adapter.clear();
        page = 1;
        requestOrderList();
        content.clear();
    }
}
