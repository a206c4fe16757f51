/*
 * Password-settings screen that takes a "phone" string from its launching intent and passes it on.
 * The title bar's left button finishes the activity. The changepassword row routes to this
 * activity's onClick, which opens AccountModifyPassWordActivity with the same phone extra.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    private String phone;
    @BindView(R.id.changepassword)
    AutoRelativeLayout changepassword;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
      getPhoneNumber();
        initListener();
    }

    private void getPhoneNumber() {
        // getStringExtra yields null when the extra is absent, and that null is forwarded
        // unchanged on click.
        phone=getIntent().getStringExtra("phone");
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clicks go to this activity's own onClick, which dispatches by view id.
        changepassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the changepassword id is handled. Any other id does nothing.
        switch (view.getId()){
            case R.id.changepassword:
                Intent in=new Intent(this,AccountModifyPassWordActivity.class);
                in.putExtra("phone",phone);
                startActivity(in);
                break;
        }
    }
}
