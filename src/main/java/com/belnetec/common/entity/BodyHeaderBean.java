/*
 * Collects per-request header values when constructed: device model and id, app version, stored
 * token and language. It also stamps each instance with a fresh random id and a timestamp. The
 * constructor reads the app context through RetrofitClient, stored preferences and device helpers,
 * then builds requestId and requestTime and the MD5 of the two joined. Gson writes the fields
 * under their SerializedName keys.
 */
package com.belnetec.common.entity;

import android.content.Context;

import com.belnetec.devpkg.utils.DeviceAddressUtils;
import com.belnetec.devpkg.utils.DeviceInfoUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.language.LocaleTransform;
import com.belnetec.httputil.RetrofitClient;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class BodyHeaderBean {

    /**
     * 手机型号
     */
    @SerializedName("Device-Name")
    public String deviceModel;
    /**
     * 设备id
     */
    @SerializedName("Device-Code")
    public String uuid;
    /**
     * 渠道
     */
    @SerializedName("App-Channel")
    public String appChannel;

    /**
     * token
     */
    @SerializedName("Access-Token")
    public String accessToken;

    /**
     * apk版本
     */
    @SerializedName("App-Version")
    public String appVersion;
    /**
     * Expose with both flags false has an effect only on a Gson set to honour Expose annotations.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("Version-Code")
    public String versionCode;

    @Expose(serialize = false, deserialize = false)
    public String lang;

    /**
     * 安卓系统版本
     */
    @SerializedName("Os-Version")
    public String systemVersion;

    /**
     * 请求ID
     */
    @SerializedName("Request-Id")
    public String requestId;

    /**
     * 请求时间
     */
    @SerializedName("Request-Time")
    public String requestTime;

    /**
     * requestId+requestTime 的md5
     */
    @SerializedName("Request-Sign")
    public String requestSign;

    /**
     * 设备类型
     */
    @SerializedName("Device-Type")
    public String deviceType;

    /**
     * 应用id
     */
    @SerializedName("App-Id")
    public String appId;
    /**
     * 用户id
     */
    @Expose(serialize = false, deserialize = false)
    public String userId;



    public BodyHeaderBean() {
        // Device type and app id are the same fixed strings for every instance.
        deviceType = "1";
        appId = "1";
        systemVersion = DeviceInfoUtils.getDeviceAndroidVersion();
        deviceModel = DeviceInfoUtils.getDeviceBrand();
        Context context = RetrofitClient.getInstance().getContext();
        // appVersion and versionCode both take the value returned by getAppVersionCode.
        appVersion = PackageUtils.getAppVersionCode(context);
        versionCode = PackageUtils.getAppVersionCode(context);
        // Falls back to an empty string when no login_token is stored.
        accessToken = SpUtils.getPreferences().getString("login_token", "");
        uuid = DeviceAddressUtils.getMacAddressFromIp(RetrofitClient.getInstance().getContext());
        lang = LocaleTransform.getLanguage(context);
        // 获取唯一标识ID
        requestId = getRandomString(16);
        // 当前时间戳
        requestTime = String.valueOf(System.currentTimeMillis());
        //唯一标识ID+时间戳拼接成的字符串
        String requestStr = requestId + requestTime;
        // Sign input is the 16-character id followed by the millisecond time, e.g. 16 characters
        // plus 13 digits gives 29 characters; the digest is 32 hex characters.
        requestSign = stringToMD5(requestStr);
    }

    /**
     * 返回长度为【strLength】的随机字符串
     * @param strLength strLength
     * @return String
     */
    public static String getRandomString(int strLength) {
        // Each character is drawn from the 62-symbol alphabet, and the 62 passed to nextInt
        // matches its length. A strLength of 0 or less gives an empty string.
        Random rm = new Random();
        // 获得随机数
        String nums = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < strLength; i++) {
            char c = nums.charAt(rm.nextInt(62));
            sBuffer.append(c);
        }
        return sBuffer.toString();

    }
    /**
     * Returns a value in [start, end), e.g. (3, 6) gives 3, 4 or 5; when end is not above start it
     * returns 0.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 0;
    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits. Returns null if MD5
     * is unavailable; a null plainText throws.
     */
    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(
                    plainText.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(secretBytes.length * 2);
        for (byte b : secretBytes) {
            // Masking maps a signed byte to 0 to 255, e.g. -1 becomes 255, written "ff".
            int v = b & 0xFF;
            // Values below 16 give only one hex digit, so a zero is added first, e.g. 10 becomes
            // "0a", not "a".
            if (v < 16) {
                stringBuilder.append("0");
            }
            stringBuilder.append(Integer.toHexString(v));
        }
        return stringBuilder.toString();

    }
}
