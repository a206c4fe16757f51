/*
 * Shows the logged-in user's withdrawal records page by page in a pull-to-refresh RecyclerView,
 * and opens a clicked record in WithdrawRecordDetailActivity. onCreateView wires the views and
 * requests page 1, which posts the user id and page. Refresh and fragmentSelected reset the
 * adapter, content and page before requesting, and load-more advances page. The response callback
 * merges new records into content and hands the whole list to the adapter, and the listeners and
 * callbacks share page and totalPages.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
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
import com.prinolio.prinolio.activity.WithdrawRecordDetailActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.WithdrawRecordActivityAdapter;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.WithdrawRecord;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.WithdrawRecordHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WithdrawRecordFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    /**
     * 1-based page of the latest request; load-more raises it, and onError lowers it again, never
     * below 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it is 0 until then, so load-more before that
     * only shows the all-loaded toast.
     */
    private int totalPages = 0;
    WithdrawRecordActivityAdapter adapter;
    /**
     * Records from every loaded page in arrival order; item clicks index into it, so it has to
     * match the adapter's rows.
     */
    List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> content;
    /**
     * Holds the most recently created instance; it is set in onCreateView and cleared in
     * onDestroy.
     */
    public static WithdrawRecordFragment instance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawrecord, container, false);
        ButterKnife.bind(this, view);
        // Published through the static field until onDestroy clears it.
        instance = this;
        // Created only once per instance, so the list survives a recreated view.
        if (content == null) {
            content = new ArrayList<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean>();
        }
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // initAdapter must come before initListener, which registers the item click listener on
        // the adapter.
        initAdapter();
        initListener();
        // The first page is requested here on view creation; there is no reload on resume.
        requestWithdrawRecord();
        return view;
    }

    private void initAdapter() {
        adapter = new WithdrawRecordActivityAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                content.clear();
                page = 1;
                requestWithdrawRecord();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: page 1 with totalPages 3 requests page 2; at page 3 the else branch
                // only re-sets the list and shows the all-loaded toast.
                if (page < totalPages) {
                    page = page + 1;
                    requestWithdrawRecord();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
        adapter.setOnItemClickListener(new WithdrawRecordActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), WithdrawRecordDetailActivity.class);
                // The detail screen is started with the intent that
                // BaseActivity.putJsonDataToIntent returns for the clicked record.
                intent = BaseActivity.putJsonDataToIntent(content.get(position), intent);
                startActivity(intent);
            }
        });
    }

    private void requestWithdrawRecord() {
        WithdrawRecordHttpInterface withdrawrecordInterface = new WithdrawRecordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoes the load-more increment: a failed page 2 leaves page at 1, so the next
                // load-more asks for 2 again.
                if (page > 1) {
                    page = page - 1;
                }
                Toast.makeText(Application.getInstance(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, WithdrawRecord result, int id) {
                // A failed check returns early, leaving content and totalPages unchanged.
                if (!ResultCheckUtil.check(baseResult, true)) {
                    return;
                }
                // All other response handling is inside the try, so any exception while reading
                // the result is only logged.
                try {
                    // Zero total pages switches the empty view to its no-data state.
                    if (result.getUserWithdrawalVOPage().getTotalPages() == 0) {
                        mEmptyView.setErrorType(EmptyView.NODATA);
                    }
                    totalPages = result.getUserWithdrawalVOPage().getTotalPages();
                    for (int i = 0; i < result.getUserWithdrawalVOPage().getContent().size(); i++) {
                        // Records already in content, compared by their equals, are skipped, so a
                        // repeated page adds no duplicates.
                        if (!content.contains(result.getUserWithdrawalVOPage().getContent().get(i))) {
                            content.add(result.getUserWithdrawalVOPage().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        // Records are requested by the logged-in user's id, not by account.
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("page", "" + page);
        HttpUtil.post(getContext(), params,
                withdrawrecordInterface
        );
    }

    @Override
    public void fragmentSelected() {
        // Resets to an empty list and page 1 before reloading, so the reload starts from the first
        // page.
        adapter.clear();
        content.clear();
        page = 1;
        requestWithdrawRecord();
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
