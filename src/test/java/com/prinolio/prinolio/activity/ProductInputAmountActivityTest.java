/*
 * Robolectric tests drive the buy flow from the product detail screen to the amount entry screen
 * against a StubServer, then check the stored product, user, order and red-packet records. setUp
 * resets the stub, logs out, adds the product through ProductDetailActivityTest and logs in again.
 * Each test then calls openFromDetail, which has to run after setUp because it reads the product
 * field. Amounts typed in yuan are checked against store values kept in hundredths, so typing
 * "1000" corresponds to 100000 in the store.
 */
package com.prinolio.prinolio.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductInputAmountActivityTest {
    StubServer server;
    JSONObject product;
    /**
     * Kept in a field so the first test can resume this same detail screen after ordering and
     * watch its remaining amount refresh.
     */
    ProductDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Logging out before logging in clears any user left by another test, so the logged-in
        // state comes only from this setup.
        UserUtil.exitLoginedUser();
        product = ProductDetailActivityTest.addProduct(server);
        ProductDetailActivityTest.login();
    }

    /** Product detail -> buy -> the amount screen, once it has the balance. */
    private ProductInputAmountActivity openFromDetail() throws Exception {
        // The amount screen is built from the intent the buy button actually started, so it
        // receives whatever extras the detail screen put there.
        detail = ProductDetailActivityTest.open(product);
        detail.buttonBuy.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductInputAmountActivity.class.getName(), next.getComponent().getClassName());
        final ProductInputAmountActivity a = Robolectric.buildActivity(ProductInputAmountActivity.class, next).setup().get();
        // Waits until the balance text is non-empty, a sign that the screen's balance request has
        // answered, so later clicks act on a loaded screen.
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.tvBalance.length() > 0;
            }
        });
        return a;
    }

    /**
     * Types the yuan amount and presses invest; callers wait for the outcome themselves, because
     * the result can arrive after this returns.
     */
    private void invest(ProductInputAmountActivity a, String yuan) {
        ((EditText) a.findViewById(R.id.et_amount)).setText(yuan);
        a.findViewById(R.id.bt_invest).performClick();
    }

    @Test
    public void enoughBalancePlacesOrderAndRemainingFalls() throws Exception {
        final ProductInputAmountActivity a = openFromDetail();
        invest(a, "1000");
        // The amount screen finishing marks the order as done; only then are the toast and the
        // store checked.
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals("投资成功", ShadowToast.getTextOfLatestToast());
        // Remaining starts at 750000 (see the under-minimum test), and the 1000 yuan order takes
        // 100000 of it, leaving 650000.
        assertEquals(650000, product.getLongValue("remainAmount"));
        // The user's balance must drop by the same 100000 hundredths.
        assertEquals(4900000, server.store().user("1001").getLongValue("balance"));
        assertEquals(1, server.store().findAll("orders", "productId", 901).size());

        // Calling onResume directly makes the detail screen reload; 650000 hundredths should show
        // as "6500.0元".
        detail.onResume();
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.remainamount.getText().toString().equals("6500.0元");
            }
        });
    }

    @Test
    public void shortBalanceOpensRechargeForThisOrder() throws Exception {
        // 50000 is 500 yuan, below the 1000 yuan investment, so the screen has to send the user to
        // recharge instead of placing an order.
        server.store().user("1001").put("balance", 50000);
        ProductInputAmountActivity a = openFromDetail();
        invest(a, "1000");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.prinolio.prinolio.activity.PreRechargeActivity", next.getComponent().getClassName());
        // The default 1 passed to getIntExtra makes a missing extra fail instead of passing as 2.
        assertEquals(2, next.getIntExtra("from", 1));
        assertEquals("901", next.getStringExtra("productid"));
        // The order amount is handed over in hundredths: "1000" typed becomes "100000".
        assertEquals("100000", next.getStringExtra("orderAmount"));
        assertEquals("", next.getStringExtra("respacketId"));
    }

    @Test
    public void amountUnderMinimumIsRefusedWithoutRequest() throws Exception {
        ProductInputAmountActivity a = openFromDetail();
        // 50 is below the 100 yuan minimum that the toast names.
        invest(a, "50");
        assertEquals("投资金额不能少于100元", ShadowToast.getTextOfLatestToast());
        // Idling the main looper flushes anything posted by the click; after that no screen may
        // have started and the store must be unchanged.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(750000, product.getLongValue("remainAmount"));
        assertEquals(0, server.store().findAll("orders", "productId", 901).size());
    }

    @Test
    public void chosenRedPacketMustFitAndIsUsedByTheOrder() throws Exception {
        // Shared tail of every packet: the string stops right after orderFormAmountMin, so each
        // add appends its own minimum and then closes the three open braces.
        String rule = ",userId:1001,status:1,redPacketVO:{amount:1000,rate:0.015,dayLimit:30,redPacketRuleVO:{productDeadlineMin:30,productDeadlineMax:180,orderFormAmountMin:";
        // Clearing the seeded packets leaves only these five as candidates.
        server.store().list("redPackets").clear();
        server.store().list("redPackets").add(JSON.parseObject("{id:71,type:10,overdueDate:'2099-01-01 00:00:00'" + rule + "100000}}}"));
        // Packet 72 asks for a minimum of 500000, above the 100000 order.
        server.store().list("redPackets").add(JSON.parseObject("{id:72,type:10,overdueDate:'2099-01-01 00:00:00'" + rule + "500000}}}"));
        server.store().list("redPackets").add(JSON.parseObject("{id:73,type:20,overdueDate:'2099-01-01 00:00:00'" + rule + "100000}}}"));
        // Packet 74 has an overdueDate that is already past.
        server.store().list("redPackets").add(JSON.parseObject("{id:74,type:20,overdueDate:'2020-01-31 23:59:59'" + rule + "100000}}}"));
        server.store().list("redPackets").add(JSON.parseObject("{id:75,type:30,overdueDate:'2099-01-01 00:00:00'" + rule + "100000}}}"));
        ProductInputAmountActivity a = openFromDetail();
        ((EditText) a.findViewById(R.id.et_amount)).setText("1000");
        // The amount is typed before the red-packet row is tapped, so the picker opens for a 1000
        // yuan order.
        a.findViewById(R.id.tv_redpacket).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The coupons screen is built from the very intent started for result, so it sees the
        // extras the amount screen passed.
        final CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, pick).setup().get();
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((ListView) coupons.findViewById(R.id.lv_coupons)).getAdapter() != null;
            }
        });
        ListView list = (ListView) coupons.findViewById(R.id.lv_coupons);
        // Only two of the five packets are expected to be offered for this order.
        assertEquals(2, list.getAdapter().getCount());
        // Item 1 should be packet 73; its rate of 0.015 is named as a 1.5% coupon.
        shadowOf(list).performItemClick(1);
        assertEquals("1.5%加息券", shadowOf(coupons).getResultIntent().getStringExtra("name"));

        // Hands the coupon screen's result back to the amount screen, as if the user had returned
        // from it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        invest(a, "1000");
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Status 3 on packet 73 shows that the order used it.
                return server.store().find("redPackets", "id", 73).getIntValue("status") == 3;
            }
        });
        // Packet 71 keeps its seeded status 1, so only the chosen packet is consumed.
        assertEquals(1, server.store().find("redPackets", "id", 71).getIntValue("status"));
    }
}
