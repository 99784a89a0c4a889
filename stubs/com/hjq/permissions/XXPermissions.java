// Stand-in for XXPermissions' XXPermissions (com.hjq.permissions): asks the platform for the
// permissions not yet granted and reports what it granted and denied; checks permissions; opens the
// app's settings page and reports, on return, whether the permissions are granted now.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger KEYS = new AtomicInteger();

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private OnPermissionInterceptor mInterceptor = new OnPermissionInterceptor() {
    };

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        final List<String> asked = new ArrayList<>(mPermissions);
        if (isGranted(mActivity, asked.toArray(new String[0]))) {
            callback.onGranted(asked, true);
            mInterceptor.finishPermissionRequest(mActivity, asked, true, callback);
            return;
        }
        mInterceptor.launchPermissionRequest(mActivity, asked, callback);
    }

    static void startRequest(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                             OnPermissionCallback callback) {
        final List<String> asked = new ArrayList<>(permissions);
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The activity is cast to ComponentActivity to reach its ActivityResultRegistry, so any
        // other Activity throws ClassCastException here, unlike the library, which runs the
        // request through a fragment it adds to the Activity.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : asked) {
                        (isGranted(activity, p) ? granted : denied).add(p);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        boolean never = false;
                        for (String p : denied) {
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        }
                        callback.onDenied(denied, never);
                    }
                    interceptor.finishPermissionRequest(activity, asked, false, callback);
                });
        launcher[0].launch(asked.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions), null);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions, OnPermissionPageCallback callback) {
        startPermissionActivity(fragment.requireActivity(), permissions, callback);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        // This stub always opens the app's details page, whatever the permissions are; the library
        // picks a page that suits them, such as the notification settings for POST_NOTIFICATIONS.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (callback == null) {
            activity.startActivity(intent);
            return;
        }
        final List<String> asked = permissions == null ? Collections.emptyList() : new ArrayList<>(permissions);
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + KEYS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    if (isGranted(activity, asked.toArray(new String[0]))) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(intent);
    }
}
