/*
 * Shows the logged-in user's withdrawal records in a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped row. onCreate sets up the list, adapter and
 * listeners, then requests page 1 by user id. Each reply sets totalPages and appends unseen
 * records to content, which is then handed to the adapter. Refresh resets page to 1, load-more
 * steps page up to totalPages, and a failed request steps page back by one. The click handler
 * reads content by position, so its order must match the adapter's rows.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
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
import com.prinolio.prinolio.adapter.WithdrawRecordActivityAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.WithdrawRecord;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.WithdrawRecordHttpInterface;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 提现记录
 */

public class WithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    /**
     * Accumulates records across pages and is also the list the adapter is given. Duplicates are
     * screened with contains, so they rely on ContentBean's equals.
     */
    List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> content;
    private int page = 1;
    private int totalPages = 0;
    WithdrawRecordActivityAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawrecord);
        ButterKnife.bind(this);
        // Created before the first request so the reply has a list to append to.
        if (content == null) {
            content = new ArrayList<>();
        }
        SpringView.setHeader(new DefaultHeader(this));
        SpringView.setFooter(new DefaultFooter(this));
        // initAdapter must come before initListener, which attaches the item click listener to the
        // adapter.
        initAdapter();
        initListener();
        requestWithdrawRecord();
    }

    private void initAdapter() {
        adapter = new WithdrawRecordActivityAdapter(this);
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(this));

    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The adapter holds content itself, so clearing it empties content too. The spinner
                // closes right after dispatch, as on load-more.
                adapter.clear();
                page = 1;
                requestWithdrawRecord();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {

                // Example: with page 2 and totalPages 2, the else branch runs and no request is
                // made. The spinner closes right after dispatch either way.
                if (page < totalPages) {
                    page = page + 1;
                    requestWithdrawRecord();

                    SpringView.onFinishFreshAndLoad();
                } else {
                    // Re-hands the same accumulated list to the adapter before reporting that
                    // everything is loaded.
                    adapter.setList_items(content);

                    SpringView.onFinishFreshAndLoad();

                    Toast.makeText(WithdrawRecordActivity.this, "已加载全部", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        //点击事件,传递数据，并且实现跳转
        adapter.setOnItemClickListener(new WithdrawRecordActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes content directly. putJsonDataToIntent attaches that record to
                // the intent before WithdrawRecordDetailActivity starts.
                Intent intent = new Intent(WithdrawRecordActivity.this,
                        WithdrawRecordDetailActivity.class);
                intent = putJsonDataToIntent(content.get(position), intent);
                startActivity(intent);

            }
        });
    }

    /**
     * Requests the current page for the logged-in user id. Both the error and the success path are
     * handled in the callbacks below.
     */
    private void requestWithdrawRecord() {
        WithdrawRecordHttpInterface withdrawrecordInterface = new WithdrawRecordHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more asks for the same page again next time.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(WithdrawRecordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, WithdrawRecord result, int id) {
                // A reply missing its page or content is caught and printed, leaving totalPages
                // and content unchanged.
                try {
                    // Updated on every reply, so a refresh that returns fewer pages also shortens
                    // what load-more will fetch.
                    totalPages = result.getUserWithdrawalVOPage()
                            .getTotalPages();
                    for (int i = 0; i < result.getUserWithdrawalVOPage()
                            .getContent().size(); i++) {
                        if (!content.contains(result.getUserWithdrawalVOPage()
                                .getContent()
                                .get(i))) {
                            content.add(result.getUserWithdrawalVOPage()
                                    .getContent()
                                    .get(i));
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
        // Example: after one successful load-more, page is 2 and "2" is sent.
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("page", page + "");
        HttpUtil.post(WithdrawRecordActivity.this,
                params,
                withdrawrecordInterface);
    }
}
