/*
 * Shows the user's purse figures. onCreate binds the views, makes the title bar's left button
 * close the screen, and posts one request keyed by the logged-in user id. The callback fills four
 * text views from the returned income data. Money values arrive as integer hundredths and are
 * shown divided by 100, and the rate is a fraction shown as a percentage with two decimals.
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
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.PurseShouyi;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.PurseShouyiHttpInterface;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import java.text.DecimalFormat;

import okhttp3.Call;

public class MyPurseActivity extends BaseActivity {

    @BindView(R.id.titleBar_mypurse)
    CommonTitleBar titleBarMypurse;
    @BindView(R.id.yesterday_shouyi)
    TextView yesterdayShouyi;
    @BindView(R.id.totalmoney)
    TextView totalmoney;
    @BindView(R.id.nianlihualv)
    TextView nianlihualv;
    @BindView(R.id.leijishouyi)
    TextView leijishouyi;
    /**
     * Raw pool amount in hundredths, taken from the last response with a non-null result; stays 0
     * until one arrives.
     */
    private int poolAmount;
    private int canUseAmount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypurse);
        // Binding must run before initListener, which dereferences titleBarMypurse.
        ButterKnife.bind(this);
        initListener();
        requestShouyi();
    }

    private void requestShouyi() {
        PurseShouyiHttpInterface shouyiInterface = new PurseShouyiHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, PurseShouyi result, int id) {
                if (result != null) {
                    if (result.getYesterDayIncome() != 0) {
                        // Float division turns hundredths into units, e.g. 1234 becomes "12.34";
                        // string concatenation prints no fixed decimals, so 1200 shows as "12.0".
                        yesterdayShouyi.setText(result.getYesterDayIncome() / (float) 100 + "");

                    } else {
                        // Zero income shows placeholder text instead of "0.0".
                        yesterdayShouyi.setText("暂无收益");
                    }
                    totalmoney.setText(result.getPropertyVO().getPoolAmount() / (float) 100 + "");
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The rate is multiplied by 100 and always formatted with two decimals, e.g.
                    // 0.05 becomes "5.00%".
                    nianlihualv.setText((df.format(result.getRate() * 100.0)) + "%");
                    leijishouyi.setText(result.getTotalIncome() / (float) 100 + "");
                    // Unlike the text views, these keep the raw hundredths values.
                    poolAmount = result.getPropertyVO().getPoolAmount();
                    canUseAmount = result.getPropertyVO().getCanUseAmount();
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        // The callback runs later; errors are ignored and a null result changes nothing, so the
        // views keep their layout defaults.
        HttpUtil.post(this, params, shouyiInterface);
    }

    private void initListener() {
        titleBarMypurse.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
