/*
 * Drives the profile dialog, its bottom menu and the black list screen under Robolectric, with a
 * session signed in before each test and closed after it, and checks the block list through
 * ApiManager's server calls. Each test builds a bare FragmentActivity as host, shows a dialog on
 * its fragment manager, and polls with await until the view it needs exists before clicking, since
 * the screens fill in after server replies. The private helpers search the profile's child
 * fragments for the menu row and the confirm button, returning null until these appear so that
 * await keeps polling.
 */
package com.belnetec.week8.logic.user;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.shown;
import static com.belnetec.week8.logic.SignedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.mine.personal_information.preview.PersonalDetailInfoDialogFragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Blocking a user from the profile's menu, and the black list the settings open. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    /**
     * User id of the other user every test views or blocks; after blocking, the server's list must
     * hold exactly this id.
     */
    private static final String HER = "1001";

    /**
     * Reassigned by switchTo in aCancelledAccountsProfileSaysSo, so tearDown closes whichever
     * session is current when the test ends.
     */
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own session, whose userId is passed to OtherUserInfo as the viewer.
        session = StandInSession.signIn("13900139102");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** A user blocked from her profile shows on the black list; removing her there takes her off it, on the server too. */
    @Test
    public void aBlockedUserIsListedAndCanBeRemoved() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalDetailInfoDialogFragment2.showUserDetailInfo(new OtherUserInfo(session.userId, HER), host.getSupportFragmentManager());
        // The dialog may not be attached right after showUserDetailInfo, so the lookup is polled
        // before its view is used.
        await("the screen", () -> shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class) != null);
        Fragment profile = shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class);
        // The more icon opens the bottom menu as a child fragment of the profile, which is where
        // menuRow searches.
        profile.getView().findViewById(R.id.iv_information_more).performClick();
        await("the screen", () -> menuRow(profile, "拉黑") != null);
        // menuRow is called again after the wait because it returns the row view found at that
        // moment, matched by its visible text.
        menuRow(profile, "拉黑").performClick();
        await("the screen", () -> confirmButton(profile) != null);
        // Confirming sends the block; the server's first page is then polled until it holds one
        // entry.
        confirmButton(profile).performClick();
        await("the screen", () -> blockedOnServer().size() == 1);
        assertEquals(HER, blockedOnServer().get(0).getUserId());

        // A fresh activity, so its rows come from the server's list and not from the profile
        // dialog's state.
        BlackListActivity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = blackList.findViewById(R.id.recycler);
        FollowsAndFansAdapter list = (FollowsAndFansAdapter) rows.getAdapter();
        // Both conditions are needed: the items can arrive before layout creates the first view
        // holder, which the next line reads.
        await("the screen", () -> list.getItems().size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("小鹿", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText().toString());

        // tv_submit on the row removes the block; the server is asked only after the row has left
        // the adapter's list.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_submit).performClick();
        await("the screen", () -> list.getItems().isEmpty());
        assertTrue(blockedOnServer().isEmpty());
    }

    /** The other-user menu (scene -1) for a user I follow offers to unfollow her, not to follow her. */
    @Test
    public void theMenuForAFollowedUserOffersToUnfollow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherUserInfo her = new OtherUserInfo(session.userId, HER);
        // Like status 1 marks her as followed here, so the middle entry is expected to be the
        // unfollow label rather than the follow label.
        her.setLikeStatus(1);
        new BottomTipDialog.Builder().scenes(-1).user(her).build().show(host.getSupportFragmentManager());
        await("the menu", () -> shown(host.getSupportFragmentManager(), BottomTipDialog.class) != null);
        View menu = shown(host.getSupportFragmentManager(), BottomTipDialog.class).getView().findViewById(R.id.recycler);
        // Waits for the first label before comparing the whole list, since the rows are laid out
        // after the dialog's view exists.
        await("the menu", () -> texts(menu).contains("举报"));
        assertEquals(java.util.Arrays.asList("举报", "取消关注", "分享"), texts(menu));
    }

    /** The menu shown without a fragment manager, as built, opens on the current screen. */
    @Test
    public void theMenuShownAsBuiltOpensOnTheCurrentScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // show() is given no fragment manager, so the wait passes only if the dialog ends up in
        // host's manager, the one activity this test created.
        new BottomTipDialog.Builder().scenes(-1).user(new OtherUserInfo(session.userId, HER)).build().show();
        await("the menu", () -> shown(host.getSupportFragmentManager(), BottomTipDialog.class) != null);
    }

    /** A user who has cancelled her account: her profile says so, not her details as if she were still here. */
    @Test
    public void aCancelledAccountsProfileSaysSo() {
        // The first account picks a gender, gets an SMS code and cancels itself with that code;
        // each call blocks until the server replies.
        ApiManager.selectGender(2).blockingFirst();
        ApiManager.sendVCode("13900139102").blockingFirst();
        ApiManager.writeOff(session.server.lastSmsCode("13900139102")).blockingFirst();
        // Kept before the switch, since session.userId then becomes the new account's id.
        String gone = session.userId;
        session = session.switchTo("13900139105");
        // The second account also picks a gender and loads its own info before the cancelled
        // user's profile opens.
        ApiManager.selectGender(1).blockingFirst();
        ApiManager.getSelfInfo().blockingFirst();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalDetailInfoDialogFragment2.showUserDetailInfo(new OtherUserInfo(session.userId, gone), host.getSupportFragmentManager());
        await("the screen", () -> shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class) != null);
        View profile = shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class).getView();
        // The tips are read only once the loading view is GONE, when the profile's request has
        // been answered.
        await("the screen", () -> profile.findViewById(R.id.cl_loading_view).getVisibility() == View.GONE);
        TextView tips = profile.findViewById(R.id.tv_looked_failed_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("用户已注销", tips.getText().toString());
    }

    private static java.util.List<OtherUserInfo> blockedOnServer() {
        // Only page 1 of size 20 is read, enough for the zero or one entries these tests expect.
        return ApiManager.getUserBlock(1, 20).blockingFirst().getList();
    }

    /** The row of the profile's bottom menu that reads the label. */
    private static View menuRow(Fragment profile, String label) {
        // Every child fragment with a view is searched for a recycler whose direct child contains
        // the label; fragments not yet inflated are skipped.
        for (Fragment f : profile.getChildFragmentManager().getFragments()) {
            RecyclerView menu = f.getView() == null ? null : f.getView().findViewById(R.id.recycler);
            for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
                if (texts(menu.getChildAt(i)).contains(label)) {
                    return menu.getChildAt(i);
                }
            }
        }
        // Null while the menu is not yet shown, which lets await keep polling.
        return null;
    }

    /**
     * Returns btn_confirm from the first child DialogFragment whose view has one, or null while
     * none does.
     */
    private static View confirmButton(Fragment profile) {
        for (Fragment f : profile.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.btn_confirm) != null) {
                return f.getView().findViewById(R.id.btn_confirm);
            }
        }
        return null;
    }
}
