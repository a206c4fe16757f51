/*
 * Investment list screen with two text tabs sharing one container. onCreate adds the first
 * fragment and colours its tab. A tap on the other tab adds that tab's fragment on first use,
 * hides the current fragment, shows the chosen one and swaps the tab colours. fragments, tabs and
 * currentTabIndex use the same order, 0 then 1.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.fragment.HoldingFragment;
import com.prinolio.prinolio.activity.fragment.InvestmentDoneFragment;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * 我的投资：持有中和已完成两个标签，切换时隐藏和显示对应的fragment
 */
public class MyInvestmentActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_holding)
    TextView tvHolding;
    @BindView(R.id.tv_done)
    TextView tvDone;
    /**
     * Created with the activity and reused, so a hidden fragment keeps its views between switches.
     */
    private Fragment[] fragments = new Fragment[]{new HoldingFragment(), new InvestmentDoneFragment()};
    private TextView[] tabs;
    /**
     * Starts at 0, matching the fragment added in onCreate.
     */
    private int currentTabIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvestment);
        ButterKnife.bind(this);
        tabs = new TextView[]{tvHolding, tvDone};
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHolding.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.investment_container, fragments[0]).commit();
        tabs[0].setTextColor(getResources().getColor(R.color.zhuRed));
    }

    @Override
    public void onClick(View v) {
        // Any view id other than tv_done maps to index 0.
        int index = v.getId() == R.id.tv_done ? 1 : 0;
        // Tapping the tab already shown does nothing.
        if (index == currentTabIndex) {
            return;
        }
        // The add is a separate commit from the hide/show, and it runs only on the first visit to
        // a tab.
        if (!fragments[index].isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.investment_container, fragments[index]).commit();
        }
        getSupportFragmentManager().beginTransaction().hide(fragments[currentTabIndex]).show(fragments[index]).commit();
        tabs[currentTabIndex].setTextColor(getResources().getColor(R.color.wenziGray));
        tabs[index].setTextColor(getResources().getColor(R.color.zhuRed));
        currentTabIndex = index;
    }
}
