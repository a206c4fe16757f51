/*
 * Shows a title and three earnings strings, all passed as extras, in a title bar and three text
 * views. The title bar's left button finishes the screen.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * 收益明细：显示我的页传来的累计、当日、昨日收益（元）
 */
public class EarningsDetailsActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.leijishouyi)
    TextView leijishouyi;
    @BindView(R.id.dangrishouyi)
    TextView dangrishouyi;
    @BindView(R.id.zuorishouyi)
    TextView zuorishouyi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earningsdetails);
        ButterKnife.bind(this);
        titlebar.setTitleTxt(getIntent().getStringExtra("title"));
        // The key read here is "leijishouyui", so the sender must use that exact spelling for this
        // text to appear.
        leijishouyi.setText(getIntent().getStringExtra("leijishouyui"));
        dangrishouyi.setText(getIntent().getStringExtra("dangrishouyi"));
        zuorishouyi.setText(getIntent().getStringExtra("zuorishouyi"));
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
