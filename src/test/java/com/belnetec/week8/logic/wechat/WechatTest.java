/*
 * Tests WeChat IDs in two directions. First, the user's own IDs, saved through
 * EditWeChatIDActivity and listed in MyWechatListActivity. Second, another user's WeChat or
 * private chat, locked behind an E-coin unlock on her profile. Two-user tests set up the first
 * user, keep her id, then switchTo a second number. The server's review and addECoins calls change
 * state between screen checks, and each asynchronous step is waited for with SignedIn.await and
 * located with SignedIn.shown.
 */
package com.belnetec.week8.logic.wechat;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.week8.logic.mine.BusinessCooperationActivity;
import com.belnetec.week8.logic.mine.personal_information.preview.PersonalDetailInfoDialogFragment2;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's own WeChat IDs, and another user's WeChat behind its unlock. */
@RunWith(RobolectricTestRunner.class)
public class WechatTest {

    /**
     * Replaced by switchTo in the two-user tests, so it always holds the session that tearDown
     * must close.
     */
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139103");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** A WeChat ID saved in the editor is listed; once review refuses it the list shows the refusal, not a passed ID. */
    @Test
    public void ownWechatIdIsSavedAndListedWithItsReview() {
        // the mine tab opens the editor with the user's first WeChat ID, none yet
        EditWeChatIDActivity editor = Robolectric.buildActivity(EditWeChatIDActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.edit_wx)).setText("wx_abc123");
        editor.findViewById(R.id.bt_save).performClick();
        // Waiting for the editor to finish gives the save time to reach the server before the list
        // is opened.
        await("the screen", editor::isFinishing);
        assertEquals(1000, shadowOf(editor).getResultCode());

        // A new list activity is built so that its rows come from a load made after the save.
        View row = firstRow(Robolectric.buildActivity(MyWechatListActivity.class).setup().get());
        assertEquals("微信号：wx_abc123", ((TextView) row.findViewById(R.id.tv_wechat)).getText().toString());
        // The only saved ID is marked as the current default.
        assertEquals("当前默认", ((TextView) row.findViewById(R.id.bt_setting_default)).getText().toString());

