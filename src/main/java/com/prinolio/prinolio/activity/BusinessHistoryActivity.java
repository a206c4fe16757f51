/*
 * Screen with two text tabs over one container. onCreate adds the first fragment and colours its
 * tab. Tapping the other tab adds that tab's fragment on first use, hides the current fragment,
 * shows the chosen one and swaps the tab colours. fragments, tabs and currentTabIndex share one
 * index order, 0 then 1.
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
import com.prinolio.prinolio.activity.fragment.TradeDetailFragment;
import com.prinolio.prinolio.activity.fragment.WithdrawRecordFragment;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * 交易记录：交易明细和提现记录两个标签，切换时隐藏和显示对应的fragment
 */
public class BusinessHistoryActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_tradedetail)
    TextView tvTradedetail;
    @BindView(R.id.tv_withdrawrecord)
    TextView tvWithdrawrecord;
    /**
     * Both fragments are created with the activity and reused, so a hidden fragment keeps its
     * views between switches.
     */
    private Fragment[] fragments = new Fragment[]{new TradeDetailFragment(), new WithdrawRecordFragment()};
    private TextView[] tabs;
    /**
     * Starts at 0, matching the fragment added and the tab coloured in onCreate.
     */
    private int currentTabIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesshistory);
        ButterKnife.bind(this);
        tabs = new TextView[]{tvTradedetail, tvWithdrawrecord};
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTradedetail.setOnClickListener(this);
        tvWithdrawrecord.setOnClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.history_container, fragments[0]).commit();
        tabs[0].setTextColor(getResources().getColor(R.color.zhuRed));
    }

    @Override
    public void onClick(View v) {
        // Any view id other than tv_withdrawrecord maps to index 0.
        int index = v.getId() == R.id.tv_withdrawrecord ? 1 : 0;
        // Tapping the tab already shown does nothing.
        if (index == currentTabIndex) {
            return;
        }
        // The add happens only on a tab's first selection. Later switches only hide and show.
        if (!fragments[index].isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.history_container, fragments[index]).commit();
        }
        getSupportFragmentManager().beginTransaction().hide(fragments[currentTabIndex]).show(fragments[index]).commit();
        tabs[currentTabIndex].setTextColor(getResources().getColor(R.color.wenziGray));
        tabs[index].setTextColor(getResources().getColor(R.color.zhuRed));
        currentTabIndex = index;
    }
}
