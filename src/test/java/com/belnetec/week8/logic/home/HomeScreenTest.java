/*
 * Drives the home tab of a signed-in session under Robolectric: each test signs in through
 * SignedIn.start, builds MainActivity, and then finds home pages by scanning the child fragment
 * manager of the fragment tagged with HomeFragment's class name. Lists fill asynchronously behind
 * a skeleton adapter, so recommendList and newcomerPage only return once the real adapter is
 * attached, and await polls until its data is non-empty. layOut must run before any
 * findViewHolderForAdapterPosition call, because without a measure and layout pass the
 * RecyclerView has bound no view holders. Follow state is checked twice: once on the card's texts
 * and once through ApiManager against the server.
 */
package com.belnetec.week8.logic.home;

import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.week8.logic.home.ui.HomeChildFragment;
import com.belnetec.week8.logic.home.ui.HomeFragment;
import com.belnetec.week8.logic.home.ui.HomeRecommendFragment;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.mine.personal_information.preview.PersonalInformationDialogFragment;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab (交友) of a signed-in man: the recommend page lists the women the server has, and
 * tapping one opens her details, and 关注 on her card follows her; the newcomer page lists only those who joined this week.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Assigned by every test from SignedIn.start or its own setup and stopped in tearDown, so each
     * test must set it before anything can fail.
     */
    private SignedIn app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theRecommendPageListsTheServersUsersAndATapOpensTheirDetails() throws Exception {
        app = SignedIn.start("13800138111", "阿杰", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = recommendList(main);
        HomeRecommendAdapter adapter = (HomeRecommendAdapter) list.getAdapter();
        // The recommend list arrives after the adapter is attached, so an empty adapter here only
        // means the server answer has not landed yet.
        await("the screen", () -> !adapter.getData().isEmpty());
        // the women of stubs/server/data/users.json
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002", "1003", "1004")),
                new HashSet<>(BaseHomeAdapter.convertToUserIds(adapter.getData())));

        // Lays out the whole window so position 0 has a bound view holder; without it
        // findViewHolderForAdapterPosition returns null.
        layOut(main.getWindow().getDecorView());
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // The card's nickname is read before the tap so the details sheet can be matched against
        // it.
        String name = ((TextView) card.findViewById(R.id.tv_nickname)).getText().toString();
        card.performClick();

        FragmentManager fm = main.getSupportFragmentManager();
        // The sheet is looked up under the simple name of whatever class getUserDetailClass
        // returns, so the test follows that choice rather than naming one fragment.
        Class<?> details = PersonalInformationDialogFragment.getUserDetailClass();
        await("the screen", () -> fm.findFragmentByTag(details.getSimpleName()) != null);
        View sheet = ((DialogFragment) fm.findFragmentByTag(details.getSimpleName())).getDialog().getWindow().getDecorView();
        TextView shownName = sheet.findViewById(R.id.tv_user_nickname);
        // The name and sign are only compared once the loading view is GONE, since the sheet fills
        // them after its details request returns.
        await("the screen", () -> sheet.findViewById(R.id.cl_loading_view).getVisibility() == View.GONE);
        assertEquals(name, shownName.getText().toString());
        assertEquals("喜欢旅行和摄影", ((TextView) sheet.findViewById(R.id.tv_user_sign)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_looked_failed_tips).getVisibility());
    }

    @Test
    public void focusOnACardFollowsHerAndTheCardOffersAChat() throws Exception {
        app = SignedIn.start("13800138112", "阿杰", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = recommendList(main);
        HomeRecommendAdapter adapter = (HomeRecommendAdapter) list.getAdapter();
        await("the screen", () -> !adapter.getData().isEmpty());
        layOut(main.getWindow().getDecorView());
        // Follows the first card through its bt_focus button; the card must be laid out first or
        // its view holder is missing.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_focus).performClick();

        // followed: 关注 gives way to 私聊 on her card, and the server has the follow
        await("the follow", () -> {
            // Re-lays out on every poll so the first holder is rebound to the updated item before
            // its texts are read.
            layOut(main.getWindow().getDecorView());
            return SignedIn.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("私聊");
        });
        assertFalse(SignedIn.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("关注"));
        // Takes the followed woman's id from the adapter's first item and asks the server, so the
        // check covers the server side and not only the card.
        String her = BaseHomeAdapter.convertToUserIds(adapter.getData()).get(0);
        assertEquals(1, SignedIn.first(ApiManager.getUserDetails(her, false)).getData().getLikeStatus());
    }

    @Test
    public void theNewcomerTabListsOnlyTheUsersWhoJoinedThisWeek() throws Exception {
        app = SignedIn.start("13800138666", "新来的", 2);
        // The signed-in user's id is fetched before a second account is added, and it is the only
        // id the newcomer list is expected to hold.
        String newcomer = app.server.userIdByMobile("13800138666");
        app.another("13800138111", "阿杰", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // Waits for all three tabs before selecting; index 1 is the tab whose page loads
        // api/getNewUserList.
        await("the screen", () -> ((TabLayout) home.getView().findViewById(R.id.home_tab_layout)).getTabCount() == 3);
        TabLayout.Tab tab = ((TabLayout) home.getView().findViewById(R.id.home_tab_layout)).getTabAt(1);
        tab.select();
        // the page shows a skeleton adapter until the list arrives
        await("the screen", () -> newcomerPage(home) != null && newcomerPage(home).getRecyclerView().getAdapter() instanceof BaseHomeAdapter
                && !((BaseHomeAdapter) newcomerPage(home).getRecyclerView().getAdapter()).getData().isEmpty());
        // Reached only after the await above has proved the adapter is a BaseHomeAdapter with
        // data, so the cast holds.
        BaseHomeAdapter list = (BaseHomeAdapter) newcomerPage(home).getRecyclerView().getAdapter();
        // the women of users.json joined long ago
        assertEquals(Arrays.asList(newcomer), BaseHomeAdapter.convertToUserIds(list.getData()));
    }

    /**
     * Returns the first child page that is a HomeChildFragment with a view, is resumed, and loads
     * a URL ending in api/getNewUserList; it returns null while none qualifies, which keeps the
     * await polling.
     */
    static HomeChildFragment newcomerPage(Fragment home) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeChildFragment && page.getView() != null && page.isResumed()
                    && ((HomeChildFragment) page).getUrl().endsWith("api/getNewUserList")) {
                return (HomeChildFragment) page;
            }
        }
        return null;
    }

    /**
     * Fails at once if the home fragment is absent, then waits until the recommend page's list
     * carries a HomeRecommendAdapter instead of the skeleton one.
     */
    static RecyclerView recommendList(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertNotNull(home);
        // the page shows a skeleton adapter until the first list arrives
        await("the screen", () -> recommendPage(home) != null && recommendPage(home).getRecyclerView().getAdapter() instanceof HomeRecommendAdapter);
        return recommendPage(home).getRecyclerView();
    }

    /**
     * Gives the first HomeRecommendFragment whose view exists, or null before it is created.
     */
    private static HomeRecommendFragment recommendPage(Fragment home) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeRecommendFragment && page.getView() != null) {
                return (HomeRecommendFragment) page;
            }
        }
        return null;
    }

    /**
     * Forces an exact 480 by 800 measure and a layout at the origin, so RecyclerViews bind and
     * position their visible rows.
     */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }
}
