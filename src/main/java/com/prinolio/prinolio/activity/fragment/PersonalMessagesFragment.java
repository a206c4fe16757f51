/*
 * Shows the logged-in user's personal messages as a paged list that grows on pull-up and restarts
 * from page 1 on pull-down refresh, on tab selection and on every resume. Each load posts the user
 * id, a fixed type "2" and the current page number, and the callback merges the returned items
 * into the shared content list, skipping duplicates, before handing that whole list to the
 * adapter. The page, totalPages and content fields are the state shared by the refresh listener,
 * the request callback and the item click handler. Tapping a row opens the message in WebActivity,
 * using the id of the item at that position in content.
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
import com.prinolio.prinolio.adapter.PersonalMessagesFragmentAdapter;
import com.prinolio.prinolio.adapter.SystemMessagesFragmentAdapter;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.Messages;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.MessageHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PersonalMessagesFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    PersonalMessagesFragmentAdapter adapter;
    private int page = 1;
    @BindView(R.id.empty)
    EmptyView mEmptyView;

    /**
     * Holds every message loaded so far across pages. Item clicks index into it by adapter
     * position, so its order must match the rows the adapter shows.
     */
    List<Messages.MsgPageVOBean.ContentBean> content;
    /**
     * Total page count from the last successful response. It stays 0 until one arrives, so
     * load-more asks for nothing further before then.
     */
    private int totalPages = 0;
    private String msgId;
    private String contentDetail;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personalmessages_fragment, container, false);
        ButterKnife.bind(this, view);

        // Fields outlive the fragment's view, so when the view is recreated the existing list is
        // kept rather than replaced.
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
        // initAdapter must run first because initListener registers the click listener on the
        // adapter, which would still be null otherwise.
        initAdapter();
        initListener();
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Both the adapter rows and the merged list are emptied before page 1 is
                // requested, so the duplicate check in the callback starts from an empty list.
                adapter.clear();
                content.clear();
                page = 1;
                requestMessages();
                // The pull animation is ended right after the request is issued, not in the
                // response callback.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 3, pages 1 and 2 each request the next page, while at
                // page 3 the else branch only re-sets the list and shows the "all loaded" toast.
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
                // The position is used directly as an index into content, so it relies on the
                // adapter showing content in the same order with no extra rows.
                msgId = content.get(position).getId() + "";
                Intent intent = new Intent(getContext(), WebActivity.class);
                // The message id and type 2 are appended as query parameters to a static message
                // page address, which WebActivity receives under the "url" extra.
                intent.putExtra("url", "http://api-static.example/message/message.html?msgId=" + msgId + "&type=2");
                startActivity(intent);

            }

        });

    }

    private void initAdapter() {
        adapter = new PersonalMessagesFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void requestMessages() {
        final MessageHttpInterface messageInterface = new MessageHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Steps page back after a failed load-more. Example: if the request for page 2
                // fails, page returns to 1 and the next pull-up asks for page 2 again. Page 1 is
                // never decremented.
                if (page > 1) {
                    page = page - 1;
                }
                Toast.makeText(Application.getInstance(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Messages result, int id) {

                // Stops without touching the list when the result check fails or the response
                // carries no page object.
                if (!ResultCheckUtil.check(baseResult, true) || result.getMsgPageVO() == null) {
                    return;
                }
                // An empty page switches the empty view to its no-data state, but the loop below
                // still runs and re-sets the adapter.
                if (result.getMsgPageVO().getContent().size() == 0) {
                    mEmptyView.setErrorType(EmptyView.NODATA);
                }
                try {
                    totalPages = result.getMsgPageVO().getTotalPages();
                    for (int i = 0; i < result.getMsgPageVO().getContent().size(); i++) {

                        // contains compares with the item's equals, so items already present are
                        // not appended twice when pages overlap or are fetched again.
                        if (!content.contains(result.getMsgPageVO().getContent().get(i))) {
                            content.add(result.getMsgPageVO().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        HttpParam params = new HttpParam();
        params.put("userId",UserUtil.getLoginedUserId());
        params.put("type","2");
        params.put("page",""+page);
        // HttpUtil.post needs a BaseActivity, so this fragment must be hosted by one or the cast
        // throws ClassCastException.
        HttpUtil.post((BaseActivity) getActivity(), params, messageInterface);
    }


    @Override
    public void fragmentSelected() {
        // Runs when the host switches to this tab: it resets to page 1 and refetches, and content
        // is cleared after the request has been issued.
        adapter.clear();
        page = 1;
        requestMessages();
        content.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like fragmentSelected, this empties content before page 1 is fetched again.
        adapter.clear();
        content.clear();
        page = 1;
        requestMessages();
    }
}
