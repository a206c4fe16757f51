/*
 * Picker for a red packet. It posts the user id with the "amount" and "deadline" extras, fills the
 * list from the reply, and on a tap returns the packet's id and a display label with RESULT_OK.
 * The empty view shows the no-data state on a failed request or an empty list, and hides once
 * there are items.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.CouponsActivityAdapter;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.RedPacket;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.UsableRedPacketHttpInterface;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.view.EmptyView;

import okhttp3.Call;

/**
 * 选择本次投资可用的红包（按投资金额amount和产品期限deadline筛选），选中后带回respacketId和name
 */
public class CouponsActivity extends BaseActivity {
    ListView listView;
    EmptyView mEmptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ((TextView) findViewById(R.id.tv_title)).setText("选择红包");
        findViewById(R.id.iv_back).setOnClickListener(this);
        listView = findViewById(R.id.lv_coupons);
        mEmptyView = findViewById(R.id.empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RedPacket.UserRedPacketVOsBean item = (RedPacket.UserRedPacketVOsBean) parent.getItemAtPosition(position);
                RedPacket.UserRedPacketVOsBean.RedPacketVOBean vo = item.getRedPacketVO();
                Intent data = new Intent();
                // The id is sent as a string, which is how ProductInputAmountActivity reads it
                // back with getStringExtra.
                data.putExtra("respacketId", item.getId() + "");
                // Type 20 is labelled as a rate coupon using CalculationRate on its rate. Every
                // other type divides its amount by 100, turning fen into yuan, before the
                // red-packet suffix.
                data.putExtra("name", vo.getType() == 20 ? BigDecimalUtil.CalculationRate(vo.getRate()) + "%加息券" : vo.getAmount() / 100 + "元红包");
                setResult(RESULT_OK, data);
                finish();
            }
        });
        requestData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void requestData() {
        UsableRedPacketHttpInterface redPacketInterface = new UsableRedPacketHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows the same no-data state as an empty list.
                mEmptyView.setErrorType(EmptyView.NODATA);
            }

            @Override
            public void onResponse(BaseResultBody baseResult, RedPacket result, int id) {
                // When the check fails, neither the list nor the empty view changes.
                if (ResultCheckUtil.check(CouponsActivity.this, baseResult)) {
                    listView.setAdapter(new CouponsActivityAdapter(result.getUserRedPacketVOs(), CouponsActivity.this));
                    mEmptyView.setErrorType(result.getUserRedPacketVOs().isEmpty() ? EmptyView.NODATA : EmptyView.HIDE_LAYOUT);
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        // amount is read as a long in fen and deadline as an int; each defaults to 0 when its
        // extra is missing.
        params.put("amount", getIntent().getLongExtra("amount", 0) + "");
        params.put("deadline", getIntent().getIntExtra("deadline", 0) + "");
        HttpUtil.post(this, params, redPacketInterface);
    }
}
