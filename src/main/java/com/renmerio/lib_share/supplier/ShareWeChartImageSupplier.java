/*
 * Builds a WeChat share request for a local image file. The file is exposed through a FileProvider
 * content URI, and read access to that URI is granted to WeChat's package. The message carries a
 * 150x150 thumbnail decoded from the same file. isChat selects the chat scene when true and the
 * timeline scene when false.
 */
package com.renmerio.lib_share.supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.core.util.Supplier;

import com.renmerio.lib_share.utils.ImageUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;

import net.altenex.dggutil.LogUtils;

public class ShareWeChartImageSupplier implements Supplier<SendMessageToWX.Req> {
    String  localPath="";
    boolean isChat;
    Context context;

    public ShareWeChartImageSupplier(String localPath, Context context, boolean isChat) {
        this.localPath = localPath;
        this.context = context;
        this.isChat = isChat;
    }

    @Override
    public SendMessageToWX.Req get() {
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        WXImageObject imageObj = new WXImageObject();
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, "com.renmerio.cpscustomer.fileprovider", new File(localPath));
        // Without this grant, WeChat cannot open the content URI passed as the image path.
        context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        LogUtils.e(fileUri.toString());
        imageObj.setImagePath(fileUri.toString());
        // The message is built around a webpage object, but the next line replaces its media with
        // the image object.
        WXMediaMessage msg = new WXMediaMessage(localWXWebpageObject);
        msg.mediaObject = imageObj;
        Bitmap bmp = BitmapFactory.decodeFile(localPath);
        // Scales to a fixed 150x150 regardless of the source's aspect ratio, so non-square images
        // are distorted in the thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = isChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        return req;
    }

    private String buildTransaction(final String type) {
        // Appends the current milliseconds to the type, e.g. "imgshareappdata" plus 12345 gives
        // "imgshareappdata12345". A null type yields the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
