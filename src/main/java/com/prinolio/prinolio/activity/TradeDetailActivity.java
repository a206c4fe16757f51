/*
 * Lists the logged-in user's asset trade records in a paged list with pull-to-refresh and
 * load-more. Loading is chained: onCreate first asks for account info by user id. Only a
 * successful reply with a result supplies the phone number, which requestTradeDetail then sends as
 * "account" along with the current page. Each page's records are appended to list_items, skipping
 * any already contained, and the adapter is pointed at that list. page and totalPages decide
 * whether load-more fetches again or reports everything loaded.
 */
package com.prinolio.prinolio.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.TradeDetailAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.TradeDetail;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.TradeDetailHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TradeDetailActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;


    /**
     * The 1-based page to request next, sent as a string.
     */
    private int page = 1;
    /**
     * Taken from the latest reply. While it is 0, before any reply, load-more goes straight to
     * "已加载全部".
     */
    private int totalPages = 0;

    /**
     * Accumulates records across pages. Duplicates are screened with contains, so they rely on
     * ContentBean's equals.
     */
    List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean>
            list_items;
    TradeDetailAdapter adapter;
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tradedetail);
        ButterKnife.bind(this);
        // Only starts the account lookup; the trade list is fetched later from its reply, so
        // list_items is created below before any records arrive.
        requestPhone();
        initListener();
        initAdapter();
        if (list_items == null) {
            list_items = new ArrayList<>();
        }
        SpringView.setHeader(new DefaultHeader(this));
        SpringView.setFooter(new DefaultFooter(this));
    }


    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // On a failed check or a null result, no trade request is made and the list stays
                // empty. getUserVO is assumed non-null here.
                if (ResultCheckUtil.check(TradeDetailActivity.this, baseResult)) {
                    if (result != null) {
                        phone = result.getUserVO().getPhone();
                        requestTradeDetail();
                    }
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    private void initAdapter() {
        adapter = new TradeDetailAdapter(this);
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Sends the phone field and current page. The phone must already be set by requestPhone, so
     * refresh and load-more before that reply would send a null account.
     */
    private void requestTradeDetail() {
        TradeDetailHttpInterface tradeDetailInterface = new TradeDetailHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the adapter is cleared; list_items and page keep their values.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(TradeDetailActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, TradeDetail result, int id) {
                // A reply with zero total pages shows the no-data image as the list background;
                // otherwise the background is plain #f5f5f5.
                if (result.getUserAssetsRecordVOPage()
                        .getTotalPages() == 0) {
                    spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                } else {
                    spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                totalPages = result.getUserAssetsRecordVOPage()
                        .getTotalPages();
                // Example: if page 2 returns a record equal to one already taken from page 1, that
                // record is skipped, so the list has no repeats.
                for (int i = 0; i < result.getUserAssetsRecordVOPage()
                        .getContent().size(); i++) {
                    if (!list_items.contains(result.getUserAssetsRecordVOPage()
                            .getContent()
                            .get(i))) {
                        list_items.add(result.getUserAssetsRecordVOPage()
                                .getContent()
                                .get(i));
                    }
                }
                try {
                    // The adapter shows the accumulated list_items, every page loaded so far.
                    adapter.setList_items(list_items);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        HttpParam params = new HttpParam();
        params.put("account", phone);
        // Example: on the second load-more after a refresh, page is 3 and "3" is sent.
        params.put("page", page + "");
        System.out.println("交易明细:" + phone);
        HttpUtil.post(TradeDetailActivity.this,
                params,
                tradeDetailInterface);
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's left button closes the screen.
                finish();
            }
        });

        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears both the adapter and the accumulated list, then restarts at page
                // 1. The spinner is closed right after dispatch, as on load-more.
                adapter.clear();
                list_items.clear();
                page = 1;
                requestTradeDetail();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {

                // Example: with page 1 and totalPages 3, page becomes 2 and is requested; once
                // page reaches 3, the else branch runs. The spinner is closed right after
                // dispatch, not on reply.
                if (page < totalPages) {
                    page = page + 1;
                    requestTradeDetail();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    // Nothing more is fetched; the adapter is handed the same accumulated list
                    // again and the user is told everything is loaded.
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(TradeDetailActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
