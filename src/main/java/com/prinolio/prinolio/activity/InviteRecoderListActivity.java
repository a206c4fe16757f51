/*
 * Shows a paged list of records for one invited user, identified by the user id and phone passed
 * in the Intent, with pull-to-refresh and load-more through a SpringView. onCreate finds the views
 * and creates mBeans, reads the Intent, attaches the adapter, requests page 1 and then sets the
 * listeners. Each response appends new entries to mBeans and hands the whole list to the adapter.
 * Refresh resets to page 1; load-more advances page until it reaches totalPage.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.InviteDetailAdapter;
import com.prinolio.prinolio.bean.InviteDetailListBean;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.InviteDetailListHttpInterface;
import com.prinolio.prinolio.view.SimpleDividerDecoration;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

import okhttp3.Call;

public class InviteRecoderListActivity extends BaseActivity {
    ImageView ivBack;
    protected RecyclerView mRecyclerView;
    private InviteDetailAdapter mAdapter;
    protected SpringView mSpringView;
    private static final String TAG = "InviteRecoderList";
    /**
     * Rows from all loaded pages; emptied on refresh.
     */
    ArrayList<InviteDetailListBean.InvestListBean.ContentBean> mBeans;
    /**
     * 1-based page to request next; totalPage comes from the latest response and is 0 until one
     * arrives.
     */
    private int page = 1;
    private int totalPage = 0;
    private String mPhone;
    private int mBeInvitedUserId;
    TextView tvName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_invite_recoder_list);
        // initView runs first because it creates mBeans, and initIntentData precedes the request
        // because the request sends mPhone and mBeInvitedUserId. initAdapter also comes before it
        // because the callbacks use mAdapter.
        initView();
        initIntentData();
        initAdapter();
        initInterNetData();
        initListenter();
    }

    private void initListenter() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mBeans.clear();
                page = 1;
                initInterNetData();
                // The spinner is closed as soon as the request is sent, not when its response
                // arrives.
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPage 3, pulls from page 1 request pages 2 and 3; the next
                // pull finds page equal to totalPage and only shows "all loaded". Before any
                // response totalPage is 0, so a pull ends here.
                if (page < totalPage) {
                    page++;
                    initInterNetData();
                    mSpringView.onFinishFreshAndLoad();

                } else {
                    mAdapter.setContentBeans(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecoderListActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    private void initAdapter() {
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mAdapter = new InviteDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initInterNetData() {
        InviteDetailListHttpInterface inviteDetailListHttpInterface = new InviteDetailListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the adapter is emptied and the no-data image becomes the list
                // background.
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                Toast.makeText(InviteRecoderListActivity.this, "无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, InviteDetailListBean result, int id) {
                Log.e(TAG, "onResponse: " + result);
                totalPage = result.getInvestList().getTotalPages();
                // A total of zero leaves the list as it was and shows the no-data image.
                if (result.getTotalNum() > 0) {
                    for (int i = 0; i < result.getInvestList().getContent().size(); i++) {
                        // contains compares by equals, so an entry equal to one already held is
                        // not added again.
                        if (!mBeans.contains(result.getInvestList().getContent().get(i))) {
                            mBeans.add(result.getInvestList().getContent().get(i));
                        }
                    }
                    mAdapter.setContentBeans(mBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                }

            }
        };
        HttpParam params = new HttpParam();
        params.put("mobile", mPhone);
        // Pages are requested 20 rows at a time; all values go as strings.
        params.put("size", "20");
        params.put("page", page + "");
        params.put("beInvitedUserId", mBeInvitedUserId + "");
        HttpUtil.post(this, params, inviteDetailListHttpInterface);

    }


    private void initIntentData() {
        // A missing extra gives 0 for the id and null for the phone.
        mBeInvitedUserId = getIntent().getIntExtra("beInvitedUserId", 0);
        mPhone = getIntent().getStringExtra("phone");
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvName= findViewById(R.id.invitesed_name);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, 2));
        mSpringView = findViewById(R.id.SpringView);
        // mBeans is null on a fresh instance, so the else branch only matters if initView runs
        // again on the same object.
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        } else {
            mBeans.clear();
        }
        String  name=getIntent().getStringExtra("name");
        // A missing name extra makes the label end in "null".
        tvName.setText("用户名："+name);
    }


}
