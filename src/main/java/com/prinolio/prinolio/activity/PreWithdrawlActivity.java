/*
 * Shows a withdrawal form, checks the typed yuan amount against the balance passed in by the
 * Intent, and submits it in fen after a confirmation dialog and an authorization check. onCreate
 * first fills the balance and remaining-count labels, then starts two async requests: one loads
 * the first bound bank card into the card views, the other caches the phone number that later
 * requests need. sure validates the input, turns it into a fen string and shows a fee dialog.
 * Confirming calls post, which asks the server whether the user is authorized and then either
 * submits through withdrawl or offers the authorization page.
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
import butterknife.OnClick;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.AuthorizedBean;
import com.prinolio.prinolio.bean.valueobject.BankList;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.AuthorizedHttpInterface;
import com.prinolio.prinolio.http.httpinterface.BankCardListHttpInterface;
import com.prinolio.prinolio.http.httpinterface.WithdrawlHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.SettingBankLog;
import com.prinolio.prinolio.utils.UserUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PreWithdrawlActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.prewithdrawl_tv)
    TextView prewithdrawlTv;
    @BindView(R.id.tv)
    TextView Tv;
    @BindView(R.id.precharge_et)
    EditText prechargeEt;
    @BindView(R.id.prewithdrawl_bt)
    Button prewithdrawlBt;
    @BindView(R.id.banklogo)
    ImageView banklogo;
    @BindView(R.id.bankcardweihao)
    TextView bankcardweihao;
    @BindView(R.id.remainingWithdrawals)
    TextView remainingWithdrawals;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Replaced wholesale by the bank-card response; only element 0 is shown, and an empty list
     * switches the card views to the "not bound" state.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();
    /**
     * Stays null until requestPhone's response arrives; post and the authorization URL both send
     * it.
     */
    private String mobile;
    /**
     * Parsed input in yuan, kept so the fee dialogs can echo the amount.
     */
    private int mRemainingWithdrawals;
    /**
     * Daily withdrawals left, read from the Intent: 0 blocks sure, and 3 selects the zero-fee
     * dialog text.
     */
    private double importtext;
    /**
     * Balance from the Intent, in fen: the display divides it by 100 and the input limit uses the
     * same division.
     */
    private int remainingWithdrawals1;
    private int yue;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prewithdrawl);
        // Binding has to run before getIntentData, which writes into the bound TextViews.
        ButterKnife.bind(this);
        getIntentData();
        initListener();
        requestBankCardList();
        requestPhone();


    }

    private void getIntentData() {

        // The pattern "0.00" always gives two decimals, e.g. a balance of 12345 shows as 123.45元
        // and 5 shows as 0.05元.
        DecimalFormat df = new DecimalFormat("0.00");
        yue = getIntent().getIntExtra("canUseAmount", 0);
        remainingWithdrawals1 = getIntent().getIntExtra("remainingWithdrawals", 0);
        String s1 = String.valueOf(df.format((double) yue / 100));
        prewithdrawlTv.setText(s1 + "元");
        remainingWithdrawals.setText(remainingWithdrawals1 + "次");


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
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult)) {
                    if (result != null) {
                        mobile = result.getUserVO().getPhone();
                        mRemainingWithdrawals = result.getUserVO().getRemainingWithdrawals();

                    } else {
                        return;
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
                // The list is replaced, not appended to, so each response reflects only the latest
                // server data.
                userBankVOs = result.getUserBankVOs();
                initView();

            }
        };
        HttpUtil.post(this, map, bankCardListHttpInterface);


    }

    private void initView() {

        // The mask keeps the first 6 and last 4 characters with 12 stars between them, so the
        // number must have at least six characters or substring throws.
        if (userBankVOs.size() != 0) {
            String s1 = userBankVOs.get(0).getBankNumber();
            String substring = s1.substring(0, 6);
            String substring1 = s1.substring(s1.length() - 4, s1.length());
            String s3 = userBankVOs.get(0).getOpenBankName();
            Tv.setText(s3);
            bankcardweihao.setText(substring + "************" + substring1);
            // SettingBankLog maps the bank name to the drawable used as the logo background.
            banklogo.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));


        } else {
            banklogo.setVisibility(View.INVISIBLE);
            bankcardweihao.setText("还未绑定过");
        }
    }

    @Override
    @OnClick({R.id.tv_title_right, R.id.iv_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:

                finish();

                break;

            case R.id.tv_title_right:
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("url", "http://api-static.example/explain/index.html");
                intent1.putExtra("Flag", 3);
                startActivity(intent1);
                break;
        }


    }

    private void initListener() {
        tvTitle.setText("提现");
        tvTitleRight.setVisibility(View.VISIBLE);

    }


    /**
     * Tries the branches in a fixed order: daily count, empty input, over balance, zero, then
     * decimal format.
     */
    public void sure(View v) {


        if (remainingWithdrawals1 == 0) {

            showAlertDialog(0, "您今日的提现次数已用尽,无法进行提现操作!", "");


        } else {

            String withdrawl = prechargeEt.getText().toString().trim();
            // A trailing "." has no decimal digits, so "12." is taken as whole yuan.
            if (withdrawl.endsWith(".")) {
                withdrawl = withdrawl.substring(0, withdrawl.length() - 1);
            }


            // After the dot strip, a lone "." becomes empty, so both cases reach the "enter an
            // amount" toast.
            if (TextUtils.isEmpty(withdrawl) || withdrawl.equals(".")) {

                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_LONG).show();


            } else {
                importtext = Double.parseDouble(withdrawl);


                // Compares in yuan; with a balance of 1000 fen, 10 passes and 10.01 is refused.
                if (importtext <= (double) yue / 100) {
                    if (importtext == 0) {


                        Toast.makeText(this, "提现金额不能为0元", Toast.LENGTH_LONG).show();


                    } else {
                        // 将输入的金额(元)转换为以分为单位的字符串
                        if (withdrawl.contains(".") && (withdrawl.length() - withdrawl.indexOf(".") - 1) <= 2) {
                            // Example with one decimal: "12.5" becomes "12" + "5" + "0", which is
                            // "1250" fen.
                            if (((withdrawl.length() - withdrawl.indexOf(".") - 1) == 1)) {
                                String money = withdrawl.substring(0, withdrawl.indexOf("."))
                                        + withdrawl.substring(withdrawl.indexOf(".") + 1, withdrawl.length()) + "0";
                                intenttowebactivity(money);
                            } else {
                                // Example with two decimals: "12.34" becomes "1234", and ".05"
                                // becomes "05".
                                if ((withdrawl.length() - withdrawl.indexOf(".") - 1) == 2) {
                                    String money = withdrawl.substring(0, withdrawl.indexOf("."))
                                            + withdrawl.substring(withdrawl.indexOf(".") + 1, withdrawl.length());

                                    intenttowebactivity(money);

                                }

                            }

                        } else {
                            // More than two decimals, e.g. "1.234", is rejected here even though
                            // it already passed the balance check.
                            if (withdrawl.contains(".") && (withdrawl.length() - withdrawl.indexOf(".") - 1) > 2) {
                                Toast.makeText(this, "请按正确规范输入提现金额", Toast.LENGTH_LONG).show();
                            } else {
                                // Whole-yuan input, e.g. "12" or "12." after the strip, gains
                                // "00", giving "1200" fen, and goes through execute rather than
                                // intenttowebactivity.
                                String money = withdrawl + "00";
                                execute(money);

                            }

                        }

                    }

                } else {
                    Toast.makeText(this, "提现金额不能超过现有余额", Toast.LENGTH_LONG).show();


                }


            }
        }

    }

    /**
     * Mode 0 is a plain notice with one button. Any other mode asks for confirmation, and only its
     * positive button goes on to post with the given fen amount.
     */
    private void showAlertDialog(int i, String s, final String money) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示:");
        builder.setMessage(s);
        if (i == 0) {
            builder.setNegativeButton("确定", null);

        } else {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    post(money);

                }
            });
            builder.setNegativeButton("取消", null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Used for whole-yuan amounts; the fee text depends only on whether all three daily
     * withdrawals are still left.
     */
    private void execute(String money) {
        if (remainingWithdrawals1 == 3) {


            showAlertDialog(1, "本次提现金额:" + importtext + "元,提现手续费:0元.", money);
        } else {

            showAlertDialog(1, "本次提现金额:" + importtext + "元,提现手续费:3元.", money);
        }


    }

    /**
     * Interface type "9" with the cached phone asks the server whether the user is authorized. "1"
     * submits the withdrawal, "2" opens the authorization prompt, and any other value or a null
     * result does nothing.
     */
    private void post(final String money) {
        HttpParam map = new HttpParam();
        map.put("interfaceType", "9");
        map.put("mobile", mobile);

        AuthorizedHttpInterface authorizedInterface = new AuthorizedHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, AuthorizedBean result, int id) {
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult)) {
                    if (result != null) {
                        if ("1".equals(result.getIsAuthorized())) {

                            withdrawl(money);

                        } else if ("2".equals(result.getIsAuthorized())) {

                            showAlertDialogA();
                        }


                    }
                }


            }


        };
        HttpUtil.post(this, map, authorizedInterface);


    }

    /**
     * Used for amounts with decimals. It shows the same dialog as execute, differing only in the
     * non-zero fee text.
     */
    private void intenttowebactivity(String money) {


        if (remainingWithdrawals1 == 3) {


            showAlertDialog(1, "本次提现金额:" + importtext + "元,提现手续费:0元.", money);

        } else {
            showAlertDialog(1, "本次提现金额:" + importtext + "元,提现手续费:1元.", money);
        }


    }


    /**
     * The amount is the fen string built by sure. A result code of 1 closes the screen; any other
     * code leaves it open, with no message shown here.
     */
    private void withdrawl(String money) {

        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("amount", money);


        WithdrawlHttpInterface withdrawlInterface = new WithdrawlHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult)) {
                    if (result != null) {
                        if (result.getCode() == 1) {
                            Toast.makeText(PreWithdrawlActivity.this, "提现申请成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        return;
                    }
                }
            }
        };
        HttpUtil.post(this, map, withdrawlInterface);


    }


    private void showAlertDialogA() {
        // Read before the listener is built so the click handler can choose between the system
        // browser and the in-app WebActivity.
        String brand = Build.BRAND;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示:");
        builder.setMessage("您尚未进行相应的授权,是否现在前去授权!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if ("vivo".equals(brand)) {
                    //打开浏览器
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    //使用Uri parse解析url为链接格式
                    Uri content_url = Uri.parse("https://api-app.example//api/user/config" + "?interfaceType=9&mobile=" + Uri.encode(mobile) + "&busiTp=2");
                    intent.setData(content_url);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(PreWithdrawlActivity.this, WebActivity.class);
                    intent.putExtra("url", "https://api-app.example//api/user/config" + "?interfaceType=9&mobile=" + Uri.encode(mobile) + "&busiTp=2");
                    startActivity(intent);

                }
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


}
