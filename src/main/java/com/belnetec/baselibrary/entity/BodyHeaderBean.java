/*
 * Builds the header values for one outgoing request and maps them to header-style JSON names
 * through Gson annotations. The constructor reads the app version, login token, device id, network
 * type and language from app-wide helpers. It then draws a 16-character request id, reads the
 * server time, and signs the request with the MD5 hex of id, time and token joined together.
 * FLAVOR is static and read at construction, so it must be assigned before the first instance is
 * built. Each instance is a snapshot: a new id, time and sign come only from constructing a new
 * object.
 */
package com.belnetec.baselibrary.entity;

import android.app.Application;
import android.text.TextUtils;

import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DeviceManager;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.UIBuild;
import com.belnetec.devpkg.utils.language.LocaleTransform;
import com.belnetec.thirdpartylibrary.umeng.UMengManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class BodyHeaderBean {

    /**
     * Copied into flavor by every constructor call; while it is unset, each new instance gets a
     * null flavor.
     */
    public static String FLAVOR;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("channel")
    public String channel;

    /**
     * 设备类型
     */
    @SerializedName("Device-Type")
    public String deviceType = "1";
    /**
     * 型号
     */
    @SerializedName("Device-Name")
    public String deviceModel;
    /**
     * 应用id
     */
    @SerializedName("App-Id")
    public String appId = "1";
    /**
     * 系统版本
     */
    @SerializedName("Os-Version")
    public String systemVersion = UIBuild.getVersion();
    /**
     * 应用版本
     */
    @SerializedName("App-Version")
    public String appVersion;
    /**
     * 应用渠道
     */
    @SerializedName("App-Channel")
    public String appChannel;
    /**
     * 应用版本号
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("Version-Code")
    public String versionCode;
    /**
     * 应用口味
     */
    @SerializedName("Flavor")
    public String flavor;

    /**
     * 用户 id
     */
    @Expose(serialize = false, deserialize = false)
    public String userId;

    /**
     * 用户Token
     */
    @SerializedName("Access-Token")
    public String accessToken;

    /**
     * 网络类型
     */
    @SerializedName("Network")
    public String network;

    /**
     * 设备唯一标识
     */
    @SerializedName("Device-Code")
    public String uuid;

    /**
     * 数美 token
     */
    @SerializedName("Shumei-Code")
    public String shumeiCode;

    /**
     * 位置信息
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("Location")
    public String location;

    /**
     * 请求唯一标识
     */
    @SerializedName("Request-Id")
    public String requestId;

    /**
     * 请求时间戳
     */
    @SerializedName("Request-Time")
    public String requestTime;

    /**
     * 请求唯一签名
     * MD5
     */
    @SerializedName("Request-Sign")
    public String requestSign;

    @Expose(serialize = false, deserialize = false)
    public String lang;

    public BodyHeaderBean() {
        Application application = AppUtils.getApp();
        deviceType = "1";
        deviceModel = UIBuild.getBrand();
        // appVersion and versionCode both receive the numeric version code as text, e.g. code 120
        // gives "120" for each.
        appVersion = String.valueOf(PackageUtils.getAppVersionCode(application));
        versionCode = String.valueOf(PackageUtils.getAppVersionCode(application));
        flavor = BodyHeaderBean.FLAVOR;
        accessToken = AppConfigure.getLoginToken();
        // Network type and device code are filled only once a device id is known; with an empty id
        // both stay null.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().mDeviceId)) {
            network = UMengManager.getNetworkType(application);
            uuid = DeviceManager.getInstance().mDeviceId;
            if (shumeiCode != null && shumeiCode.length() > 200) {
                shumeiCode = "";
            }
        }
        lang = LocaleTransform.getLanguage(application);
        requestId = getRandomString(16);
        requestTime = String.valueOf(DateTimeManager.getInstance().getServerTime());
        // The sign covers exactly id, time and token in that order; a null token adds the literal
        // text null, and changing the id or time after construction leaves the sign stale.
        requestSign = stringToMD5(requestId + requestTime + accessToken);
    }

    /**
     * Returns length characters, each picked independently and uniformly from the 62 letters and
     * digits; a length of 0 or less returns an empty string.
     */
    public static String getRandomString(int length) {
        //定义一个字符串（A-Z，a-z，0-9）即62位；
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        //由Random生成随机数
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        //长度为几就循环几次
        for (int i = 0; i < length; ++i) {
            //产生0-61的数字
            int number = random.nextInt(62);
            //将产生的数字通过length次承载到sb中
            sb.append(str.charAt(number));
        }
        //将承载的字符转换成字符串
        return sb.toString();
    }

    /**
     * Returns a random int from start inclusive to end exclusive, e.g. getNum(5, 8) gives 5, 6 or
     * 7; when end is not greater than start, including equal bounds, it returns 0.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return (new Random().nextInt(end - start) + start);
        }
        return 0;
    }

    /**
     * Hashes the UTF-8 bytes of plainText with MD5 and renders the 16-byte digest as 32 lowercase
     * hex characters; returns null if the platform lacks MD5.
     */
    public static String stringToMD5(String plainText) {
        byte[] secretBytes;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(
                    plainText.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder md5code = new StringBuilder(secretBytes.length * 2);
        for (byte secretByte : secretBytes) {
            // Masking turns a signed byte into 0..255, e.g. byte -1 becomes 255 and prints as ff
            // instead of a sign-extended int.
            int v = secretByte & 0xFF;
            // Integer.toHexString drops leading zeros, so values below 16 get a 0 prefix to keep
            // two digits per byte, e.g. 10 becomes 0a.
            if (v < 16) {
                md5code.append("0");
            }
            md5code.append(Integer.toHexString(v));
        }
        return md5code.toString();
    }
}
