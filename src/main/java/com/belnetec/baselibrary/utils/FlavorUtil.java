/*
 * Works out the build's store channel and reads per-channel switches from a JSON config kept in
 * shared preferences. saveFlavorConfig stores the raw JSON, and every reader fetches and parses it
 * again into CheckUpdateBean on each call, so results follow the most recently saved value. The
 * channel comes from the manifest meta-data APP_CHANNEL_NAME first, with the BuildConfig FLAVOR
 * field, read by reflection, as a fallback.
 */
package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CheckUpdateBean.Extra;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;

import java.lang.reflect.Field;
import java.util.Objects;

public class FlavorUtil {

    public static final String HUAWEI = "huawei";
    public static final String MEIZU = "meizu";
    public static final String VIVO = "vivo";
    public static final String OPPO = "oppo";
    public static final String XIAOMI = "xiaomi";
    /**
     * Used as the preference key passed to putString and getString, not as a preference file name.
     */
    public static final String UPDATE_EXTRA_SP_NAME = "mall_config";

    /**
     * Stores the string as given, without parsing it.
     */
    public static void saveFlavorConfig(String value){
        SpUtils.getPreferences().putString(UPDATE_EXTRA_SP_NAME, value);
    }

    /**
     * True only when the passed flavor is huawei and the saved extra's huaweiStatus is exactly
     * "1". A different flavor, an unparsable config or a missing extra gives false. The vivo,
     * oppo, meizu and xiaomi checks below follow the same pattern with their own fields.
     */
    public static boolean isHuaweiOpen(String flavor){
        if(TextUtils.equals(flavor, HUAWEI)){
            CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            if(extra!=null){
                return TextUtils.equals(extra.getHuaweiStatus(), String.valueOf(1));
            }
        }
        return false;
    }

    /**
     * The top-level showVioStatus wins. Only when it is null and the build flavor is huawei does
     * this fall back to the extra's huaweiShowStatus, so the result can be null.
     */
    public static String getFilterUser(){
        CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
        String showVioStatus = checkUpdateBean!=null?checkUpdateBean.getShowVioStatus():null;
        if (showVioStatus==null&&TextUtils.equals(getBuildFlavor(), HUAWEI)){
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            showVioStatus = extra!=null?extra.getHuaweiShowStatus():null;
        }
        return showVioStatus;
    }

    public static boolean isVivoOpen(String flavor){
        if(TextUtils.equals(flavor, VIVO)){
            CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            if(extra!=null){
                return TextUtils.equals(extra.getVivoStatus(), String.valueOf(1));
            }
        }
        return false;
    }

    public static boolean isOppoOpen(String flavor){
        if(TextUtils.equals(flavor, OPPO)){
            CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            if(extra!=null){
                return TextUtils.equals(extra.getOppoStatus(), String.valueOf(1));
            }
        }
        return false;
    }

    /**
     * Unlike the is*Open checks, this tests the build flavor itself rather than a parameter. It
     * returns "" when the flavor isn't oppo or no extra is saved, and otherwise returns the field
     * unchanged.
     */
    public static String getOppoWechatStatus(){
        if(TextUtils.equals(getBuildFlavor(), OPPO)){
            CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            if(extra!=null){
                return extra.getOppoWechatStatus();
            }
        }
        return "";
    }

    public static boolean isMeizuOpen(String flavor){
        if(TextUtils.equals(flavor, MEIZU)){
            CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            if(extra!=null){
                return TextUtils.equals(extra.getMeizuStatus(), String.valueOf(1));
            }
        }
        return false;
    }

    public static boolean isXiaomiOpen(String flavor){
        if(TextUtils.equals(flavor, XIAOMI)){
            CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(SpUtils.getPreferences().getString(UPDATE_EXTRA_SP_NAME, ""), CheckUpdateBean.class);
            Extra extra = checkUpdateBean!=null? checkUpdateBean.getExtra() : null;
            if(extra!=null){
                return TextUtils.equals(extra.getXiaomiStatus(), String.valueOf(1));
            }
        }
        return false;
    }

    /**
     * Never returns null: "" is returned when neither source yields a value.
     */
    public static String getBuildFlavor(){
        String flavor = null;
        Object flavorValue = PackageUtils.getAppMetaData(AppUtils.getApp(), "APP_CHANNEL_NAME");
        if(flavorValue!=null){
            // Any non-null meta-data is turned into text, so a numeric channel value becomes its
            // decimal string.
            flavor = Objects.toString(flavorValue);
        }
        if(flavor==null){
            Object value = getBuildConfigValue("FLAVOR");
            // The reflected value is used only if it is a String, so any other type is treated as
            // absent.
            if(value instanceof String){
                flavor = (String) value;
            }
        }
        return flavor==null?"":flavor;
    }

    /**
     * 通过反射读取应用包名下 BuildConfig 的静态字段
     *
     * @param key 字段名称
     * @return 字段值，读取失败返回 null
     */
    public static Object getBuildConfigValue(String key) {
        try {
            // The class must sit under the package name that PackageUtils returns; if it doesn't,
            // ClassNotFoundException is caught and null is returned.
            Class clazz = Class.forName(PackageUtils.getPackageName(null) + ".BuildConfig");
            // getField finds only public fields.
            Field field = clazz.getField(key);  // 获取属性
            field.setAccessible(true);
            // A null receiver means only static fields can be read this way.
            return field.get(null);             // 通过反射得到的 static 变量 对应的对象传 null
        } catch (ClassNotFoundException e) {
            // Each failure is only printed, and control falls through to the null return.
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
