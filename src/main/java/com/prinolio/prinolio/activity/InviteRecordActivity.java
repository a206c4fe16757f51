/*
 * Shows the logged-in user's invite count, total reward and a paged list of invited users. Every
 * load takes two requests: requestPhone fetches the account and stores its phone, then
 * requestInviteRecord asks for the record page for that phone and the current page. The record
 * response sets the count and reward text and appends the page's rows to mBeans before handing
 * them to the adapter. Refresh resets page and mBeans, and load-more advances page until
 * totalPage; both start again from requestPhone.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsActivity;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.adapter.InviteRecordAdapter;
import com.prinolio.prinolio.bean.InviteBean;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.InviteRecordHttpInterface;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InviteRecordActivity extends AbsActivity {

    /**
     * Mobile number from the account response, sent as the lookup key for the record; null until
     * that response arrives.
     */
    private String phone;
    InviteRecordAdapter adapter;
    /**
     * 1-based page to request next; totalPage is 0 until a record response arrives.
     */
    private int page=1;
    private int totalPage=0;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_award)
    TextView tvAward;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sp_recycler)
    RecyclerView spRecycler;

    @BindView(R.id.SpringView)
    SpringView mSpringView;
    /**
     * Rows from all loaded pages; created in initListener and appended to on each response without
     * a duplicate check.
     */
    ArrayList<InviteBean.BeInvitedUserPageBean.ContentBean> mBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inviterecord_activity01);
        // bind must come before initListener and initAdapter, which use the bound views;
        // initListener also creates mBeans, which the record response appends to.
        ButterKnife.bind(this);
        initListener();
        initAdapter();
        requestPhone();
    }

    private void initAdapter() {
        adapter = new InviteRecordAdapter(this);
        spRecycler.setAdapter(adapter);
        spRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Without a logged-in user the account request carries no credentials. Only a non-null result
     * leads on to the record request.
     */
    private void requestPhone() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // String.valueOf turns a null message into "null" before it is logged.
                Log.e("exception",String.valueOf(e.getMessage()));
                Toast.makeText(InviteRecordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    phone = result.getUserVO().getPhone();
                    requestInviteRecord();
                }

            }
        };
        HttpUtil.post(this, map, accountinfo);

    }

    private void requestInviteRecord() {
        InviteRecordHttpInterface inviteRecordInterface = new InviteRecordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed record request empties the adapter and leaves page unchanged.
                adapter.clear();
                adapter.notifyDataSetChanged();
               Toast.makeText(InviteRecordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(BaseResultBody baseResult, InviteBean result, int id) {
                try {

                    // A null page counts as none; any other exception in this handler, such as a
                    // null list, is caught below and only printed.
                    totalPage=result.getBeInvitedUserPage()==null?0:result.getBeInvitedUserPage().getTotalPages();
                    tvNum.setText((result.getBeInvitedUserPage()==null?0:result.getBeInvitedUserPage().getTotal())+"");
                    tvAward.setText(BigDecimalUtil.div(result.getTotalRewardAmount(),100d,2)+"");
                    if (result.getBeInvitedUserPage()!=null){
                        // A page with no rows shows the no-data image and leaves the adapter as it
                        // was.
                        if (result.getBeInvitedUserPage().getContent().size()!=0){
                            List<InviteBean.BeInvitedUserPageBean.ContentBean> content = result.getBeInvitedUserPage().getContent();
                            for (int i = 0; i < content.size(); i++) {
                                // Rows are appended, so refresh clears mBeans first; otherwise
                                // page 1 would show twice.
                                mBeans.add(content.get(i));
                            }
                            adapter.setList_items(mBeans);
                            adapter.notifyDataSetChanged();
                        }else {
                            spRecycler.setBackgroundResource(R.mipmap.zanwushuju);
                        }
                    }else {
                        spRecycler.setBackgroundResource(R.mipmap.zanwushuju);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        HttpParam params = new HttpParam();
        // The record is requested by mobile number and 1-based page.
        params.put("mobile", phone);
        params.put("page", page + "");


        HttpUtil.post(this, params, inviteRecordInterface);
    }

    /**
     * Creates mBeans, sets the SpringView header, footer and refresh listener, and wires the back
     * button.
     */
    private void initListener() {
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        } else {
            mBeans.clear();
        }
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mBeans.clear();
                page = 1;
                requestPhone();
                // The spinner is closed right after the account request is sent, not when the
                // record arrives.
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPage 2, one pull from page 1 requests page 2; the next only
                // shows "all loaded". Before any response totalPage is 0, so a pull ends here.
                if (page < totalPage) {
                    page++;
                    // Each page refetches the account first, so the phone is read again before
                    // every record request.
                    requestPhone();
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecordActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();

                }
            }
        });
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mBeans.clear();
                page = 1;
                requestPhone();
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                if (page < totalPage) {
                    page++;
                    requestPhone();
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecordActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();

                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
