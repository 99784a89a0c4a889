package com.belnetec.week8.logic.wechat;

import static com.belnetec.week8.logic.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's own WeChat IDs, and another user's WeChat behind its unlock. */
@RunWith(RobolectricTestRunner.class)
public class WechatTest {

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
        waitFor(editor::isFinishing);
        assertEquals(1000, shadowOf(editor).getResultCode());

        View row = firstRow(Robolectric.buildActivity(MyWechatListActivity.class).setup().get());
        assertEquals("微信号：wx_abc123", ((TextView) row.findViewById(R.id.tv_wechat)).getText().toString());
        assertEquals("当前默认", ((TextView) row.findViewById(R.id.bt_setting_default)).getText().toString());

        assertTrue(session.server.review(session.userId, "wechat", false));
        row = firstRow(Robolectric.buildActivity(MyWechatListActivity.class).setup().get());
        assertEquals(View.VISIBLE, row.findViewById(R.id.group_audit_opinion).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tv_iv_audit_opinion)).getText().toString().startsWith("审核意见："));
    }

    private static View firstRow(MyWechatListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wechat) != null
                && ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wechat)).getText().length() > 0);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
