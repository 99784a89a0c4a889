package com.belnetec.week8.logic.selecteduser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.selecteduser.apply.SelectedApplyActivity;
import com.belnetec.week8.logic.selecteduser.apply.SelectedApplyGuideFragment;
import com.belnetec.week8.logic.selecteduser.apply.SelectedApplyViewModel;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Selected-user voting (issue 11): a woman's showcase application, once passed by the reviewer,
 * is put to the men's vote; a man's "disagree" is counted, the shares are shown and "下一个" brings
 * the next candidate. A man, who never applied, is offered the application.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectedVotingTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        // The last argument is the gender code: 2 for the women here, 1 for the man.
        session = SignedIn.start("13700137008", "念念", 2);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aPassedApplicationIsVotedOnAndTheSharesShow() {
        apply(session);
        // another signs in a second woman. Her application is sent as her because her session is
        // now the current one.
        apply(session.another("13700137019", "晚晚", 2));

        // The man's session becomes current. Its return value is not kept, since the screens read
        // the current sign-in.
        session.another("13700137009", "远山", 1);
        // he never applied: his showcase screen offers the application
        try (ActivityController<SelectedApplyActivity> screen = Robolectric.buildActivity(SelectedApplyActivity.class).setup()) {
            SignedIn.await("his state", () -> SignedIn.shown(screen.get().getSupportFragmentManager(), SelectedApplyGuideFragment.class) != null);
        }
        try (ActivityController<SelectedVotingActivity> screen = Robolectric.buildActivity(SelectedVotingActivity.class).setup()) {
            SelectedVotingActivity activity = screen.get();
            SignedIn.await("the candidate", () -> activity.findViewById(R.id.bt_disagree_select) != null);
            activity.findViewById(R.id.bt_disagree_select).performClick();
            View shares = activity.findViewById(R.id.bottom_selected_layout);
            SignedIn.await("the shares", () -> shares.getVisibility() == View.VISIBLE);
            // His vote is the only one counted, so the disagree share is 100%.
            assertEquals("100%", ((TextView) activity.findViewById(R.id.disagree_percent)).getText().toString());
            // "下一个" shows the second candidate
            activity.findViewById(R.id.bt_next).performClick();
            // The choose buttons become visible again when the next candidate shows. With two
            // applications passed, one candidate is left.
            SignedIn.await("the next candidate", () -> activity.findViewById(R.id.bottom_choose_layout).getVisibility() == View.VISIBLE);
        }
    }

    /** The woman hands in her showcase application, which the reviewer passes on to the vote. */
    private static void apply(SignedIn woman) {
        // A new view model per call, built on the application context, sends the album as the
        // current user.
        SelectedApplyViewModel apply = new SelectedApplyViewModel(ApplicationProvider.<Application>getApplicationContext());
        PreviewMedia photo = new PreviewMedia();
        photo.setItemType(1);
        photo.setThumbnailUrl("oss/static/avatar_woman_1.png");
        apply.addSelectedAlbums(true, List.of(photo));
        // The wait ends on any value. The next line then requires that value to be a success.
        SignedIn.await("the application", () -> apply.addSelectedAlbumsLiveData.getValue() != null);
        assertTrue(apply.addSelectedAlbumsLiveData.getValue().isSuccess());
        // The "chose" review must pass, or the application never reaches the vote.
        assertTrue(woman.server.review(woman.userId, "chose", true));
    }
}
