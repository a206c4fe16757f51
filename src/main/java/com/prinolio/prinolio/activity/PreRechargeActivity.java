/*
 * Runs the recharge entry screen. onCreate reads the intent extras, then starts one request for
 * the user's bank cards, which fills the card row, and one for the phone number needed later. Each
 * resume refreshes the identity-verification flag. The confirm handler checks that flag, validates
 * the typed amount, rewrites it as a whole number of hundredths and opens the recharge page,
 * either through an external view intent or in WebActivity. Purchase details are added to the page
 * address when from is not 1.
 */
package com.prinolio.prinolio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.BankList;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.BankCardListHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.SettingBankLog;
import com.prinolio.prinolio.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PreRechargeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvRight;
    @BindView(R.id.precharge_et)
    EditText prechargeEt;
    @BindView(R.id.precharge_bt)
    Button prechargeBt;
    @BindView(R.id.banklogo)
    ImageView banklogo;
    @BindView(R.id.bankcardweihao)
    TextView bankcardweihao;
    @BindView(R.id.tv)
    TextView Tv;
    /**
     * A value of 1 builds the plain recharge address; any other value also appends productid,
     * orderAmount and userRedPacketIds.
     */
    private int from = 1;
    private String productid;
    private String orderAmount;
    private String userRedPacketIds;
    private String mobile;
    /**
     * 0 makes the confirm handler show the verification dialog instead of recharging;
     * checkWhetherBind overwrites it on every resume.
     */
    private int attestation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prerecharge);
        ButterKnife.bind(this);
        // The default is 1 when the extra is absent, so the dialog is skipped until the server
        // reports 0.
        attestation = getIntent().getIntExtra("attestation", 1);
        from = getIntent().getIntExtra("from", 1);
        productid = getIntent().getStringExtra("productid");
        orderAmount = getIntent().getStringExtra("orderAmount");
        userRedPacketIds = getIntent().getStringExtra("respacketId");
        // Without this, string concatenation would put the text "null" into the address.
        if (null == userRedPacketIds) {
            userRedPacketIds = "";
        }
        initListener();
        // The two requests run independently, and their callbacks can arrive in either order.
        requestBankCardList();
        requestPhone();
    }

    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // The phone number is stored only when the result check passes and a result
                // exists; otherwise mobile stays null and intenttowebactivity asks again.
                if (ResultCheckUtil.check(PreRechargeActivity.this, baseResult)) {
                    if (result != null) {
                        mobile = result.getUserVO().getPhone();
                    }
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    private void requestBankCardList() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        BankCardListHttpInterface bankCardListHttpInterface = new BankCardListHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                // The whole list is replaced, then the card row is redrawn from its first entry.
                userBankVOs = result.getUserBankVOs();
                initView();
            }
        };
        HttpUtil.post(this, map, bankCardListHttpInterface);
    }

    /**
     * Starts empty and is replaced by the bank-card response; initView runs only from that
     * callback.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();

    private void initView() {
        if (userBankVOs.size() != 0) {
            String s1 = userBankVOs.get(0).getBankNumber();
            // The first six and last four digits stay visible with twelve stars between them, e.g.
            // "1234567890123456" shows as "123456************3456".
            String substring = s1.substring(0, 6);
            String s2 = s1.substring(s1.length() - 4, s1.length());
            String s3 = userBankVOs.get(0).getOpenBankName();
            Tv.setText(s3);
            bankcardweihao.setText(substring + "******" + "******" + s2);
            // SettingBankLog maps the bank name to a logo drawable.
            banklogo.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));
        } else {
            // INVISIBLE hides the logo but keeps its layout space.
            banklogo.setVisibility(View.INVISIBLE);
            bankcardweihao.setText("还未绑定过");
        }
    }

    private void initListener() {
        tvTitle.setText("充值");
        tvRight.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand title text opens an explanation page in WebActivity with Flag 3.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PreRechargeActivity.this, WebActivity.class);
                it.putExtra("url", "http://api-static.example/explain/index.html");
                it.putExtra("Flag", 3);
                startActivity(it);
            }
        });
    }

    /**
     * Takes a View argument, so it can serve as a click handler. The verification check comes
     * before any amount check, so an unverified user gets the dialog whatever was typed.
     */
    public void rechargesure(View v) {
        String yuE = prechargeEt.getText().toString().trim();
        // 末尾的小数点不算小数位, 如"12."按12元处理
        if (yuE.endsWith(".")) {
            yuE = yuE.substring(0, yuE.length() - 1);
        }
        if (attestation == 0) {
            showAlertDialog();
        } else {
            // Empty input only shows a prompt; nothing is sent.
            if (TextUtils.isEmpty(yuE) || yuE.equals(".")) {
                Toast.makeText(this, "请输入充值金额", Toast.LENGTH_LONG).show();
            } else {
                // Amounts below 5 are refused, e.g. "4.99"; "5" passes.
                Double aDouble = Double.parseDouble(yuE);
                if (aDouble < 5) {
                    Toast.makeText(this, "单笔充值金额5元以上", Toast.LENGTH_LONG).show();
                } else {
                    // 金额由元转换为分后传递
                    if (yuE.contains(".") && ((yuE.length() - yuE.indexOf(".")) - 1) <= 2) {
                        // One decimal digit: the dot is dropped and a zero appended, so "12.5"
                        // becomes "1250".
                        if ((yuE.length() - yuE.indexOf(".") - 1) == 1) {
                            String s = yuE.substring(0, yuE.indexOf(".")) + yuE.substring(yuE.indexOf(".") + 1, yuE.length()) + "0";
                            intenttowebactivity(s);
                        } else if ((yuE.length() - yuE.indexOf(".") - 1) == 2) {
                            // Two decimal digits: only the dot is dropped, so "12.34" becomes
                            // "1234".
                            String s = yuE.substring(0, yuE.indexOf(".")) + yuE.substring(yuE.indexOf(".") + 1, yuE.length());
                            intenttowebactivity(s);
                        }
                    } else if (yuE.contains(".") && ((yuE.length() - yuE.indexOf(".")) - 1) > 2) {
                        // Three or more decimals are refused, e.g. "12.345".
                        Toast.makeText(this, "请按正确规范输入充值金额", Toast.LENGTH_LONG).show();
                    } else {
                        // A whole amount gets two zeros, so "20" becomes "2000", and "12."
                        // (already stripped to "12") becomes "1200".
                        String s = yuE + "00";
                        intenttowebactivity(s);
                    }
                }
            }
        }
    }

    /**
     * 跳转到充值界面前验证是否进行过实名认证
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm opens BindCardActivity; cancel has a null listener and only closes the
                // dialog.
                startActivity(new Intent(PreRechargeActivity.this, BindCardActivity.class));
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void intenttowebactivity(String s) {
        // 手机号还未取到(请求未返回或失败)时重新获取, 不带空号码跳转
        if (mobile == null) {
            Toast.makeText(this, "正在获取用户信息,请稍后再试", Toast.LENGTH_LONG).show();
            // The new request only stores the number; the user has to press confirm again.
            requestPhone();
            return;
        }
        // BRAND is compared case-sensitively with one literal; that brand gets an external
        // ACTION_VIEW intent, and every other brand gets WebActivity with a title extra.
        String brand = android.os.Build.BRAND;
        if (from == 1) {
            if ("vivo".equals(brand)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://api-app.example//api/recharge?interfaceType=3&amount="+s+"&mobile="+mobile);
                intent.setData(content_url);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "充值");
                intent.putExtra("url", "https://api-app.example//api/recharge?interfaceType=3&amount=" + s + "&mobile="+mobile);
                startActivity(intent);
            }
        } else {
            if ("vivo".equals(brand)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Besides amount and mobile, this address carries the product id, order amount and
                // red-packet ids read in onCreate.
                Uri content_url = Uri.parse("https://api-app.example//api/recharge?interfaceType=3&amount="+s+"&mobile="+mobile+"&productId="+productid+"&orderAmount="+orderAmount+"&userRedPacketIds="+userRedPacketIds);
                intent.setData(content_url);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "充值");
                intent.putExtra("url", "https://api-app.example//api/recharge?interfaceType=3&amount=" + s + "&mobile="+mobile+"&productId="+productid+"&orderAmount="+orderAmount+"&userRedPacketIds="+userRedPacketIds);
                startActivity(intent);
            }
        }
        // Finishing after starting the recharge page takes this screen off the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes attestation after the user comes back from
        // BindCardActivity.
        checkWhetherBind();
    }

    /**
     * 访问网络, 获取实名认证状态
     */
    private void checkWhetherBind() {
        HttpParam map = new HttpParam();
        // The user id and token are added only when a user is logged in; otherwise the request is
        // posted with empty parameters.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAccessToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {//判断用户数据返回是否正常

                    // Whatever this sets is read by the next confirm press.
                    attestation = result.getUserVO().getAttestation();

                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }
}
