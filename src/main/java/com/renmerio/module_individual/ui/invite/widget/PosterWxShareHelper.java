/*
 * Shares to WeChat through one shared helper instance, sending either a local image file or a
 * web-page link with a thumbnail, to a chat (session) or to the timeline. Call initShareApi first
 * to set the WeChat API handle and context. Then call registerShareCallBack if results are wanted.
 * Every failure is reported through onShareFail to the registered callback as a message string.
 * Link shares load their thumbnail on a new thread and hand it back on the main thread. They then
 * go through the two shareData overloads down to the int-scene version that sends the request.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.renmerio.lib_share.ShareConfig;
import com.renmerio.lib_share.shareback.OnShareListener;
import com.renmerio.lib_share.utils.ImageUtil;
import com.renmerio.lib_share.utils.PayClientUtils;
import com.renmerio.lib_share.utils.WXShareApi;
import com.renmerio.module_individual.ui.invite.listener.PersonalInviteLoadImgListener;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteSharePosterSaveImgUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;

/**
 * Description：朋友圈分享：单例模式实现
 */

public class PosterWxShareHelper {

    /**
     * Edge length in pixels of the square thumbnail. Images are scaled to 150x150 regardless of
     * aspect ratio, so non-square images are stretched.
     */
    private static final int THUMB_SIZE = 150;
    protected IWXAPI mWxApi;
    protected PersonalWxShareCallBack mShareCallBack;
    protected Context mContext;

    /**
     * The instance is created when the holder class is first loaded, which happens on the first
     * call here.
     */
    public static PosterWxShareHelper getShareHelper() {
        return PosterWxShareHelperHolder.holder;
    }

    /**
     * Must run before registerShareCallBack or any share method, because those read mContext and
     * mWxApi, which stay null until this sets them.
     */
    public PosterWxShareHelper initShareApi(Context context) {
        mWxApi = WXAPIFactory.createWXAPI(context, ShareConfig.with().getWechatId(), false);
        this.mContext = context;
        return this;
    }


    public PosterWxShareHelper registerShareCallBack(PersonalWxShareCallBack callBack) {
        // The lambda reads mShareCallBack when WeChat reports back, not when it is registered, so
        // the most recently registered callback receives the result.
        WXShareApi.getInstance(mContext).shareCallBack(() -> {
            if (mShareCallBack != null) {
                mShareCallBack.onShareCall();
            }
        });

        this.mShareCallBack = callBack;
        return this;
    }

    /**
     * url是网络分享
     */
    public void shareImgByUrl(boolean isChat, String imgUrl) {
        // Processes the image at imgUrl first. On success it shares the resulting image path, and
        // on failure it forwards the message to onShareFail.
        PersonalInviteSharePosterSaveImgUtils.onStartUpLoadAndCreateQrBitmapAndSaveToFile(mContext, imgUrl, new PersonalInviteLoadImgListener() {
            @Override
            public void onUpLoadImgSuccess(String imgUrl) {
                shareImg(isChat, imgUrl);
            }

            @Override
            public void onUploadImgFail(String msg) {
                onShareFail(msg);
            }
        });
    }

    /**
     * isChat true：分享给好友
     */
    public void shareImg(boolean isChat, String imagePath) {
        // WeChat must be installed and the path non-empty. Either check failing reports a message
        // and sends nothing.
        if (!PayClientUtils.isWeixinAvilible(mContext)) {
            onShareFail("未安装微信");
            return;
        }

        if (TextUtils.isEmpty(imagePath)) {
            onShareFail("图片地址为空");
            return;
        }

        try {
            WXWebpageObject webpage = new WXWebpageObject();

            WXImageObject imgObj = new WXImageObject();
            imgObj.setImagePath(imagePath);

            WXMediaMessage msg = new WXMediaMessage(webpage);
            // The message is built around a web-page object, but its mediaObject is then replaced
            // by the image object, so the image is what gets sent.
            msg.mediaObject = imgObj;
            // If the file cannot be decoded, decodeFile yields null and the scaling throws. The
            // catch below then reports the failure instead of sharing.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imagePath), THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("share_img");
            req.message = msg;
            // true sends to a single chat, false to the timeline.
            req.scene = isChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            mWxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            onShareFail("微信分享调用失败");
        }
    }

    protected void shareData(boolean isWxsession, String content, String title, String linkUrl, String imgUrl) {
        // Runs the image load on a new thread so the network read stays off the main thread. The
        // result is observed on the main thread.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap = null;
            try {
                if (TextUtils.isEmpty(imgUrl)) {
                    // With no image URL, the configured default image resource is used as the
                    // thumbnail.
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), ShareConfig.with().getDefaultImage());
                } else {
                    try (InputStream in = new URL(imgUrl).openStream()) {
                        bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), THUMB_SIZE, THUMB_SIZE, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Emits even when loading failed. RxJava 2 turns a null onNext into an error,
                // which routes to onError below and shares with no thumbnail.
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsPosterShareObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        shareData(isWxsession, content, title, linkUrl, bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load error does not cancel the share. The link is still sent, just
                        // without a thumbnail.
                        shareData(isWxsession, content, title, linkUrl, (Bitmap) null);
                    }
                });
    }

    protected void shareData(boolean isWxSession, String content, String title, String linkUrl, Bitmap bitmap) {
        // Maps the boolean to a scene. The argument order then changes from (content, title) to
        // (title, des), so content becomes the description.
        int shareScene = isWxSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        shareData(shareScene, title, content, linkUrl, bitmap);
    }

    protected void shareData(int scene, String title, String des, String linkUrl, Bitmap bitmap) {
        try {
            WXWebpageObject webpage = new WXWebpageObject();

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = des;
            webpage.webpageUrl = linkUrl;

            // The thumbnail is optional. A null bitmap sends the link with no thumbData.
            if (bitmap != null) {
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
            }


            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("share_data");
            req.message = msg;
            req.scene = scene;

            mWxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            onShareFail("微信分享调用失败");
        }
    }


    protected void onShareFail(String msg) {
        if (mShareCallBack != null) {
            mShareCallBack.shareFail(msg);
        }
    }

    protected String buildTransaction(String text) {
        // Gives each request a distinct tag, for example "share_img" followed by the current
        // milliseconds. A null prefix yields just the milliseconds.
        return (text == null) ? String.valueOf(System.currentTimeMillis()) : (text + System.currentTimeMillis());
    }

    /**
     * shareFail is package-private abstract, so only classes in this package can subclass this
     * callback.
     */
    public static abstract class PersonalWxShareCallBack implements OnShareListener {

        abstract void shareFail(String msg);

    }

    public static class PosterWxShareHelperHolder {
        public static PosterWxShareHelper holder = new PosterWxShareHelper();
    }

    /**
     * No-op observer, so subclasses override only the events they handle.
     */
    public static class AbsPosterShareObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T localMedias) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

}
