/*
 * Hosts ImpressionDialogFragment on a bare FragmentActivity under the tag "impression". open shows
 * the sheet and waits until its label list has a holder at position 2, labels finds whichever of
 * the two recyclers got items, and chosen reads back the adapter's selection. The test picks rows
 * 0 and 2, confirms, and waits for the tag to leave the fragment manager. It then opens a new
 * sheet for her to check those two come back chosen.
 */
package com.belnetec.week8.logic.user;

import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.logic.StandInSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Leaving an impression on a user: the labels picked in the impression sheet go to the server, and
 * the sheet opened again for her shows them chosen. (No built screen opens the sheet: it is opened
 * as the older profile page opened it, with her id, on the activity's fragments.)
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTest {

    /**
     * Every sheet in this test is opened for this user id.
     */
    private static final String HER = "1001";

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139309");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void thePickedLabelsAreKeptAndShownChosenWhenTheSheetOpensAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImpressionDialogFragment sheet = open(host);
        RecyclerView labels = labels(sheet);
        // Rows 0 and 2 are picked and row 1 is left alone, so the result separates picked labels
        // from labels that are merely shown.
        labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_tag).performClick();
        labels.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_tag).performClick();
        sheet.requireView().findViewById(R.id.tv_confirm).performClick();
        // The sheet leaving the manager marks the confirm as done. The second open must come after
        // this, or two sheets would share the tag.
        await("the sheet to close", () -> host.getSupportFragmentManager().findFragmentByTag("impression") == null);

        // A brand-new sheet is used, so the chosen state can only come from what the first sheet
        // sent.
        assertEquals(Arrays.asList("温柔", "知性"), chosen(labels(open(host))));
    }

    private static ImpressionDialogFragment open(FragmentActivity host) {
        ImpressionDialogFragment sheet = ImpressionDialogFragment.newInstance(HER);
        sheet.show(host.getSupportFragmentManager(), "impression");
        // Position 2 must have a holder because the test clicks it; this also rules out a list
        // laid out with fewer than three rows.
        await("the labels", () -> sheet.getView() != null && labels(sheet) != null
                && labels(sheet).findViewHolderForAdapterPosition(2) != null);
        return sheet;
    }

    /** The group the server's labels for her are listed in. */
    private static RecyclerView labels(ImpressionDialogFragment sheet) {
        // The good list is tried first, then the bad one. The first that has items wins, and null
        // means neither has loaded yet.
        for (int id : new int[]{R.id.good_impression_recycler, R.id.bad_impression_recycler}) {
            RecyclerView list = sheet.requireView().findViewById(id);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return list;
            }
        }
        return null;
    }

    private static List<String> chosen(RecyclerView labels) {
        List<String> names = new ArrayList<>();
        // The cast expects FlowCommonAdapter; only tag names are compared, so which tag objects
        // come back does not matter.
        for (ITag tag : ((FlowCommonAdapter) labels.getAdapter()).getSelectData()) {
            names.add(tag.getTagName());
        }
        return names;
    }
}
