/*
 * Starts on her account, switches to his to look at her profile, then switches back. It opens
 * BrowseHistoryListActivity on page 0 and checks that he is listed once, blurred, with the bottom
 * bar shown. It then buys goods 11 through ApiManager, marks the order paid on session.server and
 * checks the payment. Finally it waits for the same open page to drop the blur and hide the bar.
 * The session starts inside the test rather than in a @Before, so tearDown stops whatever the
 * field holds.
 */
package com.belnetec.week8.logic.user.browse;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Who looked at me (the "谁看过我" page the mine tab opens): a man looks at a woman's profile and
 * shows on her page, blurred behind the VIP bar until she buys VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class WhoSeenMeTest {

    private SignedIn session;

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aVisitorShowsBlurredUntilVipIsBought() throws Exception {
        // Her account is created first, so her id is known before he looks at her.
        session = SignedIn.start("13600136132", "小雨", 2);
        String her = session.userId;
        // another signs his account in, and the calls that follow act for him.
        String him = session.another("13600136131", "阿远", 1).userId;
        // first waits until his look at her id is recorded, before switching back.
        first(UnlockManager.getUserLookStatus(her, 2, false, 0, false, null));
        // Signing her in again makes the page that opens list her own visitors.
        session.another("13600136132", "小雨", 2);

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), BrowseHistoryListActivity.class)
                .putExtras(BrowseHistoryListActivity.createBundle(0));
        try (ActivityController<BrowseHistoryListActivity> screen = Robolectric.buildActivity(BrowseHistoryListActivity.class, open).setup()) {
            View root = screen.get().getWindow().getDecorView();
            // The view is laid out on every poll. The wait ends when exactly one row has a view,
            // so a duplicated visit would fail here.
            await("the visitor", () -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1000, 2000);
                RecyclerView list = root.findViewById(R.id.recycler);
                return list != null && list.getChildCount() == 1;
            });
            RecyclerView list = root.findViewById(R.id.recycler);
            WhoSeenMeListAdapter visitors = (WhoSeenMeListAdapter) list.getAdapter();
            assertEquals(him, visitors.getItemFormPosition(0).getUserId());
            // One look gives a count of 1 in the row text.
            assertEquals("Ta看过你1次", ((TextView) list.getChildAt(0).findViewById(R.id.tv_seen_you_times)).getText().toString());
            assertTrue(visitors.isVague());
            assertEquals(View.VISIBLE, root.findViewById(R.id.cl_bottom).getVisibility());

            // VIP bought (goods 11: one month) while the page is open
            AliPayOrder order = first(ApiManager.submitAlipay("11", null)).getData();
            // markOrderPaid takes the order number, while checkAliPay below takes the order id;
            // both come from the same order info.
            assertTrue(session.server.markOrderPaid(order.getOrderInfo().getOrderNo()));
            first(ApiManager.checkAliPay(order.getOrderInfo().getOrderId()));
            // The page is not reopened: the wait shows that the open page updates itself after the
            // purchase.
            await("the page", () -> !visitors.isVague() && root.findViewById(R.id.cl_bottom).getVisibility() == View.GONE);
        }
    }
}
