/*
 * Signs in through SignedIn before each test, then follows user "1001" through ApiManager. It
 * opens FollowOrFansListActivity with type 0 and waits for its adapter to hold one row. It then
 * reads the heading count, the row's nickname and its follow state. Layout is forced by hand
 * before the row is read, since nothing else lays the list out.
 */
package com.belnetec.week8.logic.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The follows list the mine tab opens (issue 10) shows a user followed elsewhere in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndFansTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137003", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aFollowedUserShowsInTheFollowsList() {
        // first waits for the follow to be answered, so the list opened next already includes her.
        SignedIn.first(ApiManager.focusToUser("1001"));

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), FollowOrFansListActivity.class).putExtra("type", 0);
        try (ActivityController<FollowOrFansListActivity> list = Robolectric.buildActivity(FollowOrFansListActivity.class, open).setup()) {
            RecyclerView rows = list.get().findViewById(R.id.recycler);
            // The adapter may not be set yet, so the wait checks it for null before counting its
            // items.
            SignedIn.await("the follows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
            // the list sits in the page's refresh layout; the page heads it with the count
            TextView count = ((View) rows.getParent().getParent()).findViewById(R.id.tv_follows_or_fans_count);
            assertEquals("我的关注（1人）", count.getText().toString());
            // measure(0, 0) is UNSPECIFIED on both axes. The 1000 × 1000 layout then gives the
            // single row a holder at position 0.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 1000);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            assertEquals("小鹿", ((TextView) row.itemView.findViewById(R.id.tv_user_nickname)).getText().toString());
            assertEquals("已关注", ((TextView) row.itemView.findViewById(R.id.bt_focus_state)).getText().toString());
        }
    }
}
