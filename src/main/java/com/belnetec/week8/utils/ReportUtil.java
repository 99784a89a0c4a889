/*
 * Sends an analytics event to Umeng with a map holding the logged-in user's userId and gender,
 * when a user is logged in, plus the caller's object under "info". Calls with an empty or null
 * event name return without sending anything.
 */
package com.belnetec.week8.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.week8.model.ProfileManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ReportUtil {

    public static void onEventObject(Context context, String event, Object object){
        if(TextUtils.isEmpty(event)) {
            return;
        }
        // A new map is built per call and keys are added only for non-null sources, so an
        // anonymous call with a null object sends an empty map.
        Map<String, Object> objectMap = new HashMap<>();
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        if(userModel != null){
            objectMap.put("userId", userModel.getUserId());
            objectMap.put("gender", userModel.getGender());
        }
        if(object != null){
            objectMap.put("info", object);
        }
        MobclickAgent.onEventObject(context, event, objectMap);
    }
}
