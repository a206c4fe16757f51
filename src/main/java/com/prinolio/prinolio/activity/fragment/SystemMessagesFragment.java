/*
 * Shows a paged list of system messages in a pull-to-refresh RecyclerView, and opens a clicked
 * message in WebActivity. Refresh, onResume and fragmentSelected each clear the adapter and the
 * content list, set page to 1 and call requestMessages, which posts type 1 and the current page.
 * The response callback merges new items into content and hands the whole list to the adapter. The
 * load-more listener and the callbacks share page and totalPages, and a failed request steps page
 * back.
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
import com.prinolio.prinolio.activity.WebActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.SystemMessagesFragmentAdapter;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.Messages;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.MessageHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SystemMessagesFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {

    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    /**
     * 1-based page number of the latest request; load-more raises it before requesting and onError
     * lowers it again, never below 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, so load-more before any
     * response only shows the all-loaded toast.
     */
    private int totalPages = 0;
    SystemMessagesFragmentAdapter adapter;
    /**
     * Items gathered from every loaded page, in arrival order; item clicks index into this list,
     * so it has to line up with the adapter's rows.
     */
    List<Messages.MsgPageVOBean.ContentBean> content;
    private String msgId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.systemmessages_fragment, container, false);
        ButterKnife.bind(this, view);
        // The list is created only once per fragment instance, so it survives when the view is
        // recreated.
        if (content == null) {
            content = new ArrayList<Messages.MsgPageVOBean.ContentBean>();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // initAdapter must run before initListener, because initListener registers the item click
        // listener on the adapter.
        initAdapter();
        initListener();
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                content.clear();
                page = 1;
                requestMessages();
                // Ends the spring animation right after the request is sent, without waiting for
                // its response.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: page 2 with totalPages 3 requests page 3; once page is 3, the else
                // branch only re-sets the list and shows the all-loaded toast.
                if (page < totalPages) {
                    page = page + 1;
                    requestMessages();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
        adapter.setOnItemClickListener(new SystemMessagesFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The numeric id becomes a string and is appended, together with type=1, to the
                // page URL passed to WebActivity in the url extra.
                msgId = content.get(position).getId() + "";
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "http://static.example/message/message.html?msgId=" + msgId + "&type=1");
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        adapter = new SystemMessagesFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void requestMessages() {
        MessageHttpInterface messageInterface = new MessageHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoes the increment made by load-more so the next load-more asks for the same
                // page; a failed page 3 leaves page at 2, and the next attempt requests 3 again.
                if (page > 1) {
                    page = page - 1;
                }
                Toast.makeText(Application.getInstance(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Messages result, int id) {
                // A failed check or a missing page object returns early, leaving content and
                // totalPages unchanged.
                if (!ResultCheckUtil.check(baseResult, true) || result.getMsgPageVO() == null) {
                    return;
                }
                // An empty page switches the empty view to its no-data state, and the merge below
                // still runs.
                if (result.getMsgPageVO().getContent().size() == 0) {
                    mEmptyView.setErrorType(EmptyView.NODATA);
                }
                try {
                    totalPages = result.getMsgPageVO().getTotalPages();
                    // Items that content already holds, compared by their equals, are skipped, so
                    // a page fetched twice adds no duplicates.
                    for (int i = 0; i < result.getMsgPageVO().getContent().size(); i++) {
                        if (!content.contains(result.getMsgPageVO().getContent().get(i))) {
                            content.add(result.getMsgPageVO().getContent().get(i));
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
        params.put("type", "1");
        params.put("page", "" + page);
        // The cast requires the host activity to be a BaseActivity.
        HttpUtil.post((BaseActivity) getActivity(), params,
                messageInterface
        );
    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page = 1;
        requestMessages();
        // Unlike the other reset paths, content is cleared after requestMessages is called, not
        // before.
        content.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from WebActivity rebuilds the list.
        adapter.clear();
        content.clear();
        page = 1;
        requestMessages();
    }
}
