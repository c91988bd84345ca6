/*
 * Offers a share sheet for an invite poster with three actions: send it to a WeChat chat, post it
 * to Moments, or save the image. Callers set the bean with setShareImage or setDebug before any
 * tap, since every action reads shareImageData. A tap first reports the share through
 * commitShareCount, and only its success callback goes on to handlerCommitResult. Sharing writes
 * the base64 image to a file, compresses it to a bitmap and sends it through the WeChat API with a
 * scaled thumbnail, falling back to a FileProvider uri when compression fails. Saving only writes
 * the file.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.Base64ImageUtils;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_share.R;
import com.renmerio.lib_share.ShareConfig;
import com.renmerio.lib_share.bean.BaseDialog;
import com.renmerio.lib_share.databinding.ShareDialogShareBinding;
import com.renmerio.lib_share.shareback.AbsShareDialogRefreshListener;
import com.renmerio.lib_share.ui.SharePresenter;
import com.renmerio.lib_share.ui.ShareView;
import com.renmerio.lib_share.utils.ImageUtil;
import com.renmerio.lib_share.utils.PayClientUtils;
import com.renmerio.lib_share.utils.WXShareApi;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.invite.listener.PersonalInviteLoadImgListener;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteSharePosterSaveImgUtils;
import com.renmerio.module_individual.ui.invite.util.ShareImageUtil;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class PosterShareDialog extends BaseDialog<ShareView, SharePresenter, ShareDialogShareBinding> implements ShareView {

    /**
     * 缩略图边长
     */
    private final static int THUMB_SIZE = 150;

    /**
     * 试图加载回调
     */
    private AbsShareDialogRefreshListener onShareDialogRefreshListener;

    /**
     * 拿进来的图片分享的数据
     */
    public InviteArticleBean.ArticleInfoBean shareImageData = null;

    /**
     * Shown while a WeChat share is prepared; created once per dialog with the same activity.
     */
    private CpsLoadingDialog loadDialog;

    /**
     * Created with the app id from ShareConfig; startShare sends every request through it.
     */
    private IWXAPI mWxApi;
    /**
     * Kept so getContext returns this activity, which the save utility, FileProvider and
     * permission grant then use.
     */
    private Activity activity;

    public PosterShareDialog(Activity activity) {
        super(activity);
        loadDialog = new CpsLoadingDialog(activity);
        mWxApi = WXAPIFactory.createWXAPI(activity, ShareConfig.with().getWechatId(), false);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_dialog_share;
    }

    public PosterShareDialog setOnShareDialogRefreshListener(AbsShareDialogRefreshListener absShareDialogRefreshListener) {
        onShareDialogRefreshListener = absShareDialogRefreshListener;
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        // Tapping the root layout dismisses the sheet, acting as an outside-touch close.
        bind.rlMain.setOnClickListener(v -> dismiss());
        // The copy slot is reused as the save action: its icon is swapped here and its first
        // TextView child is relabelled below.
        bind.shareCopy.setImageResource(R.drawable.share_ic_save);
        //微信分享回调
        WXShareApi.getInstance(mContext).shareCallBack(() -> {
            CpsToastUtils.showSuccess("分享成功");
            // startShare already dismisses after sending, so this success callback dismisses only
            // if the dialog is still showing.
            if (mDialog != null && mDialog.isShowing()) {
                dismiss();
            }
        });

        //微信好友
        bind.rlWechat.setOnClickListener(v -> {
            // Double taps are ignored. If WeChat is missing, the user gets a warning and the sheet
            // closes without reporting a share.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (!PayClientUtils.isWeixinAvilible(mContext)) {
                CpsToastUtils.showWarning("未安装微信");
                dismiss();
                return;
            }
            clickShareItem("HY");
        });

        //朋友圈
        bind.rlMoments.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (!PayClientUtils.isWeixinAvilible(mContext)) {
                CpsToastUtils.showWarning("未安装微信");
                dismiss();
                return;
            }
            clickShareItem("PYQ");
        });

        //取消
        bind.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Only the first TextView child is relabelled; the loop stops there.
        int count = bind.rlCopy.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = bind.rlCopy.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setText("保存图片");
                break;
            }
        }

        //保存图片
        bind.rlCopy.setOnClickListener(v -> {
            // Goes straight to clickShareItem, which maps "COPY" to shareWay 3.
            clickShareItem("COPY");
        });
    }

    /**
     * Builds the share-count request from the bean's id as sourceId, a fixed shareId of 0, a
     * shareType of 1 and a shareWay. shareWay is 1 for HY, 2 for PYQ and 3 for anything else. For
     * example, "COPY" sends shareWay 3 and, on success, leads to the save branch.
     */
    private void clickShareItem(String item) {
        HashMap<String, String> map = new HashMap<>();
        int shareWay;
        switch (item) {
            case "HY"://微信好友
                shareWay = 1;
                break;
            case "PYQ"://朋友圈
                shareWay = 2;
                break;
            default:
                shareWay = 3;
                break;
        }
        map.put("sourceId", shareImageData.id);
        map.put("shareId", "0");
        map.put("shareType", "1");
        map.put("shareWay", String.valueOf(shareWay));
        // The share or save starts only in onSuccess, so nothing is shared or saved from here when
        // the commit fails.
        PersonApiHelper.getInviteApi().commitShareCount(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        handlerCommitResult(item);
                    }
                });
    }

    private void handlerCommitResult(String item) {
        switch (item) {
            case "HY"://微信好友
                loadDialog.show("分享中...", true);
                share(true);
                break;
            case "PYQ"://朋友圈
                loadDialog.show("分享中...", true);
                share(false);
                break;
            default:
                // Save branch: writes the image through the utility and dismisses at once, so the
                // result toast comes later from the listener.
                PersonalInviteSharePosterSaveImgUtils.createShareImgByBase64Data(getContext(), shareImageData.base64DataImg, new PersonalInviteLoadImgListener() {
                    @Override
                    public void onUpLoadImgSuccess(String imgPath) {
                        CpsToastUtils.showNormal("保存成功");
                    }

                    @Override
                    public void onUploadImgFail(String errorMsg) {
                        CpsToastUtils.showError(errorMsg);
                    }
                });
                dismiss();
                break;
        }
    }

    /**
     * isWechat picks the chat scene when true and Moments when false.
     */
    private void share(boolean isWechat) {
        if (null != loadDialog) {
            loadDialog.dismiss();
        }
        //下载、压缩图片、分享
        PersonalInviteSharePosterSaveImgUtils.createShareImgByBase64Data(getContext(), shareImageData.base64DataImg, new PersonalInviteLoadImgListener() {
            @Override
            public void onUpLoadImgSuccess(String filePath) {
                LogUtils.e(filePath);
                // An empty path ends the share without any message.
                if (TextUtils.isEmpty(filePath))
                    return;
                ShareImageUtil loader = new ShareImageUtil();
                // A compressed bitmap is sent as the image data itself, and the file path is still
                // passed on for the thumbnail.
                loader.compressImg(ActivityUtils.getTopActivity(), filePath, new ShareImageUtil.OnShareImageUtilCall() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        WXImageObject mediaObject = new WXImageObject(bitmap);
                        startShare(isWechat, filePath, mediaObject);
                    }

                    @Override
                    public void onCompressFaiL() {
                        //压缩失败，转换成uri分享
                        Uri uri = FileProvider.getUriForFile(getContext(),
                                "com.renmerio.cpscustomer" + ".fileprovider",
                                new File(filePath));
                        // WeChat's package is granted read access to the FileProvider uri, so it
                        // can open the image path set below.
                        getContext().grantUriPermission("com.tencent.mm",
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        WXImageObject mediaObject = new WXImageObject();
                        mediaObject.setImagePath(uri.toString());
                        startShare(isWechat, filePath, mediaObject);
                    }
                });
            }

            @Override
            public void onUploadImgFail(String errorMsg) {
                CpsToastUtils.showError(errorMsg);
            }
        });
    }

    private void startShare(boolean isWechat, String filePath, WXImageObject mediaObject) {
        // The webpage object only feeds the message constructor; mediaObject is replaced by the
        // image object on the next line.
        WXWebpageObject webpage = new WXWebpageObject();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.mediaObject = mediaObject;
        // The thumbnail is decoded from the saved file and scaled to THUMB_SIZE on both sides, so
        // a 750x1334 poster becomes 150x150.
        Bitmap thumb = BitmapFactory.decodeFile(filePath);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction();
        req.message = msg;
        req.scene = isWechat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mWxApi.sendReq(req);
        // The listener is optional and receives the same scene constant that the request carries.
        if (null != onShareDialogRefreshListener) {
            onShareDialogRefreshListener.onStartShare(isWechat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        }
        // The sheet closes right after sending, without waiting for WeChat's response.
        dismiss();
    }

    /**
     * Stores the bean whose id and base64 image every later action uses, and returns this for
     * chaining.
     */
    public PosterShareDialog setShareImage(InviteArticleBean.ArticleInfoBean sharePicture) {
        shareImageData = sharePicture;
        return this;
    }


    /**
     * Replaces the share data with a bean that has empty content and a bundled image encoded to
     * base64; its id is left unset.
     */
    public PosterShareDialog setDebug() {
        shareImageData = new InviteArticleBean.ArticleInfoBean();
        shareImageData.content = "";
        Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), com.renmerio.module_individual.R.mipmap.plus_ic);
        shareImageData.base64DataImg = Base64ImageUtils.bitmapToBase64(bitmap);
        return this;
    }

    private String buildTransaction() {
        // The prefix literal is not empty, so this always returns the prefix followed by the
        // current time in milliseconds.
        return TextUtils.isEmpty("imgshareappdata") ? String.valueOf(System.currentTimeMillis()) : "imgshareappdata" + System.currentTimeMillis();
    }

    @Override
    public Context getContext() {
        // Returns the constructor's activity, so every getContext call in this class gets that
        // activity.
        return activity;
    }

}
