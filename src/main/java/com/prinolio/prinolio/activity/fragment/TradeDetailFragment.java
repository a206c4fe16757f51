/*
 * Lists the logged-in user's asset records page by page in a pull-to-refresh RecyclerView. Loading
 * takes two steps: requestPhone posts the user id, and only a successful response stores the phone
 * and calls requestTradeDetail, which posts that phone as account along with the current page.
 * Refresh, load-more and fragmentSelected reset or advance page and call requestTradeDetail
 * directly, reusing the stored phone. The response callback merges new items into list_items and
 * passes the whole list to the adapter, and the listeners and callbacks share page and totalPages.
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
import com.prinolio.prinolio.adapter.TradeDetailAdapter;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.TradeDetail;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.TradeDetailHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TradeDetailFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    /**
     * 1-based page of the latest trade request; load-more raises it, and onError lowers it again,
     * never below 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it is 0 until then, so load-more before that
     * only shows the all-loaded toast.
     */
    private int totalPages = 0;
    TradeDetailAdapter adapter;
    /**
     * Records gathered from every loaded page, created once per instance and reused across view
     * recreation.
     */
    List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean> list_items;
    /**
     * Holds the most recently created instance; it is set in onCreateView and cleared in
     * onDestroy.
     */
    public static TradeDetailFragment instance;
    /**
     * Set only by the account-info response; each trade request sends its current value as
     * account.
     */
    private String phone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tradedetail, container, false);
        ButterKnife.bind(this, view);
        instance = this;
        // The trade request is started from this request's response, not from here.
        requestPhone();
        // initListener may run before initAdapter because the adapter is only used inside the
        // listener's callbacks, not while registering them.
        initListener();
        initAdapter();
        if (list_items == null) {
            list_items = new ArrayList<TradeDetail.UserAssetsRecordVOPageBean.ContentBean>();
        }
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        return view;
    }

    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(Application.getInstance(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (ResultCheckUtil.check(baseResult, true)) {
                    // A null result skips the trade request, so nothing is loaded.
                    if (result != null) {
                        phone = result.getUserVO().getPhone();
                        requestTradeDetail();
                    }
                }
            }
        };
        HttpUtil.post(getContext(), map, accountinfo);
    }

    private void initAdapter() {
        adapter = new TradeDetailAdapter(getActivity());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void requestTradeDetail() {
        TradeDetailHttpInterface TradeDetailHttpInterface = new TradeDetailHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request empties the adapter and refreshes it before rolling page back.
                adapter.clear();
                adapter.notifyDataSetChanged();
                // Rolls back the load-more increment: a failed page 4 leaves page at 3, so the
                // next load-more asks for 4 again.
                if (page > 1) {
                    page = page - 1;
                }
                Toast.makeText(Application.getInstance(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, TradeDetail result, int id) {
                // A failed check or a missing page object returns early, leaving list_items and
                // totalPages unchanged.
                if (!ResultCheckUtil.check(baseResult, true) || result.getUserAssetsRecordVOPage() == null) {
                    return;
                }
                // Zero total pages switches the empty view to its no-data state.
                if (result.getUserAssetsRecordVOPage().getTotalPages() == 0) {
                    mEmptyView.setErrorType(EmptyView.NODATA);
                }
                totalPages = result.getUserAssetsRecordVOPage().getTotalPages();
                // Records already held, compared by their equals, are skipped, so a repeated page
                // adds no duplicates.
                for (int i = 0; i < result.getUserAssetsRecordVOPage().getContent().size(); i++) {
                    if (!list_items.contains(result.getUserAssetsRecordVOPage().getContent().get(i))) {
                        list_items.add(result.getUserAssetsRecordVOPage().getContent().get(i));
                    }
                }
                try {
                    adapter.setList_items(list_items);
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("account", phone);
        params.put("page", page + "");
        System.out.println("交易明细:" + phone);
        HttpUtil.post(getContext(), params,
                TradeDetailHttpInterface
        );
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                list_items.clear();
                page = 1;
                requestTradeDetail();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: page 1 with totalPages 2 requests page 2; at page 2 the else branch
                // only re-sets the list and shows the all-loaded toast.
                if (page < totalPages) {
                    page = page + 1;
                    requestTradeDetail();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void fragmentSelected() {
        // Resets to page 1 with an empty list, then reloads using the phone already stored.
        adapter.clear();
        list_items.clear();
        page = 1;
        requestTradeDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only if no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

}
