/*
 * Shows the logged-in user's asset figures. onCreate binds views, sets the title bar's back button
 * and posts an account-info request. A non-null reply goes to invateView, which converts each
 * amount from cents to yuan with two decimals and fills the total, pool amount, accumulated
 * profit, frozen pool amount and yesterday's income views.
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
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import java.text.DecimalFormat;

import okhttp3.Call;

/**
 * @Description: 资产
 */

public class AssetDetailsActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.qianbaozongzichan)
    TextView qianbaozongzichan;
    @BindView(R.id.qianbaoyue)
    TextView qianbaoyue;
    @BindView(R.id.leijishouyi)
    TextView leijishouyi;
    @BindView(R.id.tv_zaitouzijin)
    TextView tv_zaitouzijin;
    @BindView(R.id.tv_zuorishouyi)
    TextView tvZuorishouyi;

    private String accumulationProfitText;
    private String todayIncomeText;
    private String yesterdayIncomeText;
    UserVOAndpPropetryVO.UserVOBean userVO;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assetsdetails);
        // Views are bound before initListener, which uses the title bar.
        ButterKnife.bind(this);

        initListener();
        initView();

        requestMyAssetsApi();

    }

    private void requestMyAssetsApi() {
        HttpParam httpParam = new HttpParam();
        // Without a logged-in user the request is posted with no userId or access_token.
        if (UserUtil.getLoginedUser() != null) {
            httpParam.put("userId", UserUtil.getLoginedUserId());
            httpParam.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseresultbody, UserVOAndpPropetryVO result, int id) {
                // A null result leaves every figure as the layout set it.
                if (result != null) {
                    invateView(result);
                }
            }
        };

        HttpUtil.post(this, httpParam, accountinfo);
    }

    private void invateView(UserVOAndpPropetryVO result) {
        userVO = result.getUserVO();
        // The pattern always gives two decimals, e.g. 123456 cents becomes "1234.56" and 5 becomes
        // "0.05".
        DecimalFormat df = new DecimalFormat("0.00");
        String totalText = String.valueOf(df.format(result.getPropertyVO().getTotalAmount() / 100.0));
        qianbaozongzichan.setText(totalText);

        accumulationProfitText = String.valueOf(df.format(result.getPropertyVO().getAccumulationProfit() / 100.0));
        // The pool amount goes to the view bound as qianbaoyue, with the same cents-to-yuan
        // conversion.
        qianbaoyue.setText(String.valueOf(df.format(result.getPropertyVO().getPoolAmount() /100.0)));
        leijishouyi.setText(accumulationProfitText);
        //金额以分为单位，换算为元显示
        String poolFreezeText =String.valueOf(df.format(result.getPropertyVO().getPoolFreeze() /100.0));
        tv_zaitouzijin.setText(poolFreezeText);
        // Today's and yesterday's income are converted the same way; only yesterday's is written
        // to a view.
        todayIncomeText = String.valueOf(df.format(result.getTodayIncome() / 100.0));
        yesterdayIncomeText = String.valueOf(df.format(result.getYesterDayIncome() / 100.0));
        tvZuorishouyi.setText(yesterdayIncomeText);
    }

    private void initView() {

    }

    /**
     * The title bar's left button finishes this screen.
     */
    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssetDetailsActivity.this.finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // No ids are handled, so clicks routed here do nothing.
        switch (v.getId()) {

        }
    }
}
