package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.fragment.HoldingFragment;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * 我的投资：持有中的投资列表
 */
public class MyInvestmentActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvestment);
        ButterKnife.bind(this);
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.investment_container, new HoldingFragment()).commit();
        }
    }
}
