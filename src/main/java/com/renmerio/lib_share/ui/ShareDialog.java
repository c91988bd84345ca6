/*
 * Share dialog with three actions: WeChat chat, WeChat Moments and copying the link. Callers set
 * the url, title, description and image through chained setters before the dialog is shown. A
 * WeChat tap checks that WeChat is installed and shows a loading dialog, then passes through
 * saveInfo into share(). share() stores the scene and url and starts ImageAsyncTask. The task
 * downloads the share image, or falls back to a default resource. It then sends a webpage message
 * with a 150x150 thumbnail through IWXAPI. Share success arrives through the WXShareApi callback
 * registered in initView, which notifies whichever listeners are set.
 */
package com.renmerio.lib_share.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_share.R;
import com.renmerio.lib_share.ShareConfig;
import com.renmerio.lib_share.bean.BaseDialog;
import com.renmerio.lib_share.databinding.ShareDialogShareBinding;
import com.renmerio.lib_share.shareback.AbsShareDialogRefreshListener;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.utils.ImageUtil;
import com.renmerio.lib_share.utils.PayClientUtils;
import com.renmerio.lib_share.utils.WXShareApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 类描述：分享
 */

public class ShareDialog extends BaseDialog<ShareView, SharePresenter, ShareDialogShareBinding> implements ShareView {


    private String title;
    private String description;
    private String url;
    /**
     * Copy of url taken in share(), read later by ImageAsyncTask when it builds the webpage
     * object.
     */
    private String shareUrl;
    /**
     * Shown on a WeChat tap and dismissed in share(), before the image download starts.
     */
    private CpsLoadingDialog loadDialog = null;
    private Activity activity;
    private AbsShareDialogRefreshListener onAbsShareDialogRefreshListener;

    public ShareDialog(Activity activity) {
        super(activity);
        loadDialog = new CpsLoadingDialog(activity);
        // The WeChat API handle is created with the app id from ShareConfig and with signature
        // checking off. Every request in this dialog goes through this handle.
        mWxApi = WXAPIFactory.createWXAPI(activity, ShareConfig.with().getWechatId(), false);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_dialog_share;
    }

    private OnShareDialogRefreshListener onShareDialogRefreshListener;

    public ShareDialog setOnShareDialogRefreshListener(OnShareDialogRefreshListener onShareDialogRefreshListener) {
        this.onShareDialogRefreshListener = onShareDialogRefreshListener;
        return this;
    }