        // A refused review; the list activity is built again afterwards so that it loads the new
        // state.
        assertTrue(session.server.review(session.userId, "wechat", false));
        row = firstRow(Robolectric.buildActivity(MyWechatListActivity.class).setup().get());
        assertEquals(View.VISIBLE, row.findViewById(R.id.group_audit_opinion).getVisibility());
        // Only the fixed prefix of the opinion is checked, not the opinion's own wording.
        assertTrue(((TextView) row.findViewById(R.id.tv_iv_audit_opinion)).getText().toString().startsWith("审核意见："));
    }

    /** Another user's WeChat, from her profile: the unlock sheet comes first, E-coins short are refused, and once unlocked it shows. */
    @Test
    public void anotherUsersWechatIsShownOnlyOnceUnlocked() {
        // The first user sets her gender, adds an ID and has it approved, so the second user has
        // something to unlock.
        ApiManager.selectGender(2).blockingFirst();
        ApiManager.addUserWechat("wx_her01", "").blockingFirst();
        assertTrue(session.server.review(session.userId, "wechat", true));
        // Her id is kept before switchTo replaces the session.
        String her = session.userId;
        session = session.switchTo("13900139104");
        ApiManager.selectGender(1).blockingFirst();
        ApiManager.getSelfInfo().blockingFirst();

        // the profile opens over the app screen the user is on (its actions go through that screen's view model)
        FragmentActivity host = Robolectric.buildActivity(BusinessCooperationActivity.class).setup().get();
        // The second user is the viewer, and her id is the profile shown.
        ActivityRouter.showPersonalInformationDialog(host, new OtherUserInfo(session.userId, her), false);
        await("the screen", () -> shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class) != null);
        View profile = shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class).getView();
        // her WeChat row, masked until it is unlocked
        TextView wechat = profile.findViewById(R.id.tv_wechat);
        // The row's text arrives with the profile load, so empty text means it is still loading.
        await("her WeChat", () -> wechat.getText().length() > 0);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cl_wechat_info).getVisibility());
        // Before the unlock only the ID's prefix shows and the rest is masked.
        assertEquals("wx_*****", wechat.getText().toString());
        View viewWechat = profile.findViewById(R.id.bt_view_wechat);
        viewWechat.performClick();
        await("the screen", () -> shown(host.getSupportFragmentManager(), ViewWeChatBottomDialogFragment.class) != null);
        Fragment sheet = shown(host.getSupportFragmentManager(), ViewWeChatBottomDialogFragment.class);

        // no E-coins: the unlock is refused and the recharge sheet offered instead
        long tapped = System.currentTimeMillis();
        sheet.getView().findViewById(R.id.cl_y_currency_view).performClick();
        await("the screen", () -> shown(host.getSupportFragmentManager(), ECurrencyRechargeDialogFragment.class) != null);
        // No WeChat card opened, so the unlock was refused.
        assertNull(shown(host.getSupportFragmentManager(), ViewWechatDialogFragment.class));

        // 1000 E-coins now cover the unlock.
        session.server.addECoins(session.userId, 1000);
        // the button takes one tap a second
        await("the screen", () -> System.currentTimeMillis() - tapped > 1100);
        // The same sheet is tapped again; it stayed shown while the recharge sheet opened.
        sheet.getView().findViewById(R.id.cl_y_currency_view).performClick();
        await("the screen", () -> shown(host.getSupportFragmentManager(), ViewWechatDialogFragment.class) != null);
        Fragment card = shown(host.getSupportFragmentManager(), ViewWechatDialogFragment.class);
        // Once unlocked, the card shows the full ID the first user saved.
        assertEquals("wx_her01", ((TextView) card.getView().findViewById(R.id.tv_wechat)).getText().toString());
    }

    /** Her private chat, from her profile: the unlock sheet weighs the balance against the chat's price (30), not the WeChat's (50). */
    @Test
    public void theChatUnlockSheetWeighsTheBalanceAgainstTheChatPrice() {
        ApiManager.selectGender(2).blockingFirst();
        String her = session.userId;
        session = session.switchTo("13900139104");
        ApiManager.selectGender(1).blockingFirst();
        ApiManager.getSelfInfo().blockingFirst();
        // 40 E-coins cover the chat's 30 but not the WeChat's 50, so the sheet's result shows
        // which price it weighed.
        session.server.addECoins(session.userId, 40);

        FragmentActivity host = Robolectric.buildActivity(BusinessCooperationActivity.class).setup().get();
        ActivityRouter.showPersonalInformationDialog(host, new OtherUserInfo(session.userId, her), false);
        await("the screen", () -> shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class) != null);
        View profile = shown(host.getSupportFragmentManager(), PersonalDetailInfoDialogFragment2.class).getView();
        // The private chat button is clicked only after the loading view is gone.
        await("her profile", () -> profile.findViewById(R.id.cl_loading_view).getVisibility() == View.GONE);
        profile.findViewById(R.id.bt_private_chat).performClick();
        await("the screen", () -> shown(host.getSupportFragmentManager(), ViewWeChatBottomDialogFragment.class) != null);
        View sheet = shown(host.getSupportFragmentManager(), ViewWeChatBottomDialogFragment.class).getView();
        assertEquals("30钻石解锁", ((TextView) sheet.findViewById(R.id.tv_y_currency_view)).getText().toString());
        TextView balance = sheet.findViewById(R.id.tv_y_currency_view_describe);
        await("the balance", () -> balance.getText().toString().equals("钻石余额：40"));
        // Hidden because 40 is at least 30.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_insufficient_balance).getVisibility());
    }

    private static View firstRow(MyWechatListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Waits until the first row is bound and its ID text is filled in, not only laid out.
        await("the screen", () -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wechat) != null
                && ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wechat)).getText().length() > 0);
        // The holder is looked up again because the lambda's lookups are not kept.
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
