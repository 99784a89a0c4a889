/*
 * Tests the home filter screen for men with different memberships: with SVIP an age range turned
 * on the wheels narrows the recommend list, while without SVIP, or with VIP only, a tap on age
 * shows the VIP prompt with its offer and leaves the filter as it was. Other tests cover an empty
 * city name when the city list can't be fetched, a city picked through LocationViewModel narrowing
 * the newcomer tab, a recent stored fix filling the default city, and a location request with no
 * page registering its listener app-wide. The helpers open the filter from the home fragment,
 * collect the visible WheelViews and turn a wheel with synthetic touches.
 */
package com.belnetec.week8.logic.home;

import static com.belnetec.week8.logic.SignedIn.first;
import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationListener;
import com.belnetec.location.LocationManager;
import com.contrarywind.view.WheelView;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.week8.logic.home.ui.CustomFilterActivity;
import com.belnetec.week8.logic.home.ui.HomeChildFragment;
import com.belnetec.week8.logic.home.ui.HomeFragment;
import com.belnetec.week8.logic.home.viewmodel.LocationViewModel;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home filter (CustomFilterActivity with CustomFilterManager's pickers): a man with SVIP
 * narrows the recommend page to an age range; without SVIP the filter offers VIP instead. Also
 * the location its default city comes from, and a city picked on the home screen narrowing its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterTest {

    private SignedIn app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anAgeRangeChosenWithSvipNarrowsTheRecommendPage() throws Exception {
        MainActivity main = homeWithSvip("13800138333", "阿杰");
        HomeRecommendAdapter list = (HomeRecommendAdapter) HomeScreenTest.recommendList(main).getAdapter();
        CustomFilterActivity filter = openFilter(main);

        filter.findViewById(R.id.tv_age).performClick();
        // the wheels open on 不限; the user turns them to 25 and 30
        turn(filter, 0, 25 - 18);
        turn(filter, 1, 30 - 18);
        // btnSubmit closes the picker and writes the range to display_age; btn_confirm then
        // applies it and closes the screen.
        filter.findViewById(R.id.btnSubmit).performClick();
        assertEquals("25～30岁", ((TextView) filter.findViewById(R.id.display_age)).getText().toString());
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());

        // The list must come to exactly users 1002 and 1004; it is compared as a set, so the order
        // doesn't matter.
        await("the screen", () -> shownUsers(list).equals(new HashSet<>(Arrays.asList("1002", "1004"))));
    }

    @Test
    public void theCityPickerSavedWithoutTheCityListReportsEmptyNames() throws Exception {
        MainActivity main = homeWithSvip("13800138666", "阿强");
        // the network is gone: the city list can't be had
        app.server.stop();
        CustomFilterActivity filter = openFilter(main);

        filter.findViewById(R.id.tv_city).performClick();
        filter.findViewById(R.id.btnSubmit).performClick();
        // Submitting the city picker without any cities gives an empty name, not an exception.
        assertEquals("", ((TextView) filter.findViewById(R.id.display_city)).getText().toString());
    }

    /** A city picked on the home screen narrows the newcomer tab too. */
    @Test
    public void aPickedCityNarrowsTheNewcomerTab() throws Exception {
        // The location is reported right after the second user is added, and she is the one the
        // final assertion expects in the newcomer list.
        app = SignedIn.start("13800138771", "小北", 2);
        app.another("13800138772", "小沪", 2);
        first(ApiManager.reportUserLocation("上海", "上海", null, "121.47", "31.23"));
        String shanghai = app.server.userIdByMobile("13800138772");
        // The user added last is the one the home screen below opens for.
        app.another("13800138773", "阿杰", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // as the city picker does
        LocationInfo city = new LocationInfo();
        city.setProvince("上海");
        city.setCity("上海");
        LocationViewModel location = new ViewModelProvider(main).get(LocationViewModel.class);
        // postValue delivers on the main looper, so the selected city is waited for before the tab
        // is switched.
        location.selectCityData.postValue(city);
        await("the city", () -> "上海".equals(location.getSelectedCity()));

        ((TabLayout) home.getView().findViewById(R.id.home_tab_layout)).getTabAt(1).select();
        await("the screen", () -> !shownUsers(HomeScreenTest.newcomerPage(home)).isEmpty());
        // Compared as a list, so any extra user fails the test.
        assertEquals(Arrays.asList(shanghai), BaseHomeAdapter.convertToUserIds(((BaseHomeAdapter) HomeScreenTest.newcomerPage(home).getRecyclerView().getAdapter()).getData()));
    }

    /** Signs a man in, buys and pays SVIP (goods 21: one month), and opens the home screen on its list. */
    private MainActivity homeWithSvip(String phone, String name) throws Exception {
        app = SignedIn.start(phone, name, 1);
        // The order is marked paid on the test server and then confirmed through checkAliPay, so
        // the client learns of the SVIP before MainActivity is built.
        AliPayOrder order = first(ApiManager.submitAlipay("21", null)).getData();
        assertTrue(app.server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        first(ApiManager.checkAliPay(order.getOrderInfo().getOrderId()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeRecommendAdapter list = (HomeRecommendAdapter) HomeScreenTest.recommendList(main).getAdapter();
        // Waiting for the full list first means a later, smaller list is the filter's doing and
        // not a partial first load.
        await("the screen", () -> shownUsers(list).size() == 4); // the women of users.json, 23 to 28
        return main;
    }

    @Test
    public void withoutSvipTheFilterOffersVipAndChangesNothing() throws Exception {
        // No purchase, so this user has neither VIP nor SVIP.
        app = SignedIn.start("13800138444", "阿明", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomFilterActivity filter = openFilter(main);

        filter.findViewById(R.id.tv_age).performClick();
        // Without SVIP a tap on age shows the VIP prompt dialog instead of the wheels.
        await("the screen", () -> filter.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VipPromptActivateDialogFragment));
        // with the newcomer offer the stand-in gives a new user
        View prompt = SignedIn.shown(filter.getSupportFragmentManager(), VipPromptActivateDialogFragment.class).getView();
        await("the offer", () -> SignedIn.texts(prompt).contains("24小时内开通会员加送3天"));
        // No visible wheel means the age picker never opened.
        assertTrue(wheels(filter.findViewById(android.R.id.content), new ArrayList<>()).isEmpty());
        filter.findViewById(R.id.btn_confirm).performClick();
        // Without SVIP confirm is refused, so the screen stays open.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void aVipWithoutSvipIsOfferedTheRenewalInTheVipPrompt() throws Exception {
        app = SignedIn.start("13800138555", "阿亮", 1);
        // VIP bought with the newcomer offer and paid (goods 11: one month)
        AliPayOrder order = first(ApiManager.submitAlipay("11", "new_user_gift")).getData();
        assertTrue(app.server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        first(ApiManager.checkAliPay(order.getOrderInfo().getOrderId()));
        CustomFilterActivity filter = openFilter(Robolectric.buildActivity(MainActivity.class).setup().get());

        filter.findViewById(R.id.tv_age).performClick();
        // With VIP already bought, the prompt shows the renewal offer instead of the newcomer one.
        await("the offer", () -> {
            Fragment prompt = SignedIn.shown(filter.getSupportFragmentManager(), VipPromptActivateDialogFragment.class);
            return prompt != null && SignedIn.texts(prompt.getView()).contains("续费会员加送1天");
        });
    }

    /** A fix a minute old gives the default filter its city (the home has none to pass on). */
    @Test
    public void aRecentFixNamesTheDefaultFiltersCity() throws Exception {
        app = SignedIn.start("13800138888", "阿伟", 1);
        LocationInfo fix = new LocationInfo();
        fix.setProvince("上海市");
        fix.setCity("上海市");
        // A fix one minute old; the filter opened below must take its city from it.
        fix.setTimeStamp(System.currentTimeMillis() - 60 * 1000L);
        // Stored as JSON under the preference key that LocationManager keeps its last fix under.
        SpUtils.getPreferences().putString(LocationManager.LAST_LOCATIONINFO, GsonUtils.toJson(fix));
        CustomFilterActivity filter = openFilter(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("上海市", ((TextView) filter.findViewById(R.id.display_city)).getText().toString());
    }

    /** A location asked for without a page is listened for app-wide, where the fix is handed out. */
    @Test
    public void aLocationAskedForWithoutAPageIsListenedForAppWide() throws Exception {
        app = SignedIn.start("13800138999", "阿东", 1);
        LocationManager.setUserAgreePrivacy(true);
        LocationListener listener = new LocationListener() {
            @Override
            protected void onLocationChange(LocationInfo locationInfo, int code, String reason) {
            }
        };
        // Asked for with a null page; the listener is then expected under the key "null".
        new LocationViewModel(RuntimeEnvironment.getApplication()).location(null, listener);
        assertTrue(LocationManager.getInstance().getLocationListeners("null").contains(listener));
    }

    /**
     * Taps cl_filter in the home fragment, which is found by its class-name tag, and builds
     * CustomFilterActivity from the intent this starts; the intent is taken off the list.
     */
    private static CustomFilterActivity openFilter(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(
                com.belnetec.week8.logic.home.ui.HomeFragment.class.getName());
        home.getView().findViewById(R.id.cl_filter).performClick();
        await("the screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CustomFilterActivity.class, intent).setup().get();
    }

    private static HashSet<String> shownUsers(HomeChildFragment page) {
        // An empty set while the page or its adapter isn't ready lets await keep polling without a
        // null check.
        if (page == null || !(page.getRecyclerView().getAdapter() instanceof BaseHomeAdapter)) {
            return new HashSet<>();
        }
        return new HashSet<>(BaseHomeAdapter.convertToUserIds(((BaseHomeAdapter) page.getRecyclerView().getAdapter()).getData()));
    }

    private static HashSet<String> shownUsers(HomeRecommendAdapter list) {
        return new HashSet<>(BaseHomeAdapter.convertToUserIds(list.getData()));
    }

    /** Drags the n-th shown wheel of the screen until the row sits in the middle, and lets it settle. */
    private static void turn(CustomFilterActivity screen, int n, int row) {
        // Lays out the window first, so the wheel has a height to work the drag out from.
        HomeScreenTest.layOut(screen.getWindow().getDecorView());
        WheelView wheel = wheels(screen.findViewById(android.R.id.content), new ArrayList<>()).get(n);
        // Takes a row to be a seventh of the wheel's height: from row 0 to row 7 on a wheel 700 px
        // high, dy is (0 - 7) * 100 = -700, an upward drag of seven rows.
        float dy = (wheel.getCurrentItem() - row) * (wheel.getHeight() / 7f);
        long t = SystemClock.uptimeMillis();
        // The three events are one second apart, so the gesture is a slow drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, dy, 0));
        // Twenty steps of 20 ms give the wheel 400 ms of clock time to settle, and computeScroll
        // after each step moves it on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            wheel.computeScroll();
        }
        // Fails at once if the wheel settled on a different row.
        assertEquals(row, wheel.getCurrentItem());
    }

    /**
     * Walks the tree depth first and collects the visible WheelViews in layout order; the tests
     * take index 0 and index 1 as the two age wheels.
     */
    private static List<WheelView> wheels(View v, List<WheelView> found) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) {
            found.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }
}
