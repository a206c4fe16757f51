/*
 * Runs ProductFragment and checks paging and filtering of its product list. setUp waits for a
 * first page of ten rows; the tests then tap filter radio buttons in the adapter's header view,
 * load more, pull to refresh, or open a row. Each check waits on list_items, the fragment's loaded
 * rows, rather than on the views.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.os.Looper;

import com.liaoinstan.springview.container.DefaultHeader;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.bean.valueobject.ProductVOa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {
    private ProductFragment products;
    private HostActivity host;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        products = new ProductFragment();
        host = HostActivity.show(products);
        waitForRows(10);
    }

    /**
     * Polls until list_items has exactly the given size; a page of a different size never ends the
     * wait.
     */
    private void waitForRows(final int rows) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return products.list_items.size() == rows;
            }
        });
    }

    @Test
    public void termFilterShowsOnlyProductsOfThatTerm() throws Exception {
        tap(R.id.rb_five2four);
        waitForRows(4);
        for (ProductVOa.InvestmentPageVOBean.ContentBean p : products.list_items) {
            // Every row must have a deadline from 15 up to but not including 45; the product name
            // is the failure message.
            assertTrue(p.getName(), p.getDeadline() >= 15 && p.getDeadline() < 45);
        }
        // One more than the four rows, because the adapter also counts the header holding the
        // filter buttons.
        assertEquals(5, products.adapter.getItemCount());
    }

    @Test
    public void loadMoreStopsAtTheLastPage() throws Exception {
        // The first load-more adds one row to the ten; the second finds nothing more, shows the
        // all-loaded toast and leaves eleven rows.
        products.SpringView.callLoadmore();
        waitForRows(11);
        products.SpringView.callLoadmore();
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        assertEquals(11, products.list_items.size());
    }

    @Test
    public void repaidProductsOpenTheirDetailAsRepaid() throws Exception {
        tap(R.id.rb_state_repay);
        waitForRows(2);
        shadowOf(Looper.getMainLooper()).idle();
        // With the header at position 0, position 1 is the first repaid product.
        products.spRecycler1.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.prinolio.prinolio.activity.ProductDetailActivity", next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void pullDownRefreshEnds() throws Exception {
        products.SpringView.callRefresh();
        waitForRows(10);
        // After the refresh ends the header text must be back at its idle pull-down label.
        assertEquals("下拉刷新", ((DefaultHeader) products.SpringView.getHeader()).getText().toString());
    }

    private void tap(int radioButton) {
        products.adapter.getHeaderView().findViewById(radioButton).performClick();
    }
}
