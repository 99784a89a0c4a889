/*
 * Keeps one process-wide instance that caches the id returned by DeviceUuidFactory.getUniqueId, so
 * later getDeviceId calls return the cached value without asking again.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

/**
 * The device id sent with requests. It is made on the first getDeviceId call (only once the user
 * agreed to the privacy policy) and kept in mDeviceId; before that mDeviceId is null.
 */
public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    public volatile String mDeviceId;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        // A null or empty cached id starts a fresh lookup, so an empty result from the factory is
        // asked for again on the next call.
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = DeviceUuidFactory.getUniqueId(AppUtils.getApp());
        }
        return mDeviceId;
    }
}
