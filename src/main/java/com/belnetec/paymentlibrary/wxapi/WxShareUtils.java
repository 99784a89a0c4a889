/*
 * Shares web pages and images to WeChat. Each method creates its own IWXAPI through WXAPIFactory
 * and, when WeChat is not installed, shows a toast and returns. Otherwise it builds a
 * SendMessageToWX.Req and sends it without registering the app. shareWeb targets the chat session,
 * shareFried the timeline and share whatever scene the caller passes, while shareImage uses the
 * default app id and attaches a scaled, JPEG-encoded thumbnail.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * <pre>
 * 微信分享授权接口
 *
 * </pre>
 */
public class WxShareUtils {

    /**
     * Does the same as share with WXSceneSession, written out in full rather than delegating.
     */
    public static void shareWeb(Context context, String appId, String url, String title, String description, Bitmap bmp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context,true,"您的设备未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is a fixed label, the same for every web share.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void shareFried(Context context,String appId, String url, String title, String description, Bitmap bmp) {
        share(context, SendMessageToWX.Req.WXSceneTimeline,appId, url, title, description, bmp);
    }

    public static void share(Context context,int scene,String appId, String url, String title, String description, Bitmap bmp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context,true,"您的设备未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享图片
     */
    public static void shareImage(Context context, int shareType, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.getWxAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context,true,"您的设备未安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        WXImageObject imgObj = new WXImageObject(bitmap);
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        // Passing needRecycle as true makes bmpToByteArray recycle the scaled thumbnail once it
        // has been drawn.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareImage";
        req.message = msg;
        req.scene = shareType;
        api.sendReq(req);
    }

    /**
     * Crops the top-left square whose side is the shorter dimension, draws it into an RGB_565
     * bitmap and encodes that as JPEG at quality 100. Example: a bitmap 300 wide and 200 high
     * gives a 200 by 200 crop of columns 0 to 199.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int width;
        int height;
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            // When needRecycle is true, the caller must not use the source bitmap after this call.
            if (needRecycle) {
                bmp.recycle();
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // The square copy is recycled once it is encoded; only the byte array is returned.
            bitmap.recycle();
            byte[] bytes = stream.toByteArray();
            try {
                stream.close();
                return bytes;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }


}
