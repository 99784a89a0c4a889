/*
 * Builds absolute server URLs from relative paths and reads image dimensions encoded in image file
 * names. The host comes from the SharedPreferences key "host" when the app instance is available,
 * with the value passed to init as the fallback. The WebSocket address is held separately.
 */
package com.belnetec.common.utils;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;

/**
 * 服务器地址工具，图片地址中可携带宽高，如 xxx__500x500.jpg
 */

public class UrlUtil {

    /**
     * Null until init is called; getHost and getWholeUrl fall back to it.
     */
    private static String mHost;
    private static String mWebSocketUrl = "wss://dt.api.example/app_wss";
    public static final String PIC_WH = "__";
    public static final String PIC_WH_CON = "x";

    public static void init(String host){
        mHost = host;
    }

    /**
     * Returns null unless both width and height parse to positive numbers. Example:
     * "a/b__500x300.jpg" yields "500x300" (the text after the last "__" and before the first dot),
     * so the result is Pair(500, 300).
     */
    public static Pair<Integer,Integer> getWidthAndHeight(String picUrl){
        String wh = null;
        if(!TextUtils.isEmpty(picUrl)){
            int index = picUrl.lastIndexOf(PIC_WH);
            // A "__" at position 0 counts as absent, so the name falls through to the underscore
            // form.
            if(index>0){
                String wh_str = picUrl.substring(index+PIC_WH.length());
                int prIndex = wh_str.indexOf(".");
                if(prIndex>0){
                    wh = wh_str.substring(0,prIndex);
                }else{
                    wh = wh_str;
                }
            }else{
                // Drops any query string, then takes the text between the first and second
                // underscore: "img_640x480.png?v=1" yields "640x480".
                String[] split_qa = picUrl.split("\\?");
                if(split_qa.length > 0){
                    String[] split = split_qa[0].split("_");
                    if(split.length > 1){
                        String wh_str = split[1];
                        int prIndex = wh_str.indexOf(".");
                        if(prIndex>0){
                            wh = wh_str.substring(0,prIndex);
                        }else{
                            wh = wh_str;
                        }
                    }
                }
            }
        }
        Pair<Integer,Integer> pair = null;
        if(!TextUtils.isEmpty(wh)){
            int index = wh.indexOf(PIC_WH_CON);
            // An "x" at position 0, or no "x" at all, leaves the result null.
            if(index>0){
                String[] size_array = wh.split(PIC_WH_CON);
                int width = NumberUtil.parseInt(size_array[0]);
                int height = size_array.length > 1 ? NumberUtil.parseInt(size_array[1]) : 0;
                if(width>0 && height>0){
                    pair = Pair.create(width,height);
                }
            }
        }
        return pair;
    }

    public static String getHost() {
        return AppUtils.getApp() == null ? mHost : SpUtils.getPreferences().getString("host",mHost);
    }


    /**
     * 把服务器地址链接转为本地完整并识别的地址
     */
    public static String getWholeUrl(String url){
        // Null or empty input becomes an empty string, never a bare host.
        if(TextUtils.isEmpty(url)){
            return "";
        }
        // Any value starting with http, including https, is returned unchanged. Otherwise exactly
        // one slash joins host and path, so "/a.jpg" and "a.jpg" both become host + "/a.jpg".
        if(!url.startsWith("http")){
            String host = getHost();
            if(url.startsWith("/")){
                url = String.format("%s%s",host,url);
            }else{
                url = String.format("%s/%s",host,url);
            }
        }
        return url;
    }

    public static void initWebSocket(String webSocketUrl){
        mWebSocketUrl = webSocketUrl;
    }

    /**
     * The address set by initWebSocket; it ignores getHost.
     */
    public static String getWebSocketWss(){
        return  mWebSocketUrl;
    }

}
