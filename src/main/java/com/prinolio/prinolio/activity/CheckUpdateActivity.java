/*
 * Screen that shows the installed app version and lets the user trigger an update check. initView
 * wires the title bar's back button and writes the version label. initClickListener makes the OK
 * button run UpdateControler.check for this activity.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.controler.UpdateControler;
import com.prinolio.prinolio.utils.ApkInfoUtil;
import com.prinolio.prinolio.utils.InfoSetHelper;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class CheckUpdateActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.account_activity_update_number)
    TextView accountActivityUpdateNumber;
    @BindView(R.id.update_activity_ok)
    Button updateActivityOk;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_update);
        ButterKnife.bind(this);
        initView();
        initClickListener();

    }


    private void initClickListener() {
        updateActivityOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new UpdateControler is created on each tap, so no checker state carries over
                // between taps.
                new UpdateControler().check(CheckUpdateActivity.this, true);
            }
        });

    }


    private void initView() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The label is a fixed prefix followed by the version name that ApkInfoUtil reports for
        // this app.
        InfoSetHelper.setText(accountActivityUpdateNumber,"已有版本" + ApkInfoUtil.getAppVersionName(this));
    }
}
