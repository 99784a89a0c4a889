/*
 * Derives a device identifier by joining the Android ID, or DeviceInfoUtils.getDeviceId() when no
 * context is given, with Build.SERIAL and hashing the result with MD5 into lowercase hex.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceUuidFactory {

    /**
     * 获取设备的唯一标识(根据AndroidId和设备信息,拼接信息通过MD5生成字符串)
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        String androidId = "";
        if (context != null) {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            androidId = DeviceInfoUtils.getDeviceId();
        }
        // If MD5 is unavailable the unhashed concatenation is returned instead.
        String deviceId = androidId + Build.SERIAL;
        try {
            deviceId = toMD5(deviceId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    private static String toMD5(String str) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(str.getBytes());
        byte[] digest = md.digest();
        StringBuilder result = new StringBuilder();
        for (byte b : digest) {
            // Masking gives 0–255 so negative bytes are not sign-extended; byte 0x0a yields "a",
            // padded to "0a", giving 32 characters for the 16-byte digest.
            int number = b & 0xff;
            String hex = Integer.toHexString(number);
            if (hex.length() < 2) {
                result.append("0");
            }
            result.append(hex);
        }
        return result.toString();
    }
}
