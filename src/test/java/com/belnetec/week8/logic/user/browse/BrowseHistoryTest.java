/*
 * Signs in through SignedIn and records a look at user "1002" through
 * UnlockManager.getUserLookStatus. It then opens BrowseHistoryListActivity with the bundle for
 * page 1 and waits until the decor view's texts include her nickname. Afterwards it reloads the
 * user's own info and builds a MineAboutAdapter to check that the browse-history entry's count is
 * 1.
 */
package com.belnetec.week8.logic.user.browse;

import static com.belnetec.week8.logic.SignedIn.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.mine.frontpage.MineAboutAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Browse history (issue 11): a profile looked at shows on the "浏览记录" page of the screen the
 * mine tab opens, and in the mine tab's count.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137005", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aProfileLookedAtShowsInTheBrowseHistory() {
        // first waits for the look to be recorded before the page opens; the other arguments are
        // passed as they stand.
        SignedIn.first(UnlockManager.getUserLookStatus("1002", 2, false, 0, false, null));

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), BrowseHistoryListActivity.class)
                .putExtras(BrowseHistoryListActivity.createBundle(1));
        try (ActivityController<BrowseHistoryListActivity> screen = Robolectric.buildActivity(BrowseHistoryListActivity.class, open).setup()) {
            ViewPager2 pages = screen.get().findViewById(R.id.viewPager);
            assertEquals(1, pages.getCurrentItem());
            View root = screen.get().getWindow().getDecorView();
            SignedIn.await("the viewed user", () -> {
                // The decor view is measured EXACTLY at 1000 × 2000 and laid out on every poll,
                // because the pager's pages create their rows only during layout.
                root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1000, 2000);
                return texts(root).contains("晚星");
            });
        }
        // the mine tab's "浏览记录" counts her
        SignedIn.first(ApiManager.getSelfInfo());
        MineAboutAdapter about = new MineAboutAdapter();
        about.refresh();
        // Entry 3 of the adapter's data carries the count, and one look gives 1.
        assertEquals(1L, (long) about.getData().get(3).getUnReadNum());
    }
}
