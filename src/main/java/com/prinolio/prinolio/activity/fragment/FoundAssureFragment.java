/*
 * Inflates the fund-safety tab of the product detail page. It fills the tab's single text view
 * with a fixed statement set in code, replacing any text the layout gives it.
 */
package com.prinolio.prinolio.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.prinolio.prinolio.R;

/**
 * 产品详情页的“资金保障”标签
 */
public class FoundAssureFragment extends AbsFragment {
    @BindView(R.id.tv_found_assure)
    TextView tvFoundAssure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_found_assure, container, false);
        ButterKnife.bind(this, view);
        // The text is hard-coded, so changing it means editing this line, not a resource.
        tvFoundAssure.setText("资金由银行存管，专款专用，平台不触碰用户资金；借款项目经严格审核，到期按约定还本付息。");
        return view;
    }
}
