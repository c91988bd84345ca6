/*
 * Builds WeChat share messages for web pages, images and mini programs and sends them through the
 * OpenSDK. Each public method fills a WXMediaMessage with its object, text fields and a 150-pixel
 * square thumbnail, then passes it to send. send registers the listener when one is given, builds
 * a SendMessageToWX request and hands it to the API created in the constructor with the app id
 * from ShareConfig.
 */
package com.renmerio.lib_share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.renmerio.lib_share.ShareConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：网页、图片、小程序。scene 0 为好友会话，1 为朋友圈；transaction 为空时按类型加时间戳生成。
 * 分享成功由 WXShareApi 的回调通知 ShareListener
 */
public class ShareUtils {

    private static final int THUMB_SIZE = 150;

    private IWXAPI api;
    private Context context;

    public ShareUtils(Context context) {
        this.context = context;
        // The false argument creates the API without signature checking.
        api = WXAPIFactory.createWXAPI(context, ShareConfig.with().getWechatId(), false);
    }

    public void shareUrl(int scene, Bitmap thumb, String url, String title, String description,
                         String transaction, ShareListener listener) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData(thumb);
        send(scene, msg, transaction, "webpage", listener);
    }

    public void shareImage(int scene, Bitmap bitmap, String transaction, ShareListener listener) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap goes into the image object and a scaled copy becomes the thumbnail, so
        // the caller's bitmap is never recycled here.
        msg.thumbData = thumbData(bitmap);
        send(scene, msg, transaction, "img", listener);
    }

    /**
     * 小程序卡片只能发给好友会话
     *
     * @param miniprogramType 正式版 0，测试版 1，体验版 2
     */
    public void shareMinApp(Bitmap thumb, String webpageUrl, int miniprogramType, String userName, String path,
                            String title, String description, ShareListener listener) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.miniprogramType = miniprogramType;
        miniProgram.userName = userName;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData(thumb);
        // Passes a null transaction, so each call gets a generated id: miniProgram followed by the
        // current time in milliseconds.
        send(SendMessageToWX.Req.WXSceneSession, msg, null, "miniProgram", listener);
    }

    private byte[] thumbData(Bitmap bitmap) {
        // The aspect ratio is not kept: a 600 by 300 bitmap becomes 150 by 150. When the source is
        // already 150 by 150, createScaledBitmap can return the same object, and the check below
        // then keeps it from being recycled.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        return ImageUtil.bmpToByteArray(thumb, thumb != bitmap);
    }

    private void send(int scene, WXMediaMessage msg, String transaction, String type, ShareListener listener) {
        if (listener != null) {
            WXShareApi.getInstance(context).shareCallBack(listener::shareSuccess);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = TextUtils.isEmpty(transaction) ? type + System.currentTimeMillis() : transaction;
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public interface ShareListener {
        void shareSuccess();
    }
}
