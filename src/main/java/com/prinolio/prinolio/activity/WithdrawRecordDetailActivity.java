/*
 * Shows one withdrawal record, read from the intent as JSON through the base class. The amount is
 * shown in yuan, and the state text comes from the list adapter's getStateText, so both screens
 * word states the same way. createTime is read as epoch milliseconds and shown as yyyy-MM-dd HH:mm
 * in the device time zone. The back button is wired before the record is read, so it works even
 * without a record.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.adapter.WithdrawRecordActivityAdapter;
import com.prinolio.prinolio.bean.valueobject.WithdrawRecord;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提现详情：显示列表传来的那条提现记录
 */
public class WithdrawRecordDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawrecord_detail);
        ((CommonTitleBar) findViewById(R.id.titlebar)).setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WithdrawRecord.UserWithdrawalVOPageBean.ContentBean record =
                getIntentJsonObject(WithdrawRecord.UserWithdrawalVOPageBean.ContentBean.class);
        // A null record ends setup early, and the text views keep their layout values.
        if (record == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_amount)).setText(BigDecimalUtil.CalculationMoney(record.getAmount()) + "元");
        ((TextView) findViewById(R.id.tv_state)).setText(WithdrawRecordActivityAdapter.getStateText(record.getState()));
        ((TextView) findViewById(R.id.tv_time)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getCreateTime())));
    }
}
