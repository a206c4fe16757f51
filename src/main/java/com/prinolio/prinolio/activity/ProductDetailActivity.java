/*
 * Shows one investment product's details. The ProductVO passed in the intent is drawn at once,
 * then fetched again from the server on every resume, while a second request fetches the logged-in
 * user's record so the buy button can choose where to go. onCreate reads the launch type, sets up
 * the button, tabs and listeners, draws the intent data and posts the product id on the EventBus.
 * Both request callbacks write shared fields (productVO, userVO) that invateDataToView and onClick
 * then read. Buying is wired only when type is 1; other types show a fixed status label instead.
 */
package com.prinolio.prinolio.activity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.fragment.ProjectDetailFragment;
import com.prinolio.prinolio.adapter.ViewPagerProductDetailAdapter;
import com.prinolio.prinolio.bean.EventBean;
import com.prinolio.prinolio.bean.ProductDetail;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.common.LimitOnClickListener;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;
import com.prinolio.prinolio.http.httpinterface.ProjectDetailsHttpInterface;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.utils.InfoSetHelper;
import com.prinolio.prinolio.utils.ProductUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.liaoinstan.springview.utils.DensityUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity {
    private FragmentManager manager;
    @BindView(R.id.rl_title)
    AutoRelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView titleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.header_bottom)
    AutoRelativeLayout headerBottom;
    /**
     * 收益率
     */
    @BindView(R.id.textView_product_rate)
    TextView textViewProductRate;
    /**
     * 收益率加息后文字
     */
    @BindView(R.id.textView_product_act_rate)
    TextView textView_product_act_rate;
    /**
     * 借款期限
     */
    @BindView(R.id.deadline)
    TextView deadline;

    /**
     * 剩余金额
     */
    @BindView(R.id.remainamount)
    TextView remainamount;
    /**
     * 已投百分比
     */
    @BindView(R.id.yitou)
    TextView yitou;
    @BindView(R.id.spring_progress_view)
    SeekBar springProgressView;
    @BindView(R.id.payway)
    TextView payway;
    @BindView(R.id.moneybacktime)
    TextView moneybacktime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    ViewPagerProductDetailAdapter adapter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.button_buy)
    Button buttonBuy;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_state1)
    ImageView ivState1;
    @BindView(R.id.header_top)
    AutoRelativeLayout headerTop;
    @BindView(R.id.atleast)
    TextView atleast;
    @BindView(R.id.intotal)
    TextView intotal;

    @BindView(R.id.tv_startend_time)
    TextView mTvStartEndTime;
    private int progressWidth;
    /**
     * Launch mode from the intent extra "type", defaulting to 2: 1 enables the buy button, 2 shows
     * 收益中, and any other value shows 已回款.
     */
    private int type;

    public static String product_id;
    /**
     * Static, so it holds the status of the product most recently drawn by any instance of this
     * activity.
     */
    public static int num = 0;

    private boolean isshow = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Fills every @BindView field through ProductDetailActivity_ViewBinding; all later steps
        // touch these views, so this must come first.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.color_FC3F36);
        type = getIntent().getIntExtra("type", 2);
        initView();
        initTablayout();
        initListener();
        initData();
        // Progress is set in whole percent, so the range is 0 to 100.
        springProgressView.setMax(100);
        // Fetches the user record that onClick relies on; onResume fetches it again.
        requestAttestation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        StatusBarUtil.getStatusBarHeight(this);

    }


    /**
     * Posts an account-info request, adding userId only when a user is logged in. A non-null
     * result replaces userVO. Errors are ignored, which leaves userVO as it was.
     */
    private void requestAttestation() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    userVO = result.getUserVO();
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * Writes a product's figures into the header views. Apart from the rate fields it reads the
     * productVO field rather than item, so callers pass productVO itself, as initData and
     * requestData do.
     */
    private void invateDataToView(ProductVO item) {

        if (item != null) {
            InfoSetHelper.setText(textViewProductRate, ProductUtil.displayRateTwo(item.getRate()));
            // This replaces the text InfoSetHelper just wrote, so the rate shown is
            // CalculationRate's result followed by %.
            textViewProductRate.setText(BigDecimalUtil.CalculationRate(item.getRate()) + "%");
            num = productVO.status;
            // Status -1 shows ivState1, 0 shows ivState, and any other status hides both badges.
            if (num == -1) {
                ivState.setVisibility(View.GONE);
                ivState1.setVisibility(View.VISIBLE);
            } else if (num == 0) {
                ivState.setVisibility(View.VISIBLE);
                ivState1.setVisibility(View.GONE);
            } else {
                ivState.setVisibility(View.GONE);
                ivState1.setVisibility(View.GONE);
            }


            DecimalFormat df = new DecimalFormat("0.00");
            double platformAddRate = item.getPlatformAddRate();
            // A platform add-on rate of exactly zero hides the extra-rate label; otherwise it
            // reads "+" followed by the rate and %.
            if (platformAddRate == 0.0) {
                textView_product_act_rate.setVisibility(View.GONE);
            } else {
                textView_product_act_rate.setText("+" + BigDecimalUtil.CalculationRate(platformAddRate) + "%");
            }

            deadline.setText(productVO.getDeadline() + "天");
            // Amounts are divided by 100.0 for display, e.g. a target of 500000 shows as
            // "5000.0元".
            intotal.setText(productVO.getTargetAmount() / 100.0 + "元");
            // Share already collected, e.g. 2500 of 10000 gives 0.25, shown as "已投25.00%" with the
            // "0.00" format.
            Float fl = ((float) productVO.getCollectedAmount()) / ((float) productVO.getTargetAmount());
            yitou.setText("已投" + df.format(fl * (float) 100.0) + "%");
            atleast.setText(productVO.getMinQuota() / 100 + "元起投");
            remainamount.setText(productVO.getRemainAmount() / 100.0 + "元");
            // The cast truncates, so 99.9 percent moves the bar to 99.
            springProgressView.setProgress((int) (fl * (float) 100.0));
            // Between 10% and 95% the label is centred on the fill point. At 95% or more it is
            // right-aligned to that point so it stays within the bar. At 10% or less its
            // translation is left unchanged. Posted so the widths are read after layout.
            yitou.post(new Runnable() {
                @Override
                public void run() {
                    if (fl * 100 < 95 && fl * 100 > 10) {
                        yitou.setTranslationX(fl * springProgressView.getWidth() - yitou.getWidth() / 2);
                    } else if (fl * 100 >= 95) {
                        yitou.setTranslationX(fl * springProgressView.getWidth() - yitou.getWidth());
                    }
                }
            });
            titleBar.setText(productVO.getName());
            // Any interest mode other than 1 or 2 falls through to the 先息后本 label.
            if (productVO.getInterestModeType() == 1) {
                payway.setText("一次性还本付息");
            } else if (productVO.getInterestModeType() == 2) {
                payway.setText("等额本息");
            } else {
                payway.setText("先息后本");
            }
            // Keeps the first ten characters of the shelve and unshelve date strings and joins
            // them with 至.
            mTvStartEndTime.setText(productVO.getShelveDate().substring(0, 10) + "至" + productVO.getUnshelveDate().substring(0, 10));
            moneybacktime.setText(productVO.getPayBackDate().substring(0, 10));
        }
    }

    private void initTablayout() {
        // Stops the pages' child views from taking focus.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when swiping.
        viewPager.setOffscreenPageLimit(3);
        adapter = new ViewPagerProductDetailAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager has created one tab per adapter page, so there are tab
        // views to resize.
        reflex(tabLayout);
    }

    /**
     * TabLayout下划线长度反射
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the tab views exist. The strip holding them is the TabLayout's first
                // child. If a tab has no mTextView field, the exception is printed and that tab
                // and the ones after it keep their default layout.
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp20 = DensityUtil.dip2px(tabLayout.getContext(), 20);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is cleared so the tab's width equals its text width and nothing
                        // more.
                        tabView.setPadding(0, 0, 0, 0);
                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A spec of 0 is UNSPECIFIED, so before the first layout the text is
                            // measured at its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距为20dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab is made exactly as wide as its text, with 20dp outside it on
                        // each side. Text 120px wide gives a 120px tab, so the indicator, which
                        // follows the tab width, is 120px too.
                        params.width = width;
                        params.leftMargin = dp20;
                        params.rightMargin = dp20;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches the product again by the id of the current productVO, so productVO must already be
     * set; initData sets it before the first onResume. When ResultCheckUtil accepts the reply, the
     * new ProductVO replaces the field and is drawn. Errors are ignored and the earlier data stays
     * on screen.
     */
    private void requestData() {
        HttpParam params = new HttpParam();
        ProjectDetailsHttpInterface projectInterface = new ProjectDetailsHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductDetail result, int id) {
                if (ResultCheckUtil.check(ProductDetailActivity.this, baseResult)) {
                    productVO = result.getProductVO();
                    invateDataToView(productVO);
                }
            }
        };
        params.put("productId", productVO.getId() + "");
        HttpUtil.post(this, params, projectInterface);
    }

    /**
     * Current product: set from the intent in initData, replaced by each accepted requestData
     * reply, and read by invateDataToView and getProductVO.
     */
    ProductVO productVO;

    /**
     * 初始化数据
     */
    public void initData() {
        productVO = getIntentJsonObject(ProductVO.class);
        // When the intent carries no product, nothing is drawn and no event is posted.
        if (productVO != null) {
            invateDataToView(productVO);
            if (productVO.productShowVO != null) {
                // Posts the product id as a string on the default EventBus for any subscriber.
                EventBus.getDefault().post(new EventBean(productVO.getProductShowVO().getProductId()+""));
            }
        }
    }

    private FragmentTransaction transaction;

    private void chuanZhi(String str) {
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        fragment.setArguments(bundle);
        transaction = manager.beginTransaction();
        transaction.commit();
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        // Returning true consumes every touch, so the seek bar only displays progress and cannot
        // be dragged.
        springProgressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Only type 1 gets a click listener; the other types change the background and text and
        // leave the button without a handler.
        if (type == 1) {
            buttonBuy.setOnClickListener(click);
        } else if (type == 2) {
            buttonBuy.setBackgroundResource(R.drawable.shouyi_btn);
            buttonBuy.setText("收益中");
        } else {
            buttonBuy.setBackgroundResource(R.drawable.shouyi_btn);
            buttonBuy.setText("已回款");
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in order. A logged-out user goes to login. A user whose attestation is 0
        // gets the verification dialog. If userVO is still null, an error toast is shown. Only a
        // loaded user with another attestation value reaches the amount screen.
        if (!UserUtil.isLogined()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (userVO != null && userVO.getAttestation() == 0) {
            showAlertDialog();
        } else if (userVO == null) {
            Toast.makeText(this, "登录信息有误,请退出后重新登录!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(ProductDetailActivity.this, ProductInputAmountActivity.class);
            // Forwards the product read from the launching intent, not the productVO refreshed by
            // requestData.
            intent = putJsonDataToIntent(getIntentJsonObject(ProductVO.class), intent);
            startActivity(intent);
        }
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button opens BindCardActivity; the negative button has no listener
                // and only dismisses the dialog.
                startActivity(new Intent(ProductDetailActivity.this, BindCardActivity.class));
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Null until requestAttestation gets a result; onClick treats null as bad login data.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;

    public ProductVO getProductVO() {
        return productVO;
    }

    /**
     * Buy-button listener; LimitOnClickListener's onLimitClick forwards the tap to onClick.
     */
    LimitOnClickListener click = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            ProductDetailActivity.this.onClick(v);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this follows onCreate, so the user request goes out from both places,
        // while requestData is sent only from here.
        requestData();
        requestAttestation();
        // 重新刷新当前页面
    }
}
