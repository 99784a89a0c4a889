/*
 * Runs UnlockManager against a MockWebServer whose dispatcher answers a fixed set of API paths and
 * logs each one. A Room database and a logged-in user "100" are reset before every test. The
 * unlock tests set the ebUnlockUser reply first, then check the result, the stored unlock row, the
 * wallet and the requests made. The mode test drives getToUserUnlock through modeFor with an
 * UnlockRelated built in memory, and the last test reads the VIP and fans lists straight through
 * the API interface.
 */
package com.belnetec.common.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.httputil.manage.RxUrlManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unlocking another user (job J11): the E-coin unlock against the app's server (here a local
 * one), the server's refusal when E-coins run short (code 2, which the screens answer with the
 * recharge dialog), and the gates that choose between a free unlock and the paid offers.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockManagerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Request paths without query strings, in arrival order; tests check both which calls were
     * made and how many.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Body for the unlock call, set by each test before it calls UnlockManager.
     */
    private String unlockReply;
    private MyRoomDatabase db;
    private UserDetailInfo me;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the query so that "/api/getUserWallet?x=1" matches the case
                // "/api/getUserWallet".
                String path = request.getPath().replaceAll("\\?.*", "");
                paths.add(path);
                switch (path) {
                    case "/api/ebUnlockUser":
                        return new MockResponse().setBody(unlockReply);
                    case "/api/getUserWallet":
                        // eb_num "38" is the balance the successful unlock test expects in both
                        // the result and the stored wallet.
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"user_id\":\"100\",\"eb_num\":\"38\",\"sup_num\":0,\"okm_num\":1}}");
                    case "/api/getUserDetails":
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"user_id\":\"200\",\"nick_name\":\"Lin\"}}");
                    case "/api/getVipList":
                    case "/api/getFansList":
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":[{\"user_id\":\"300\"}],\"page\":1}}");
                    case "/api/getUserInfo":
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"user_id\":\"100\",\"nick_name\":\"Me\"}}");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // Points the client's base URL at this test's server so the calls below reach the
        // dispatcher.
        RxUrlManager.getInstance().setUrl(server.url("/").toString());

        db = MyRoomDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // The database instance comes from getInstance and outlives a single test, so user, unlock
        // and wallet rows left by an earlier test are cleared first.
        db.getUserDao().deleteAll();
        db.getUnlockRelatedDao().deleteAll();
        db.walletDao().deleteAll();
        me = new UserDetailInfo("100");
        me.setToken("tk");
        me.setGender(1);
        UserManager.getInstance().insertOrReplace(true, me);
        // User "100" is the id the unlock rows below are keyed under, as in getUnlockId("100",
        // "200").
        UserManager.getInstance().setLoginUser(me);
    }

    @After
    public void tearDown() throws Exception {
        UserManager.getInstance().clean();
        server.shutdown();
    }

    @Test
    public void eCoinUnlockIsStoredAndTheWalletRefreshed() {
        unlockReply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"have_unlock_num\":\"0\"}}";

        // blockingLast waits for the last emitted item, so the request, the storage and the wallet
        // refresh have all run by the next line.
        UnlockWarp warp = UnlockManager.unlockUser(4, "200").blockingLast();

        assertEquals("/api/ebUnlockUser", paths.get(0));
        assertEquals(1, warp.getUnlockRelated().getUnlockStatus());
        UnlockRelated stored = db.getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId("100", "200"));
        assertEquals(1, stored.getUnlockStatus());
        // the debit shows in the wallet read back from the server, and kept for the user
        assertEquals("38", warp.getUserWallet().getEbNum());
        assertEquals("38", db.walletDao().getWallet("100").getEbNum());
        assertEquals("200", warp.getBeUnlockUser().getUserId());
    }

    @Test
    public void tooFewECoinsFailsWithCodeTwoAndStoresNothing() {
        unlockReply = "{\"code\":2,\"msg\":\"E币不足\",\"data\":null}";

        try {
            UnlockManager.unlockUser(4, "200").blockingLast();
            fail("the refusal must reach the caller");
        } catch (ServerException e) {
            assertEquals(2, e.getCode());
            assertEquals("E币不足", e.getMessage());
        }
        // A refused unlock leaves no row and stops after the one unlock request, so the wallet is
        // not fetched.
        assertNull(db.getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId("100", "200")));
        assertEquals(1, paths.size());
    }

    @Test
    public void unlockingAUserWhoseProfileIsNotStoredGoesThrough() {
        // an unlock still on record for the user, whose profile this device has not stored
        UnlockRelated related = new UnlockRelated("100", "200");
        related.setUnlockStatus(1);
        // Seconds, not milliseconds: one hour after now, so the unlock is still current.
        related.setUnlockUserExpirationTime(System.currentTimeMillis() / 1000 + 3600);
        db.getUnlockRelatedDao().insert(related);
        db.getOtherUserInfoDao().deleteAll();
        unlockReply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"have_unlock_num\":\"0\"}}";

        UnlockWarp warp = UnlockManager.unlockUserBeforeCheck(4, -1, "200").blockingLast();

        assertEquals("200", warp.getBeUnlockUser().getUserId());
    }

    @Test
    public void freeQuotaUnlocksDirectlyElseTheOfferFollowsTheMembership() {
        UnlockRelated related = new UnlockRelated("100", "200");
        // Each free unlock here costs one use, so a single remaining use is enough.
        related.setUnlockUerConsumptionTimes(1);

        // a free unlock left: unlocked directly
        related.setRemainingUnlockTimes(1);
        assertEquals(UnlockWarp.UNLOCK_MODE_DIRECT, modeFor(related));

        // none left: an ordinary user is offered VIP, a VIP the upgrade to SVIP, an SVIP nothing more
        related.setRemainingUnlockTimes(0);
        assertEquals(UnlockWarp.UNLOCK_MODE_NORMAL_TO_VIP, modeFor(related));
        // The flags are set on the logged-in user object, which the mode lookup reads, so each
        // change moves the result to the next offer.
        me.setVipStatus(1);
        assertEquals(UnlockWarp.UNLOCK_MODE_VIP_TO_SVIP, modeFor(related));
        me.setSupVipStatus(1);
        assertEquals(UnlockWarp.UNLOCK_MODE_SVIP_USED, modeFor(related));

        // a free unlock costing more than one use is only offered (mode 2), unless in the same city
        related.setRemainingUnlockTimes(3);
        related.setUnlockUerConsumptionTimes(2);
        // Three uses are left but two are needed per unlock, so the unlock is offered rather than
        // done, until the same-city flag makes it direct.
        assertEquals(UnlockWarp.UNLOCK_MODE_OPEN_VIP, modeFor(related));
        related.setSameCityStatus(1);
        assertEquals(UnlockWarp.UNLOCK_MODE_DIRECT, modeFor(related));
    }

    @Test
    public void vipAndFansListsArePagesOfUsers() {
        PageData<AppAccount> vips = RetrofitClient.create(ApiServer.class).getVipList().blockingFirst().getData();
        PageData<AppAccount> fans = RetrofitClient.create(ApiServer.class).getFansList().blockingFirst().getData();

        // List.of also checks the order: VIP list first, then fans, and nothing else.
        assertEquals(List.of("/api/getVipList", "/api/getFansList"), paths);
        assertEquals("300", vips.getList().get(0).getUserId());
        assertEquals("300", fans.getList().get(0).getUserId());
    }

    private int modeFor(UnlockRelated related) {
        // The warp carries only the unlock relation; the mode is read from the first emitted warp.
        UnlockWarp warp = new UnlockWarp(related, null, null);
        return UnlockManager.getToUserUnlock("200", false, warp, 1, false).blockingFirst().getUnlockMode();
    }
}
