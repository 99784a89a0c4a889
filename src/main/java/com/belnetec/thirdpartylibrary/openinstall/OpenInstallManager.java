/*
 * Turns the OpenInstall SDK's one-shot callbacks into RxJava Observables. Each subscription starts
 * a new SDK request. It emits one value and completes, or fails if the SDK returns null. Install
 * data has its JSON payload reduced to an invite code; wake-up data is passed on as it comes.
 */
package com.belnetec.thirdpartylibrary.openinstall;

import android.content.Intent;

import androidx.core.util.Pair;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;

/**
 * OpenInstall 封装：安装参数（渠道号、邀请码）与拉起参数
 */
public class OpenInstallManager {

    private OpenInstallManager() {
    }

    /**
     * 获取安装参数；SDK 未返回数据时以错误结束
     */
    public static Observable<AppInstallData> getInstall() {
        // The SDK request is made inside create, so nothing is asked until someone subscribes, and
        // each subscriber starts its own request.
        return Observable.create(emitter -> OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // If the subscriber has gone before the callback, the result is dropped.
                if (emitter.isDisposed()) {
                    return;
                }
                if (appData == null) {
                    emitter.onError(new IllegalStateException("no install data"));
                    return;
                }
                emitter.onNext(new AppInstallData(appData.getChannel(), getInviteCode(appData.getData())));
                emitter.onComplete();
            }
        }));
    }

    /**
     * 处理拉起 intent，返回 (渠道号, 自定义数据)
     */
    public static Observable<Pair<String, String>> getWakeUp(Intent intent) {
        return Observable.create(emitter -> OpenInstall.getWakeUp(intent, new AppWakeUpAdapter() {
            @Override
            public void onWakeUp(AppData appData) {
                if (emitter.isDisposed()) {
                    return;
                }
                if (appData == null) {
                    emitter.onError(new IllegalStateException("no wake-up data"));
                    return;
                }
                // The channel comes first and the raw custom data second; unlike the install path,
                // it is not parsed here.
                emitter.onNext(Pair.create(appData.getChannel(), appData.getData()));
                emitter.onComplete();
            }
        }));
    }

    /**
     * 自定义数据为 JSON，邀请码在 "invite_code" 中；没有时为空串
     */
    private static String getInviteCode(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        try {
            // optString returns an empty string for a missing key. Data that is not a JSON object
            // throws, and that also ends as an empty string.
            return new JSONObject(data).optString("invite_code");
        } catch (Exception e) {
            return "";
        }
    }
}