    /**
     * Clears any interface listener set earlier. Setting the interface listener afterwards does
     * not clear this one, so both can then fire.
     */
    public ShareDialog setOnShareDialogRefreshListener(AbsShareDialogRefreshListener onShareDialogRefreshListener) {
        this.onShareDialogRefreshListener = null;
        this.onAbsShareDialogRefreshListener = onShareDialogRefreshListener;
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        // A tap on rlMain counts as a cancel: both listener kinds are told before the dialog
        // closes.
        bind.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onShareDialogRefreshListener != null) {
                    onShareDialogRefreshListener.onShareDialogCancel(ShareDialog.this);
                }
                if (onAbsShareDialogRefreshListener != null) {
                    onAbsShareDialogRefreshListener.shareCancel(mDialog);
                }
                dismiss();
            }
        });

        // Registers the success callback on the WXShareApi instance. If both listener kinds are
        // set, the success toast is shown twice.
        WXShareApi.getInstance(mContext).shareCallBack(() -> {
            if (onShareDialogRefreshListener != null) {
                CpsToastUtils.showSuccess("分享成功");
                onShareDialogRefreshListener.onShareSuc(ShareDialog.this);
            }
            if (onAbsShareDialogRefreshListener != null) {
                CpsToastUtils.showSuccess("分享成功");
                onAbsShareDialogRefreshListener.shareSuccess(mDialog);

            }
        });

        bind.rlWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a repeated tap, so one share is not started twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Without WeChat, the dialog warns and closes without notifying any listener.
                if (!PayClientUtils.isWeixinAvilible(mContext)) {
                    CpsToastUtils.showWarning("未安装微信");
                    dismiss();
                    return;
                }
                loadDialog.show("分享中...", true);
                // "HY" routes to the chat scene in saveInfo.
                saveInfo("HY");

            }
        });

        bind.rlMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!PayClientUtils.isWeixinAvilible(mContext)) {
                    CpsToastUtils.showWarning("未安装微信");
                    dismiss();
                    return;
                }
                loadDialog.show("分享中...", true);
                // "PYQ" routes to the Moments (timeline) scene in saveInfo.
                saveInfo("PYQ");
            }
        });

        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rlMain tap, this closes the dialog without notifying either listener.
                dismiss();
            }
        });

        bind.rlCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The link is copied only when url is set. onStartShare(2) still fires when url is
                // empty. Positions are 0 for chat, 1 for Moments and 2 for copy.
                if (!TextUtils.isEmpty(url)) {
                    copyText(getContext(), encodeUrl(url));
                }
                if (onAbsShareDialogRefreshListener != null) {
                    onAbsShareDialogRefreshListener.onStartShare(2);
                }

                dismiss();
            }
        });

    }

    public String encodeUrl(String url) {//encode
        String mask = Uri.encode(url, "-![.:/,%?&=]");
        return mask;
    }

    public void copyText(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(text)) {
            ClipData clip = ClipData.newPlainText("Label", text);
            // The success toast appears only if setPrimaryClip does not throw.
            try {
                cmb.setPrimaryClip(clip);
                CpsToast.success(context, "复制成功").show();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public Context getContext() {
        // Returns the activity given to the constructor. ImageAsyncTask uses it to load the
        // default image resource.
        return activity;
    }

    private void shareWXSceneSession(String url, String title, String description) {
        share(0, url, title, description);
    }

    private void shareWXSceneTimeline(String url, String title, String description) {
        share(1, url, title, description);
    }

    private IWXAPI mWxApi;

    int scene = 0;
    //0 聊天界面；1：朋友圈 默认为聊天界面
    private void share(int i, String url, String title, String description) {

        // The loading dialog closes here, so it is not shown while the image downloads.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Scene and url are kept in fields because the async task reads them later. A second share
        // started before the task finishes overwrites them.
        scene = i;
        shareUrl = url;
        new ImageAsyncTask().execute();
    }

    private String shareImage;

    public ShareDialog setShareImage(String shareImage) {
        this.shareImage = shareImage;
        return this;
    }

    /**
     * Inner, non-static task that reads shareImage, shareUrl, title, description and scene from
     * the enclosing dialog.
     */
    class ImageAsyncTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... paramas) {

            Bitmap bitmap = null;
            try {
                // An empty shareImage uses the default resource from ShareConfig; otherwise the
                // image is fetched from the URL.
                if (TextUtils.isEmpty(shareImage)) {
                    bitmap = BitmapFactory.decodeResource(getContext().getResources(), ShareConfig.with().getDefaultImage());
                } else {
                    // 在后台开始下载网络图片
                    URL url = new URL(shareImage);
                    InputStream in = url.openStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                bitmap = BitmapFactory.decodeResource(getContext().getResources(), ShareConfig.with().getDefaultImage());
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // With a null bitmap, nothing is sent and no listener is called, even though the
            // loading dialog has already closed.
            if (bitmap != null) {
                WXWebpageObject localWXWebpageObject = new WXWebpageObject();
                localWXWebpageObject.webpageUrl = shareUrl;
                WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
                localWXMediaMessage.title = title;
                localWXMediaMessage.description = description;
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                localWXMediaMessage.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req localReq = new SendMessageToWX.Req();
                localReq.transaction = buildTransaction("webpage");
                localReq.message = localWXMediaMessage;
                // scene is 0 or 1 as set by share(). These match the SDK's session and timeline
                // constants.
                localReq.scene = scene;
                mWxApi.sendReq(localReq);
                if (onAbsShareDialogRefreshListener != null) {
                    // Reports position 0 for chat and 1 for Moments, matching the copy action's 2.
                    onAbsShareDialogRefreshListener.onStartShare(scene == 0 ? 0 : 1);
                }

            }


        }
    }

    private String buildTransaction(final String type) {
        // For example, "webpage" plus 12345 gives "webpage12345". A null type yields only the
        // milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private void saveInfo(String shareType) {
        // Any value other than "HY" or "PYQ" does nothing.
        if (shareType.equals("HY")) {
            shareWXSceneSession(url, title, description);

        } else if (shareType.equals("PYQ")) {
            shareWXSceneTimeline(url, title, description);
        }

    }


    public ShareDialog setDggUrl(String url) {
        // This url is both the shared webpage and the copied link.
        this.url = url;
        return this;
    }

    public ShareDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDialog setDescription(String description) {
        this.description = description;
        return this;
    }

}
