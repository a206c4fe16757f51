/*
 * Shows a filterable product list whose header row holds three radio groups, for state, term in
 * days and rate range. Picking an option rewrites the matching filter strings, resets to page 1
 * and requests the list again. Pull-down refresh and pull-up load-more drive the same request. The
 * callback merges each returned page into list_items without duplicates and gives the whole list
 * to the adapter. Every request sends all filter fields together with the page number, so the
 * filter strings, page and totalPages are the state shared by the radio listeners, the SpringView
 * listener and the HTTP callback.
 */
package com.prinolio.prinolio.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.MainActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.ProductListAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.ProductVOa;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.ProductListHttpInterfaceO;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {


    private static final String TAG = ProductFragment.class.getSimpleName();
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    ProductListAdapter adapter;

    @BindView(R.id.rl)
    AutoRelativeLayout rl;
    private View view;
    private View headView;
    private RadioGroup mGroupState;
    private int zhuangtai = 0;
    private RadioGroup mGroupDate;
    private int date = 0;
    private RadioGroup mGroupIncome;
    private int lilv = 0;
    /**
     * Items accumulated across pages and handed whole to the adapter. It is created once and kept
     * across view recreation.
     */
    List<ProductVOa.InvestmentPageVOBean.ContentBean> list_items;

    private String type = "";
    private String status = "";
    private String maxDays = "";
    private String minDays = "";
    private String maxRates = "";
    private String minRates = "";
    private int page = 1;
    private String size = "";
    /**
     * Page count reported by the last response. Load-more compares page with it, and it starts at
     * 0.
     */
    private int totalPages = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.new_productfragment, container, false);
        ButterKnife.bind(this, view);
        AutoUtils.auto(view);
        // The cast assumes rl's parent lays it out with AutoLinearLayout params, and it throws
        // ClassCastException otherwise. The top margin then equals the status bar height, so the
        // layout starts below the status bar.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) rl.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        rl.setLayoutParams(layoutParams);

        if (list_items == null) {
            list_items = new ArrayList<>();
        }


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        initListener();
        initAdapter();

        // The initial load happens here, after the adapter and the header exist, so the callback
        // always has an adapter to fill.
        requestProductList();
    }

    private void initAdapter() {
        adapter = new ProductListAdapter(getContext());
        // The header must be built after the adapter is created, because it is attached with
        // setHeaderView.
        initHeadView();
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void initHeadView() {
        // Inflating against the fragment's root view with attachToRoot false gives the header
        // proper layout params without adding it to that root.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_product, (ViewGroup) view, false);
        AutoUtils.auto(headView);
        adapter.setHeaderView(headView);
        // The three group fields are null until this lookup runs, so it must precede the check
        // calls below.
        initRbLIstener();
        // These default selections are made before any change listener is set, so they do not
        // trigger a request.
        mGroupState.check(R.id.rb_state_all);
        mGroupIncome.check(R.id.rb_income_all);
        mGroupDate.check(R.id.rb_data_all);
        mGroupState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mGroupState.check(checkedId);
                // Maps the chosen state button to the status parameter: all gives an empty string,
                // and the others give "0", "1" and "-1". An id matching no case leaves status
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_state_all:
                        status = "";
                        break;
                    case R.id.rb_state_income:
                        status = "0";
                        break;
                    case R.id.rb_state_can:
                        status = "1";
                        break;
                    case R.id.rb_state_repay:
                        status = "-1";
                        break;
                }
                // Each filter change clears the adapter and restarts at page 1 before requesting.
                // list_items itself is not cleared here.
                adapter.clear();
                page = 1;
                requestProductList();

            }
        });
        mGroupDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mGroupDate.check(checkedId);
                // Sets the day range sent to the server. Example: the 45 to 90 option sends
                // minDays "45" and maxDays "90", and the last option sends only minDays "90" with
                // maxDays empty. date records the option's index, from 0 to 3.
                switch (checkedId) {
                    case R.id.rb_data_all:
                        minDays = "";
                        maxDays = "";
                        date = 0;
                        break;
                    case R.id.rb_five2four:
                        minDays = "15";
                        maxDays = "45";
                        date = 1;
                        break;
                    case R.id.rb_five2nine:
                        minDays = "45";
                        maxDays = "90";
                        date = 2;
                        break;
                    case R.id.rb_nine:
                        minDays = "90";
                        maxDays = "";
                        date = 3;
                        break;
                }
                adapter.clear();
                page = 1;
                requestProductList();

            }
        });
        mGroupIncome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mGroupIncome.check(checkedId);
                // Rate bounds are sent as decimal strings. Example: the second option sends
                // minRates "0.10" and maxRates "0.15", and the last sends only minRates "0.15".
                // lilv records the option's index, from 0 to 3.
                switch (checkedId) {
                    case R.id.rb_income_all:
                        minRates = "";
                        maxRates = "";
                        lilv = 0;
                        break;
                    case R.id.rb_income_one:
                        minRates = "0.00";
                        maxRates = "0.10";
                        lilv = 1;
                        break;
                    case R.id.rb_income_two:
                        minRates = "0.10";
                        maxRates = "0.15";
                        lilv = 2;
                        break;
                    case R.id.rb_income_three:
                        minRates = "0.15";
                        maxRates = "";
                        lilv = 3;
                        break;
                }
                adapter.clear();
                page = 1;
                requestProductList();

            }
        });
    }

    public void initRbLIstener() {
        mGroupDate = headView.findViewById(R.id.group_date);
        mGroupIncome = headView.findViewById(R.id.group_income);
        mGroupState = headView.findViewById(R.id.group_state);


    }

    private void initListener() {

        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                requestProductList();
                // The refresh animation ends as soon as the request is issued, not when the
                // response arrives.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 2, a pull-up at page 1 fetches page 2, and the next
                // pull-up only re-sets the list and shows the "all loaded" toast.
                if (page < totalPages) {
                    page = page + 1;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }


        });
    }

    public void requestProductList() {
        final ProductListHttpInterfaceO productInterface = new ProductListHttpInterfaceO() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the visible rows are emptied and a network toast is shown. page keeps
                // whatever value it had.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductVOa result, int id) {

                // A total of 0 pages empties the list and shows a "no data" toast. Otherwise the
                // recycler gets a light grey background.
                if (result.getInvestmentPageVO().getTotalPages() == 0) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }

                try {


                    // totalPages is taken from every response, so a filter change also updates the
                    // limit used by load-more.
                    totalPages = result.getInvestmentPageVO().getTotalPages();
                    for (int i = 0; i < result.getInvestmentPageVO().getContent().size(); i++) {

                        // Duplicate detection relies on the item's equals, so an item already in
                        // list_items is not appended again.
                        if (!list_items.contains(result.getInvestmentPageVO().getContent().get(i))) {
                            list_items.add(result.getInvestmentPageVO().getContent().get(i));


                        }
                    }
                    adapter.setList_items(list_items);
                    adapter.notifyDataSetChanged();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        HttpParam params = new HttpParam();
        // When MainActivity.unm is 3, type is forced to "2". Otherwise the type field is sent as
        // it stands.
        if(MainActivity.unm==3) {
            params.put("type", "2");
        }else {
            params.put("type", type);
        }
        params.put("status", status);
        params.put("maxDays", maxDays);
        params.put("minDays", minDays);
        params.put("maxRates", maxRates);
        params.put("minRates", minRates);
        params.put("page", page + "");
        params.put("size", size);
        // The host activity must be a BaseActivity, because HttpUtil.post takes one and the cast
        // throws otherwise.
        HttpUtil.post((BaseActivity) getActivity(), params, productInterface);

    }


    @Override
    public void fragmentSelected() {
        // Called when this tab is selected: it resets to page 1 and refetches, and list_items is
        // cleared after the request is issued.
        adapter.clear();
        page = 1;
        requestProductList();
        list_items.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
