/*
 * Builds and enqueues WorkManager one-time requests for startup housekeeping, config loading and
 * the throttled user-info refresh. Each public entry point gets its requests from one of the
 * private builders, which fix the worker class, constraints, input data, delay and tag. Every
 * request carries a "date" string holding the time it was built.
 */
package com.belnetec.week8.service;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WorkUtils {


    /**
     * Both requests go into one enqueue call with no chaining between them, so WorkManager may run
     * them in either order or at the same time.
     */
    public static void appStart(Context context) {
        List<OneTimeWorkRequest> requestList = new ArrayList<>();
        requestList.add(getDeleteExpiredDataRequest());
        requestList.add(getAppConfigRequest(ConfigWork.class));
        WorkManager.getInstance(context)
                .enqueue(requestList);
    }

    /**
     * Goes through the class-taking builder, so the refresh runs with a 200 ms initial delay under
     * the "config" tag. The throttle inside the worker decides whether it actually calls the
     * network.
     */
    public static void updateUserInfo(Context context) {
        WorkManager.getInstance(context)
                .enqueue(getAppConfigRequest(UpDateUserInfoWork.class));
    }

    /**
     * 删除过期数据
     */
    public static void deleteExpiredData(Context context) {
        // beginWith starts a one-request continuation, and enqueue on it schedules that request
        // with the charging constraint set by the builder.
        OneTimeWorkRequest request = getDeleteExpiredDataRequest();
        WorkManager.getInstance(context)
                .beginWith(request)
                .enqueue();
    }


    /**
     * Builds a ConfigWork request that runs only when the network is connected, the battery and
     * storage are not low and the device is charging.
     */
    private static OneTimeWorkRequest getAppConfigRequest() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // 设置网络链接状态类型
                .setRequiresBatteryNotLow(true) // 设置电量不低的时候才允许执行
                .setRequiresCharging(true) // 设置充电的时候才允许执行
                .setRequiresStorageNotLow(true)  // 设置存储足的时候执行
                .build();

        // The "hh" pattern is a 12-hour clock with no AM/PM marker, so 14:05:09 is stored as
        // "02:05:09".
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Data inputData = new Data.Builder()
                .putString("date", sdf.format(new Date()))
                .build();
        return new OneTimeWorkRequest.Builder(ConfigWork.class)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();
    }


    private static OneTimeWorkRequest getAppConfigRequest(Class<? extends ListenableWorker> workerClass) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // 设置网络链接状态类型
                .setRequiresBatteryNotLow(true) // 设置电量不低的时候才允许执行
                .setRequiresCharging(true) // 设置充电的时候才允许执行
                .setRequiresStorageNotLow(true)  // 设置存储足的时候执行
                .build();

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Data inputData = new Data.Builder()
                .putString("date", sdf.format(new Date()))
                .build();
        // The built request carries the input data, a 200 ms initial delay and the "config" tag,
        // by which WorkManager can look up or cancel all such requests at once.
        return new OneTimeWorkRequest.Builder(workerClass)
                .setInputData(inputData)
                .setInitialDelay(200, TimeUnit.MILLISECONDS)
                .addTag("config")
                .build();
    }


    /**
     * Expired-data cleanup needs no network and ignores battery and storage levels; charging is
     * its only requirement.
     */
    private static OneTimeWorkRequest getDeleteExpiredDataRequest() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED) // 设置网络链接状态类型
                .setRequiresBatteryNotLow(false) // 不要求电量不低
                .setRequiresCharging(true) // 设置充电的时候才允许执行
                .setRequiresStorageNotLow(false)  // 不要求存储充足
                .build();


        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Data inputData = new Data.Builder()
                .putString("date", sdf.format(new Date()))
                .build();
        return new OneTimeWorkRequest.Builder(DeleteExpDataWorker.class)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();
    }
}
