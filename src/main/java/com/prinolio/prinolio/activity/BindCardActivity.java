/*
 * Screen that sets a title, makes the back arrow finish the activity, and hosts a BindCardFragment
 * in the layout_content container, which holds the actual content.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.fragment.BindCardFragment;

public class BindCardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * A fresh fragment instance is created with every activity instance. After recreation this new
     * one is never added, and the restored fragment is used instead.
     */
    BindCardFragment fragment=new BindCardFragment();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcard);
        ButterKnife.bind(this);
        initView();
        // On recreation the FragmentManager restores the fragment itself, so it is added once.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    private void initFragment() {
        // commit is asynchronous, so the fragment attaches after onCreate returns, not inside this
        // call.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commit();
    }

    private void initView() {
        tvTitle.setText("实名认证");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
