/*
 * Shares to WeChat through the open SDK. Each method creates an IWXAPI and, when WeChat is not
 * installed, shows a toast and returns; otherwise it sends one SendMessageToWX request. shareWeb
 * always targets a chat session, shareFried targets the timeline by delegating to share, share
 * takes the scene from the caller, and shareImage sends a bitmap with a thumbnail under the
 * class's AppId.
 */
package com.belnetec.week8.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.belnetec.cameraxview.utils.BitmapUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * Read by shareImage; the web-page methods take the app id as a parameter instead.
     */
    public static final String AppId = "YOUR_WX_APP_ID";

    /**
     * Same steps as share with the scene fixed to WXSceneSession.
     */
    public static void shareWeb(Context context, String appId, String webPageUrl, String title, String desc, Bitmap thumbImage){
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if(!api.isWXAppInstalled()){
            ToastUtils.s(context, "您的设备未安装微信");
            return;
        }
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webPageUrl;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(thumbImage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//WXSceneSession代表发送给好友,
        api.sendReq(req);//调用api接口发送数据到微信
    }

    /**
     * 分享到朋友圈
     * @param webPageUrl 网页的url
     */
    public static void shareFried(Context context, String appId, String webPageUrl, String title, String desc, Bitmap thumbImage){
        share(context, SendMessageToWX.Req.WXSceneTimeline, appId, webPageUrl, title, desc, thumbImage);
    }

    /**
     * 分享网页
     * @param scene 0代表发送给好友,1代表分享到朋友圈
     * @param appId 注册微信时的appid
     * @param webPageUrl 网页的url
     */
    public static void share(Context context, int scene, String appId, String webPageUrl, String title, String desc, Bitmap thumbImage){
        // The scene is passed through unchecked, and callers supply SendMessageToWX.Req constants
        // such as WXSceneSession or WXSceneTimeline.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if(!api.isWXAppInstalled()){
            ToastUtils.s(context, "您的设备未安装微信");
            return;
        }
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webPageUrl;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(thumbImage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;//WXSceneSession代表发送给好友,WXSceneTimeline代表分享到朋友圈
        api.sendReq(req);//调用api接口发送数据到微信
    }

    /**
     * 分享图片
     */
    public static void shareImage(Context context, int scene, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxShareUtils.AppId);
        if(!api.isWXAppInstalled()){
            ToastUtils.s(context, "您的设备未安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // The thumbnail is forced to 200×200, so non-square images are stretched; for example,
        // 1080×1920 is squeezed to 200×200.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call.
        bitmap.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "ssss";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
