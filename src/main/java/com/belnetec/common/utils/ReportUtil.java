/*
 * Reports an analytics event through UMengManager after first loading the current user, so each
 * event carries the screen, the user identity and a click time alongside any caller extras.
 * Loading is asynchronous, so the event is sent from the observer callback and not before
 * onEventObject returns. If the user lookup fails, the event still goes out, just without the user
 * fields.
 */
package com.belnetec.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.thirdpartylibrary.umeng.UMengManager;

import java.util.HashMap;
import java.util.Map;

public class ReportUtil {

    /**
     * Shorthand for the full form with no extra parameters.
     */
    public static void onEventObject(Context context, String eventKey, String clickTime) {
        onEventObject(context, eventKey, clickTime, null);
    }

    /**
     * 上报埋点
     *
     * @param eventKey 唯一标识
     * @param clickTime 点击时间
     * @param ext 其他参数
     */
    public static void onEventObject(Context context,String eventKey, String clickTime, Map<String, Object> ext){
        // An empty or null key sends nothing and does not even start the user lookup.
        if(TextUtils.isEmpty(eventKey)){
            return;
        }
        UserManager.getInstance().getCurrentUser().compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<UserDetailInfo>() {
            // The map is held by the anonymous observer, so each call builds its own map rather
            // than sharing one across events.
            final Map<String, Object> map = new HashMap<>();
            @Override
            public void onSuccess(UserDetailInfo userDetailInfo) {
                // Records the Activity class name only when the context resolves to an Activity;
                // otherwise the key is left out.
                Activity activity = ContextUtil.getActivity(context);
                if(activity != null){
                    map.put("activity", activity.getComponentName().getClassName());
                }
                if(userDetailInfo != null){
                    map.put("userId",userDetailInfo.getUserId());
                    map.put("userName", userDetailInfo.getNickName());
                    map.put("gender", userDetailInfo.getGender());
                }
                // An empty clickTime falls back to the server clock from DateTimeManager,
                // formatted by DateUtils, rather than the device time.
                if(TextUtils.isEmpty(clickTime)){
                    String format = DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime());
                    map.put("click_time", format);
                } else {
                    map.put("click_time", clickTime);
                }
                if (ext != null){
                    // Extras are added last so they overwrite the built-in keys; for example, ext
                    // {"click_time": "t1"} replaces the generated time.
                    map.putAll(ext);
                }
                // A null context falls back to the application instance.
                UMengManager.onEventObject(context != null ? context : AppUtils.getApp(), eventKey, map);
            }

            @Override
            public void onError(ApiException e) {
                // A null exception sends no event at all. Otherwise the same map is built, minus
                // userId, userName and gender.
                if(e != null) {
                    LogUtil.e(e.getMessage());
                    Activity activity = ContextUtil.getActivity(context);
                    if (activity != null) {
                        map.put("activity", activity.getComponentName().getClassName());
                    }
                    if (TextUtils.isEmpty(clickTime)) {
                        String format = DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime());
                        map.put("click_time", format);
                    } else {
                        map.put("click_time", clickTime);
                    }
                    if (ext != null) {
                        map.putAll(ext);
                    }
                    UMengManager.onEventObject(context != null ? context : AppUtils.getApp(), eventKey, map);
                }
            }
        });
    }

}
