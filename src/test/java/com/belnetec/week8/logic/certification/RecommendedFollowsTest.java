/*
 * Checks the recommended-follows dialog end to end for a fresh signed-in session. The test fetches
 * the recommended users through ApiManager and hands them to a SystemRecommendFocusDialogFragment
 * hosted in a bare FragmentActivity. It then compares the grid's nicknames with the fetched list,
 * clicks the first cell and confirms with cb_focus. Next it waits for the dialog's tag to leave
 * the fragment manager and opens FollowOrFansListActivity with type 0 to read back who is
 * followed. The nicknames helper forces a layout so the RecyclerView binds its rows before their
 * texts are read.
 */
package com.belnetec.week8.logic.certification;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.certification.certificationcenter.SystemRecommendFocusDialogFragment;
import com.belnetec.week8.logic.user.FollowOrFansListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended follows (J10): the dialog lists the users the server recommends, all chosen, and
 * confirming follows the chosen ones, who then are in the follows list. (No built screen opens the
 * dialog: it is opened as its caller would, with the list ApiManager.getRecommendLikeUserList fetches.)
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedFollowsTest {

    /**
     * Session shared by setUp, the test and tearDown; it is started before every test and stopped
     * after it, so each test begins from its own sign-in.
     */
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137110", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void confirmingFollowsTheChosenRecommendedUsers() {
        List<OtherUserInfo> recommended = first(ApiManager.getRecommendLikeUserList(false)).getData();
        // At least two users are needed: the first is left out, and at least one must remain to be
        // followed and found in the list.
        assertTrue(recommended.size() > 1);
        // A plain FragmentActivity is enough as host, because the dialog only needs its fragment
        // manager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemRecommendFocusDialogFragment dialog = new SystemRecommendFocusDialogFragment();
        dialog.setAppAccountList(recommended);
        dialog.show(host.getSupportFragmentManager(), "recommend");
        // show commits the fragment later on the main looper, so the grid can only be looked up
        // once the dialog's view exists.
        await("the dialog", () -> dialog.getView() != null);
        RecyclerView grid = dialog.requireView().findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        for (OtherUserInfo user : recommended) {
            names.add(user.getNickName());
        }
        // The comparison is ordered, so the grid must show every recommended user in the order the
        // server returned them.
        assertEquals(names, nicknames(grid, R.id.tv_nickname));

        // the first one left out, the others followed
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.requireView().findViewById(R.id.cb_focus).performClick();
        // Waiting until the tag lookup returns null keeps the follows list from opening before the
        // dialog has finished and closed.
        await("the dialog to close", () -> host.getSupportFragmentManager().findFragmentByTag("recommend") == null);

        // The "type" extra of 0 is what selects the follows list that this test expects the chosen
        // users in.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), FollowOrFansListActivity.class).putExtra("type", 0);
        // try-with-resources closes the controller when the check ends, tearing the list activity
        // down inside the test.
        try (ActivityController<FollowOrFansListActivity> list = Robolectric.buildActivity(FollowOrFansListActivity.class, open).setup()) {
            RecyclerView rows = list.get().findViewById(R.id.recycler);
            // The adapter may be set late, and the count must be one less than the recommended
            // users; with 4 recommended, 3 rows are awaited.
            await("the follows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == names.size() - 1);
            List<String> follows = nicknames(rows, R.id.tv_user_nickname);
            // Both lists are sorted, so only which names are followed is compared, not the order
            // the follows list shows them in.
            follows.sort(null);
            // subList(1, size) drops the first user, whose cell was clicked to leave them out.
            List<String> expected = new ArrayList<>(names.subList(1, names.size()));
            expected.sort(null);
            assertEquals(expected, follows);
        }
    }

    /** The nicknames the list shows, in order. */
    private static List<String> nicknames(RecyclerView list, int id) {
        // Measuring and laying out in a 1000 by 3000 box makes the RecyclerView bind the rows that
        // fit; an unbound position has no holder, and the loop below would fail on it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }
}
