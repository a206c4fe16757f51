/*
 * Runs ActivityFragment inside HostActivity and checks three behaviours: the banner list loaded
 * from the test server, where tapping a row opens WebActivity with that banner's page; the empty
 * view when the server has no banners; and EventBus registration across view re-creation and
 * removal. Each test calls TestSupport.server() before show(), so edits to the returned
 * StubServer's store are in place before the fragment makes its first request.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {
    /**
     * Set by show() and read inside the anonymous Callables, which can reach a field but not a
     * reassigned local.
     */
    private ActivityFragment discover;

    @Test
    public void listsTheServersBannersAndOpensTheTappedOnesPage() throws Exception {
        TestSupport.server();
        HostActivity host = show();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the adapter holds three items, since the load is asynchronous and
                // clicking earlier would find no rows.
                return discover.adapter.getItemCount() == 3;
            }
        });
        // Lets the main looper run the pending layout pass; without it
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the view with id rl inside the row, not to the row's root view.
        discover.spRecycler1.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.prinolio.prinolio.activity.WebActivity", next.getComponent().getClassName());
        assertEquals("http://api-static.example/activity/index.html?id=5", next.getStringExtra("url"));
    }

    @Test
    public void noBannersShowsTheEmptyState() throws Exception {
        StubServer s = TestSupport.server();
        // Emptied before show(), so the fragment's first load already sees no banners.
        s.store().list("banners").clear();
        show();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return discover.mEmptyView.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void recreatedViewRegistersAgainAndARemovedTabIsReleased() throws Exception {
        TestSupport.server();
        HostActivity host = show();
        // Detach then attach destroys and rebuilds the fragment's view, which must register the
        // fragment with EventBus again; commitNow applies each step at once so the asserts see the
        // result.
        host.getSupportFragmentManager().beginTransaction().detach(discover).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(discover).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(discover));
        // Removing the fragment must leave it unregistered.
        host.getSupportFragmentManager().beginTransaction().remove(discover).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(discover));
    }

    private HostActivity show() {
        discover = new ActivityFragment();
        return HostActivity.show(discover);
    }
}
