/*
 * Tests the product detail screen with a product the tests add to the stub server and pass in
 * through BaseActivity.putJsonDataToIntent. The figures and tabs are checked on the screen's
 * fields, along with the project detail and investment records loaded from the server. The buy
 * button sends a logged-out user to login and shows a real-name dialog to a logged-in user without
 * verification. setUp starts every test logged out, and open waits for the user's data only when
 * someone is logged in.
 */
package com.prinolio.prinolio.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    StubServer server;

    /** An on-sale product (status 2) with a quarter collected, as the product lists pass it on. */
    static JSONObject addProduct(StubServer server) {
        // Amounts are in fen: targetAmount 1000000 shows as 10000.0元 and remainAmount 750000 as
        // 7500.0元. 250000 collected of 1000000 gives 25%, so the progress is 25, and
        // interestModeType 2 is shown as 等额本息.
        JSONObject p = JSON.parseObject("{id:901,name:'稳盈90天',rate:0.085,platformAddRate:0,status:2,deadline:90,"
                + "targetAmount:1000000,collectedAmount:250000,minQuota:10000,remainAmount:750000,interestModeType:2,"
                + "shelveDate:'2026-12-01 00:00:00',unshelveDate:'2026-12-31 00:00:00',payBackDate:'2027-03-31 00:00:00',"
                + "description:'供应链借款',productShowVO:{productId:901}}");
        server.store().list("products").add(p);
        return p;
    }

    static void login() {
        TestSupport.login("13800000001", "1001");
    }

    static ProductDetailActivity open(JSONObject product) throws Exception {
        // type 1 is set before the product data is added to the same intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("type", 1);
        final ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class,
                BaseActivity.putJsonDataToIntent(product, intent)).setup().get();
        // Only a logged-in user has a userVO to wait for; when logged out, the screen is returned
        // right after setup.
        if (UserUtil.isLogined()) {
            TestSupport.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return a.userVO != null;
                }
            });
        }
        return a;
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        UserUtil.exitLoginedUser();
    }

    @Test
    public void showsProductFiguresTabsAndServerRecords() throws Exception {
        JSONObject product = addProduct(server);
        // The first record, 300000 fen, was paid earlier than the second, 50000 fen. The list
        // shows newest first, so row 0 is the second record's phone masked to its first three and
        // last four digits, and row 1 shows 300000 fen as 3000元.
        server.store().list("productRecords").add(JSON.parseObject("{productId:901,phone:'13911112222',orderAmount:300000,paymentTime:'2026-12-02 10:00:00'}"));
        server.store().list("productRecords").add(JSON.parseObject("{productId:901,phone:'13933334444',orderAmount:50000,paymentTime:'2026-12-03 11:00:00'}"));
        final ProductDetailActivity a = open(product);

        assertEquals("稳盈90天", a.titleBar.getText().toString());
        assertEquals("8.5%", a.textViewProductRate.getText().toString());
        assertEquals("90天", a.deadline.getText().toString());
        assertEquals("10000.0元", a.intotal.getText().toString());
        assertEquals("7500.0元", a.remainamount.getText().toString());
        assertEquals("已投25.00%", a.yitou.getText().toString());
        assertEquals(25, a.springProgressView.getProgress());
        assertEquals("等额本息", a.payway.getText().toString());
        // Only the date parts of shelveDate and unshelveDate are shown, joined by 至; payBackDate
        // is shown the same way on the next line.
        assertEquals("2026-12-01至2026-12-31", a.mTvStartEndTime.getText().toString());
        assertEquals("2027-03-31", a.moneybacktime.getText().toString());
        assertEquals("项目详情", a.tabLayout.getTabAt(0).getText().toString());
        assertEquals("投资记录", a.tabLayout.getTabAt(1).getText().toString());
        assertEquals("资金保障", a.tabLayout.getTabAt(2).getText().toString());

        // The project detail text sits in a tab page, so the view may be null until that page
        // exists; the wait covers both cases.
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                TextView detail = (TextView) a.findViewById(R.id.tv_project_detail);
                return detail != null && detail.getText().toString().equals("供应链借款");
            }
        });
        // Switching to page 1 brings up the records tab, whose list fills after its own server
        // request.
        a.viewPager.setCurrentItem(1);
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ListView list = (ListView) a.findViewById(R.id.lv_record);
                return list != null && list.getAdapter().getCount() == 2;
            }
        });
        ListView list = (ListView) a.findViewById(R.id.lv_record);
        assertEquals("139****4444", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.person)).getText().toString());
        assertEquals("3000元", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.jine)).getText().toString());
    }

    @Test
    public void buyNeedsLoginThenRealNameVerification() throws Exception {
        JSONObject product = addProduct(server);
        ProductDetailActivity a = open(product);
        a.buttonBuy.performClick();
        assertEquals("com.prinolio.prinolio.activity.LoginActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // attestation is set to 0 on user 1001 before login, so the user data the reopened screen
        // loads is unverified.
        server.store().user("1001").put("attestation", 0);
        login();
        // A new screen is opened because the first one was built while logged out and never loaded
        // the user.
        a = open(product);
        a.buttonBuy.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未进行过实名认证,是否前去认证!?", shadowOf(dialog).getMessage().toString());
        // No activity was started, because the dialog asks first.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
