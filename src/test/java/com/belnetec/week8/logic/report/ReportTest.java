package com.belnetec.week8.logic.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.entity.ReportReason;
import com.belnetec.week8.logic.report.viewmodel.ReportViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * Reporting a user: the reasons come from the server, exactly one is chosen, and the report names
 * whom it is about.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private static final String MOBILE = "13800138456";

    private StandInServer server;

    private ReportViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        ApiManager.sendVCode(MOBILE).blockingFirst();
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
        viewModel = new ReportViewModel(ApplicationProvider.<Application>getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theChosenReasonIsReportedAgainstTheUser() {
        viewModel.getReportReasonList();
        // The answer's data is a map whose "list" entry holds the reason texts.
        List<String> reasons = ((Map<String, List<String>>) await("api/getFacebackReason").getData()).get("list");
        // At least two reasons are needed so that the second tap below picks a different one.
        assertTrue(reasons.size() > 1);

        ReportReasonsAdapter adapter = new ReportReasonsAdapter();
        List<ReportReason> items = new ArrayList<>();
        for (String reason : reasons) {
            ReportReason item = new ReportReason();
            item.setReason(reason);
            items.add(item);
        }
        adapter.setList(items);
        // onItemClick is called with a null view. Only the adapter and the position are used here.
        adapter.onItemClick(adapter, null, 0);
        adapter.onItemClick(adapter, null, 1);
        // a single choice: the second tap moves it
        assertFalse(items.get(0).isSelect());
        assertEquals(reasons.get(1), adapter.getSelectReason().getReason());

        // The reason sent is the one the adapter reports as selected after both taps.
        viewModel.reportUser("1001", null, adapter.getSelectReason().getReason(), "[]", "");
        assertTrue(await("api/submitFeedback").isSuccess());
    }

    @Test
    public void aReportAboutNobodyIsRefused() {
        // An empty user id is the case under test. The failed wrap carries the prompt to choose
        // whom to report.
        viewModel.reportUser("", null, "其他", "[]", "");
        DataWrap result = await("api/submitFeedback");
        assertFalse(result.isSuccess());
        assertEquals("请选择举报对象", result.getException().getMessage());
    }

    /**
     * Polls up to 200 times, 20 ms apart. It returns only a wrap with the given tag: a wrap from
     * another call is passed over, not treated as failure.
     */
    private DataWrap await(String tag) {
        for (int i = 0; i < 200; i++) {
            DataWrap value = viewModel.dataWarpLiveData.getValue();
            if (value != null && value.equalsTag(tag)) {
                return value;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer to " + tag);
    }
}
