/*
 * Tests the view model behind the dynamics tab with no screen at all. values() records a
 * DynamicViewModel LiveData into a list, and each test calls the view model and waits for a new
 * value to arrive. One test sees the daily check pass, publishes a text dynamic, and then sees the
 * next check fail with the daily limit message and offer code 7 on showVipDialogData. The other
 * likes and then unlikes a dynamic, reading the count and status back from the server.
 */
package com.belnetec.week8.logic.dynamic;

import static com.belnetec.week8.logic.SignedIn.first;
import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the dynamics tab's calls rest on: the daily number of dynamics (a man without VIP posts
 * one a day, then is offered VIP instead of the publish screen), and a like taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicRulesTest {

    private SignedIn app;
    /**
     * Built on the application context in setUp, after the sign-in, so every call it makes is for
     * that user.
     */
    private DynamicViewModel tab;

    @Before
    public void setUp() throws Exception {
        app = SignedIn.start("13800138555", "阿明", 1);
        tab = new DynamicViewModel(ApplicationProvider.<Application>getApplicationContext());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aManWithoutVipPublishesOneDynamicADayAndIsThenOfferedVip() {
        // Recording starts before the call, so the answer to it is the first value in the list.
        List<DataWrap> checks = values(tab.verificationDynamicTimes);
        tab.checkEnableDynamic();
        await("the answer", () -> checks.size() == 1);
        assertTrue(checks.get(0).isSuccess());
        publish("早安");

        tab.checkEnableDynamic();
        await("the answer", () -> checks.size() == 2);
        // The second check comes after the one allowed dynamic was published, so it must fail.
        assertFalse(checks.get(1).isSuccess());
        assertEquals("今日发布动态次数已用完", checks.get(1).getException().getMessage());
        // the VIP offer for more dynamics (7: not yet a VIP)
        assertEquals(7, tab.showVipDialogData.getValue().getExaData());
    }

    @Test
    public void aLikeTakenBackLeavesTheDynamicUnliked() {
        publish("晚安");
        String id = myNewestDynamic().getId();
        List<DataWrap> results = values(tab.dataWarpLiveData);

        tab.likeOrUnlikeDynamic(id, true, 0, 0, null);
        await("the answer", () -> results.size() == 1);
        // The count is read from the server rather than the view model, so it shows what was
        // stored.
        assertEquals(1, myNewestDynamic().getLikeCount());
        tab.likeOrUnlikeDynamic(id, false, 1, 0, null);
        await("the answer", () -> results.size() == 2);
        // The tag names the request that produced the value; the second one must come from the
        // unlike call.
        assertEquals("api/unlikeDynamic", results.get(1).getTag());
        assertTrue(results.get(1).isSuccess());
        assertEquals(0, myNewestDynamic().getLikeCount());
        assertEquals(0, myNewestDynamic().getLikeStatus());
    }

    /** As the publish screen sends a text-only dynamic. */
    private void publish(String text) {
        // Recording starts here, so any addDynamic answer in the list comes from this call.
        List<DataWrap> results = values(tab.dataWarpLiveData);
        AddDynamicBean dynamic = new AddDynamicBean();
        dynamic.setTitle(text);
        dynamic.setPics(new String[0]);
        tab.addDynamic(dynamic);
        // Other answers can arrive on the same LiveData, so it waits for the addDynamic tag rather
        // than a count, then treats the last value as that answer.
        await("the answer", () -> results.stream().anyMatch(r -> "api/addDynamic".equals(r.getTag())));
        assertTrue(results.get(results.size() - 1).isSuccess());
    }

    /** The newest of my dynamics, as My dynamics loads them. */
    private DynamicBean myNewestDynamic() {
        String me = ProfileManager.getInstance().getUserModel().getUserId();
        // Asks page 1, 20 per page, filtered to my own user id, and takes the first item as the
        // newest.
        return first(DynamicServerManager.getDynamicList(0, 1, 20, 1, me, null, "")).getData().getList().get(0);
    }

    private static <T> List<T> values(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        // The observer stays attached for the rest of the test, so every later value is appended.
        data.observeForever(seen::add);
        seen.clear(); // a value set before is not a new answer
        return seen;
    }
}
