/*
 * Runs HomeFragment signed out and checks its product list, banner pager, detail navigation,
 * refresh and the points store's login gate. The list view's adapter puts one header view at
 * position 0, showing the first product, while homeadapter holds the rows below it. Detail taps
 * are checked through the next started Intent's type and product_id extras.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeFragment home;
    private HostActivity host;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Every test starts signed out; pointsStoreAsksToLogInFirst relies on this for its first
        // tap.
        UserUtil.exitLoginedUser();
        home = new HomeFragment();
        host = HostActivity.show(home);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-null homeadapter is taken as the sign that the first load finished.
                return home.homeadapter != null;
            }
        });
    }

    @Test
    public void firstProductHeadsTheListAndTapsOpenItsDetail() {
        // Position 0 of the list view's own adapter is the header view, not a product row.
        View head = home.mylistview.getAdapter().getView(0, null, home.mylistview);
        assertEquals("稳盈宝30天", ((TextView) head.findViewById(R.id.tv_name)).getText().toString());
        ListAdapter rows = home.homeadapter;
        // Two rows, because the first product is shown in the header rather than in homeadapter.
        assertEquals(2, rows.getCount());
        View soldOut = rows.getView(1, null, home.mylistview);
        assertEquals("季季盈90天", ((TextView) soldOut.findViewById(R.id.datetextview)).getText().toString());
        assertEquals(2, home.viewPagerBanner.getViewList().size());

        // The header's buy button gives type 1 and product 1; the quanti view in row 1 gives type
        // 2 and product 3.
        head.findViewById(R.id.iv_head_buy).performClick();
        assertDetail(1, "1");
        soldOut.findViewById(R.id.quanti).performClick();
        assertDetail(2, "3");
    }

    @Test
    public void refreshedAndRecreatedListsHeadWithTheCurrentFirstProduct() throws Exception {
        // Renames product 1 in the server store; fragmentSelected() must reload it, and the header
        // must show the new name.
        server.store().find("products", "id", 1).put("name", "稳盈宝31天");
        home.fragmentSelected();
        head("稳盈宝31天");
        // Re-creating the view must rebuild the header from the current data, and head() checks it
        // still has exactly one header view.
        host.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        head("稳盈宝31天");
    }

    private void head(final String name) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is null until the list has been set up, so the null check comes
                // first.
                return home.mylistview.getAdapter() != null && name.equals(((TextView) home.mylistview.getAdapter()
                        .getView(0, null, home.mylistview).findViewById(R.id.tv_name)).getText().toString());
            }
        });
        assertEquals(1, home.mylistview.getHeaderViewsCount());
    }

    private void assertDetail(int type, String productId) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.prinolio.prinolio.activity.ProductDetailActivity", next.getComponent().getClassName());
        // getIntExtra returns 0 when the extra is missing, so a missing type fails this check.
        assertEquals(type, next.getIntExtra("type", 0));
        assertEquals(productId, next.getStringExtra("product_id"));
    }

    @Test
    public void pointsStoreAsksToLogInFirst() {
        home.jifen.performClick();
        // The toast comes first, then LoginActivity is started.
        assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.prinolio.prinolio.activity.LoginActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("13800000001", "1001");
        // Advances the main looper by two seconds so delayed main-thread work runs before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        home.qiandao.performClick();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals("com.prinolio.prinolio.activity.StoreActivity", store.getComponent().getClassName());
        // The URL must end with the signed-in user's id and access token, here userId 1001 and
        // token-1001.
        assertTrue(store.getStringExtra("url").endsWith("/#/mySign?userId=1001&access_token=token-1001"));
        // Signs out again so the session does not carry into other tests.
        UserUtil.exitLoginedUser();
    }
}
