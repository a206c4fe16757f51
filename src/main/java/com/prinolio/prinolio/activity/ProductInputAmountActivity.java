/*
 * Investment amount entry for one product passed in as JSON. It shows rate, term and remaining
 * quota, loads the user's available balance, and lets the user pick a red packet for the typed
 * amount. On confirm it validates the amount, then either sends the user to recharge or posts the
 * order. readAmount turns amounts typed in yuan into fen, and these are compared with the
 * product's fen fields. balance and redPacketId are shared between the balance request, the coupon
 * result and invest.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.PlaceOrderHttpInterface;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;

import java.math.BigDecimal;

import okhttp3.Call;

/**
 * 输入投资金额：金额不少于起投、不超过剩余可投；余额不足时去充值（from=2），否则下单。
 * 产品json由产品详情页传入，金额单位分
 */
public class ProductInputAmountActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to read back CouponsActivity's choice.
     */
    private static final int REQUEST_REDPACKET = 1;

    TextView tvBalance;
    TextView tvRedpacket;
    EditText etAmount;
    ProductVO productVO;
    /**
     * 可用余额（分），未取到时为-1
     */
    private double balance = -1;
    /**
     * An empty string means no red packet was chosen. It is passed as-is to the order request and
     * to recharge.
     */
    private String redPacketId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_input_amount);
        // When parsing yields null, the screen finishes before any view or listener is set up.
        productVO = getIntentJsonObject(ProductVO.class);
        if (productVO == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(productVO.getName());
        ((TextView) findViewById(R.id.tv_rate)).setText("预期年化 " + BigDecimalUtil.CalculationRate(productVO.getRate()) + "%   期限 " + productVO.getDeadline() + "天");
        ((TextView) findViewById(R.id.tv_remain)).setText("剩余可投 " + productVO.getRemainAmount() / 100.0 + "元");
        tvBalance = findViewById(R.id.tv_balance);
        tvRedpacket = findViewById(R.id.tv_redpacket);
        etAmount = findViewById(R.id.et_amount);
        // Dividing getMinQuota by 100 turns fen into yuan for the hint.
        etAmount.setHint(productVO.getMinQuota() / 100 + "元起投");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvRedpacket.setOnClickListener(this);
        findViewById(R.id.bt_invest).setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                invest();
            }
        });
        // The balance is loaded once on open, and invest asks again while it is still -1.
        requestBalance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_redpacket:
                // The amount must parse before coupons are offered, since CouponsActivity filters
                // by it.
                long amount = readAmount();
                if (amount <= 0) {
                    Toast.makeText(this, "请先输入投资金额", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, CouponsActivity.class);
                    // Sent as a long in fen, matching the getLongExtra in CouponsActivity.
                    intent.putExtra("amount", amount);
                    intent.putExtra("deadline", productVO.getDeadline());
                    startActivityForResult(intent, REQUEST_REDPACKET);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the previous choice untouched.
        if (requestCode == REQUEST_REDPACKET && resultCode == RESULT_OK && data != null) {
            redPacketId = data.getStringExtra("respacketId");
            tvRedpacket.setText(data.getStringExtra("name"));
        }
    }

    /**
     * 输入的元转成分，最多两位小数；无法识别时返回-1
     */
    private long readAmount() {
        try {
            // movePointRight(2) turns yuan into fen, and longValueExact throws on any leftover
            // fraction or overflow. So "12.34" gives 1234, while "12.345", an empty field or "abc"
            // give -1.
            return new BigDecimal(etAmount.getText().toString().trim()).movePointRight(2).longValueExact();
        } catch (Exception e) {
            return -1;
        }
    }

    private void invest() {
        long amount = readAmount();
        // Checks run in order: a valid number, not below the minimum, not above the remaining
        // quota, balance known, then balance enough. Example with a minimum of 10000 fen: typing
        // 50 gives 5000, which stops at the minimum check.
        if (amount <= 0) {
            Toast.makeText(this, "请输入正确的投资金额", Toast.LENGTH_SHORT).show();
        } else if (amount < productVO.getMinQuota()) {
            Toast.makeText(this, "投资金额不能少于" + productVO.getMinQuota() / 100 + "元", Toast.LENGTH_SHORT).show();
        } else if (amount > productVO.getRemainAmount()) {
            Toast.makeText(this, "投资金额不能超过剩余可投" + productVO.getRemainAmount() / 100.0 + "元", Toast.LENGTH_SHORT).show();
        } else if (balance < 0) {
            Toast.makeText(this, "正在获取账户余额,请稍后再试", Toast.LENGTH_SHORT).show();
            requestBalance();
        } else if (amount > balance) {
            // 余额不足，充值后继续这笔投资
            Toast.makeText(this, "余额不足,请先充值", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, PreRechargeActivity.class);
            intent.putExtra("from", 2);
            intent.putExtra("productid", productVO.getId() + "");
            // The order details travel as strings, the same form placeOrder posts them in.
            intent.putExtra("orderAmount", amount + "");
            intent.putExtra("respacketId", redPacketId);
            startActivity(intent);
        } else {
            // Reached only when every check passed and the balance covers the amount.
            placeOrder(amount);
        }
    }

    private void placeOrder(long amount) {
        PlaceOrderHttpInterface orderInterface = new PlaceOrderHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ProductInputAmountActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                // On a failed check the screen stays open, so the user can try again.
                if (ResultCheckUtil.check(ProductInputAmountActivity.this, baseResult)) {
                    Toast.makeText(ProductInputAmountActivity.this, "投资成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        };
        orderInterface.setEnableProgressDialog(true);
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("productId", productVO.getId() + "");
        params.put("orderAmount", amount + "");
        // An empty string is sent when no red packet was picked.
        params.put("userRedPacketIds", redPacketId);
        HttpUtil.post(this, params, orderInterface);
    }

    private void requestBalance() {
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            // Errors are ignored here, and the next invest attempt requests the balance again.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // Only a passing result sets balance. Until then it stays -1, and invest will not
                // go on.
                if (ResultCheckUtil.check(baseResult, false)) {
                    // The value is kept in fen, the unit that invest compares against readAmount.
                    balance = result.getPropertyVO().getPoolAmount();
                    tvBalance.setText("可用余额 " + BigDecimalUtil.CalculationMoney(balance) + "元");
                }
            }
        };
        // HttpParam.put returns the params, which lets the request be built inline.
        HttpUtil.post(this, new HttpParam().put("userId", UserUtil.getLoginedUserId()), accountinfo);
    }
}
