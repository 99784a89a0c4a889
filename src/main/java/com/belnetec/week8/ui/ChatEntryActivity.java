/*
 * Receives chat-opening intents, routes them to ChatActivity, then closes itself. onCreate and
 * onNewIntent both run entry(), which reads the current intent in one of two forms. The first is a
 * "rong" scheme URI carrying an isFromPush query parameter, with push details in an "options" JSON
 * extra. The second is any other data URI with extras, carrying an AppAccount under "data". When
 * either form matches, ChatActivity is started with the incoming extras, through a built back
 * stack if AppManager holds only one activity.
 */
package com.belnetec.week8.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.TaskStackBuilder;

import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.week8.im.message.ChatActivity;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.main.MainActivity;

import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatEntryActivity extends BaseLiveActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entry();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that entry(), which calls getIntent(), reads this new intent
        // instead of the one the activity was created with.
        setIntent(intent);
        entry();
    }


    private void entry() {
        boolean isFromPush = false;

        String targetId = "";
        String pushId = "";
        String pushExtra = "";
        AppAccount userInfo = null;
        Intent intent = getIntent();
        Uri data = intent.getData();
        // Both the "rong" scheme and the isFromPush parameter must be present; even when that
        // parameter is not "true", isFromPush is still set below, with userInfo left null.
        if (data != null && "rong".equals(data.getScheme())
                && intent.getData().getQueryParameter("isFromPush") != null) {
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                String message = getIntent().getStringExtra("options");
                try {
                    JSONObject object = new JSONObject(message);
                    if (object.has("rc")) {
                        JSONObject rc = object.getJSONObject("rc");
                        // getString throws JSONException if tId or id is missing, ending parsing
                        // with only the values set before it.
                        targetId = rc.getString("tId");
                        // May return null, which sends routing to the second branch below.
                        userInfo = ProfileManager.getUser(targetId);
                        pushId = rc.getString("id");

                        // 上报推送通知事件
                        if (!TextUtils.isEmpty(pushId)) {
                            // The push event is reported only for a non-empty id.
                            RongPushClient.recordNotificationEvent(pushId);
                        }
                        if (rc.has("ext")) {
                            JSONObject jsonObject = rc.getJSONObject("ext");
                            if (jsonObject != null) {
                                pushExtra = jsonObject.toString();
                            }
                        }
                    }
                } catch (JSONException e) {

                }
            }
            isFromPush = true;
        } else if (data != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            isFromPush = true;
            userInfo = (AppAccount) extras.getSerializable("data");
        }
        if (isFromPush) {
            // A stack size of 1 leads to TaskStackBuilder, which adds the parent activities
            // declared for ChatActivity so Back has somewhere to return.
            int size = AppManager.getActivityStack().size();
            if (userInfo != null) {
                Intent chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtras(intent.getExtras());
                if (size == 1) {
                    Intent entry = new Intent(this, MainActivity.class);
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(chatIntent)
                            .startActivities();
                } else {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this);
                    startActivity(ChatActivity.class, intent.getExtras());
                }
            } else {
                Intent chatIntent = new Intent(this, ChatActivity.class);
                // Copies the extras from the incoming intent, matching the Bundle copy in the
                // branch above.
                chatIntent.putExtras(intent);
                if (size == 1) {
                    Intent entry = new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/main"));
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(chatIntent)
                            .startActivities();
                } else {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this);
                    startActivity(ChatActivity.class, intent.getExtras());
                }
            }
        }
        // finish() runs on every path, so this activity never stays visible, including when
        // nothing was recognised.
        finish();
    }

}
