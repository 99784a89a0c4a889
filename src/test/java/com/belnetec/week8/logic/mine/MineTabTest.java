/*
 * Opens MainActivity restored onto the mine tab for a user signed in by SignedIn. It waits for the
 * profile, counts, banner and sign-in card to load from the server, then taps entries and checks
 * the intent each one starts. The status test first pays an order through the Alipay calls, marked
 * paid on the server, since a man needs SVIP to set that status. SignedIn.tap and the local
 * started helper both return the started intent, and started also waits for screens that follow a
 * server answer. Each controller is closed by try-with-resources before tearDown stops the
 * session.
 */
package com.belnetec.week8.logic.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.R;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.week8.logic.dynamic.ui.PublishNewsActivity;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.mine.frontpage.MineFragment;
import com.belnetec.week8.logic.unlock.ui.RemainUnlockTimesDialogFragment2;
import com.belnetec.week8.logic.unlock.ui.UnlockRecordListActivity;
import com.belnetec.week8.logic.user.browse.BrowseHistoryListActivity;
import com.belnetec.week8.logic.user.modify.ModifyInformationActivity;
import com.belnetec.week8.logic.user.userstate.SetUserStateBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The mine tab of the main screen (issue 10): a signed-in user sees their own profile, and the
 * entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Created in setUp and stopped in tearDown; its server is also used to mark an order paid.
     */
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137001", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theMineTabShowsTheProfileAndItsEntriesOpenTheirScreens() {
        // The main screen brought back on the mine tab (the home tab is another job's).
        Bundle saved = new Bundle();
        // setup(saved) passes the bundle as saved instance state, and current_tab 3 restores the
        // mine tab.
        saved.putInt("current_tab", 3);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup(saved)) {
            MainActivity main = controller.get();
            // The selected tab item shows that the restore chose the mine tab.
            assertTrue(main.findViewById(R.id.mine_tab_item).isSelected());
            TextView nickname = main.findViewById(R.id.tv_nickname);
            // The nickname comes from the server's profile, so the test polls until it matches the
            // name passed to start.
            SignedIn.await("the profile", () -> "远山".equals(String.valueOf(nickname.getText())));
            TextView id = main.findViewById(R.id.tv_userId);
            // A full-width-colon ID label followed by the user id.
            assertTrue(id.getText().toString().startsWith("ID："));
            // my dynamics' count shows on the tab's first show too
            TextView dynamics = main.findViewById(R.id.tv_my_dynamic_num);
            // contentEquals compares against the CharSequence as it is, without a toString.
            SignedIn.await("the dynamics count", () -> "(0)".contentEquals(dynamics.getText()));
            // the stand-in's banner for the mine tab (show_type 2)
            SignedIn.await("the banner", main.findViewById(R.id.mine_banner)::isShown);

            // These taps start their screens directly, and tap returns the intent.
            Intent next = SignedIn.tap(main, main.findViewById(R.id.iv_mine_avatar));
            assertEquals(ModifyInformationActivity.class.getName(), next.getComponent().getClassName());
            next = SignedIn.tap(main, main.findViewById(R.id.rl_certification));
            assertEquals(CertificationCenterActivity.class.getName(), next.getComponent().getClassName());

            RecyclerView about = main.findViewById(R.id.about_me_recycler);
            // Measured and laid out by hand in a 1000x300 area so its view holders exist before
            // they are looked up by position.
            about.measure(0, 0);
            about.layout(0, 0, 1000, 300);
            next = SignedIn.tap(main, about.findViewHolderForAdapterPosition(1).itemView);
            assertEquals(UnlockRecordListActivity.class.getName(), next.getComponent().getClassName());
            // Position 1 opens the unlock records with type 1; the -1 default would reveal a
            // missing extra.
            assertEquals(1, next.getIntExtra("type", -1));
            next = SignedIn.tap(main, about.findViewHolderForAdapterPosition(2).itemView);
            assertEquals(BrowseHistoryListActivity.class.getName(), next.getComponent().getClassName());
            // Position 2 opens the browse history with type 0.
            assertEquals(0, next.getIntExtra(BrowseHistoryListActivity.TYPE, -1));

            // the invite button opens the page of the server's invite activity
            next = started(main, main.findViewById(R.id.cb_Invite_friends));
            assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
            // started waits because this screen starts only after the server answers.
            assertTrue(next.getStringExtra("URL").endsWith("oss/static/invite.html"));
            // the sign-in card's post task opens the publish screen, the server allowing a dynamic today
            View postTask = main.findViewById(R.id.dynamic_task_btn);
            // The card appears once the server's sign-in data arrives.
            SignedIn.await("the sign-in card", postTask::isShown);
            next = started(main, postTask);
            assertEquals(PublishNewsActivity.class.getName(), next.getComponent().getClassName());

            // another tab pauses the mine tab; coming back resumes it, and its resume reloads it
            Fragment mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            // Switching to the home tab pauses the mine fragment, which was found by its
            // class-name tag.
            main.findViewById(R.id.home_tab_item).performClick();
            // Idling applies the fragment transaction before isResumed is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(mine.isResumed());
            main.findViewById(R.id.mine_tab_item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(mine.isResumed());

            // the remaining-unlocks card tells a man what VIP and SVIP give each day
            main.findViewById(R.id.bt_remaining_times).performClick();
            // shown returns the displayed dialog of that class, or null before it is attached.
            SignedIn.await("the remaining unlocks sheet", () ->
                    SignedIn.shown(main.getSupportFragmentManager(), RemainUnlockTimesDialogFragment2.class) != null);
            View sheet = SignedIn.shown(main.getSupportFragmentManager(), RemainUnlockTimesDialogFragment2.class).getView();
            // The daily-gift line is filled from the server, so the sheet text is polled.
            SignedIn.await("the daily gifts", () ->
                    SignedIn.texts(sheet).contains("VIP每日赠送5次，SVIP每日赠送10次，赠送次数0点刷新"));
        }
    }

    /** A status row tapped on 设置状态, then 确定: the tab shows the status saved (a man needs SVIP). */
    @Test
    public void aTappedStatusRowIsSavedOnConfirm() {
        // Creates an order through the Alipay call and reads its data from the first emission.
        AliPayOrder order = SignedIn.first(ApiManager.submitAlipay("21", null)).getData();
        // The server marks the order paid by its number; true means it found the order.
        assertTrue(session.server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        // Checking the order by its id lets the app take up the paid membership before the main
        // screen opens.
        SignedIn.first(ApiManager.checkAliPay(order.getOrderInfo().getOrderId()));
        Bundle saved = new Bundle();
        saved.putInt("current_tab", 3);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup(saved)) {
            MainActivity main = controller.get();
            CombinationButton state = main.findViewById(R.id.online_state);
            // 在线 is the status shown before any change.
            SignedIn.await("the status", () -> "在线".contentEquals(state.getText()));
            state.performClick();
            SignedIn.await("the sheet", () -> SignedIn.shown(main.getSupportFragmentManager(), SetUserStateBottomDialogFragment.class) != null);
            View sheet = SignedIn.shown(main.getSupportFragmentManager(), SetUserStateBottomDialogFragment.class).getView();
            RecyclerView rows = sheet.findViewById(R.id.pic_recycler);
            // Waits until row 3 is bound before tapping it.
            SignedIn.await("the rows", () -> rows.findViewHolderForAdapterPosition(3) != null);
            rows.findViewHolderForAdapterPosition(3).itemView.performClick();
            // Idles so the row's selection is applied before confirm reads it.
            shadowOf(Looper.getMainLooper()).idle();
            sheet.findViewById(R.id.btn_confirm).performClick();
            // The tab's text changes to the fourth row's status only after the save.
            SignedIn.await("the saved status", () -> "附近 5km不可见".contentEquals(state.getText()));
        }
    }

    /** Taps the view and waits for the screen it starts once the server has answered. */
    private static Intent started(MainActivity main, View view) {
        view.performClick();
        // peek leaves the intent queued, so getNextStartedActivity can return and consume it.
        SignedIn.await("the next screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }
}
