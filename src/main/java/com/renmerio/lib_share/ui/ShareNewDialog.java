/*
 * Shows WeChat chat, WeChat moments and copy-link share targets, and reports each outcome to an
 * optional listener. Every target goes through checkUploadShareCommitNumber: when the bean asks
 * for it, the share count is posted through SharePresenter first and the share runs only after
 * that request succeeds. WeChat targets set the shared scene field in startShare, load a thumbnail
 * on a background thread in ImageAsyncTask, then send either a mini program or a webpage message
 * through mWxApi. setShareDataBean should be called before any target is tapped, since every path
 * reads the bean.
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
import android.util.Log;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_share.R;
import com.renmerio.lib_share.ShareConfig;
import com.renmerio.lib_share.bean.BaseDialog;
import com.renmerio.lib_share.bean.ShareDataBean;
import com.renmerio.lib_share.databinding.ShareDialogShareBinding;
import com.renmerio.lib_share.shareback.AbsShareDialogRefreshListener;
import com.renmerio.lib_share.utils.ImageUtil;
import com.renmerio.lib_share.utils.PayClientUtils;
import com.renmerio.lib_share.utils.WXShareApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;

import net.altenex.dggutil.ActivityUtils;

public class ShareNewDialog extends BaseDialog<ShareView, SharePresenter, ShareDialogShareBinding> implements ShareView {

    /**
     * Returned by getContext, so copyText and the default-image decode use this Activity.
     */
    private Activity activity;
    //分享客户端连接
    private IWXAPI mWxApi;
    //缩略图宽高
    private int THUMB_SIZE = 150;
    //分享场景（好友or朋友圈）
    int scene = SendMessageToWX.Req.WXSceneSession;
    //分享内容
    private ShareDataBean shareDataBean;
    //分享结果监听
    private AbsShareDialogRefreshListener onAbsShareDialogRefreshListener;

    /**
     * Shown before startShare and dismissed inside it before the thumbnail task starts, so it
     * covers only the synchronous setup.
     */
    private CpsLoadingDialog loadDialog;
    /**
     * The WeChat API client takes its app id from ShareConfig, so that id must be configured
     * before this dialog is built.
     */
    public ShareNewDialog(Activity activity) {
        super(activity);
        loadDialog = new CpsLoadingDialog(activity);
        //实例化wxapi
        mWxApi = WXAPIFactory.createWXAPI(activity, ShareConfig.with().getWechatId(), false);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_dialog_share;
    }

    public ShareNewDialog setShareDataBean(ShareDataBean shareDataBean){
        this.shareDataBean = shareDataBean;
        return this;
    }

    public ShareNewDialog setOnShareDialogRefreshListener(AbsShareDialogRefreshListener onAbsShareDialogRefreshListener){
        this.onAbsShareDialogRefreshListener = onAbsShareDialogRefreshListener;
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Tapping the root layout counts as a cancel, so the listener gets shareCancel rather than
        // any share callback.
        bind.rlMain.setOnClickListener(v -> {
            this.dismiss();
            if (onAbsShareDialogRefreshListener != null){
                onAbsShareDialogRefreshListener.shareCancel(mDialog);
            }
            dismiss();
        });
        //微信分享 结果回调
        WXShareApi.getInstance(mContext).shareCallBack(() -> {
            this.dismiss();
            if (shareDataBean != null && shareDataBean.isShowShareResultToast) {
                CpsToastUtils.showSuccess("分享成功");
            }

            if (onAbsShareDialogRefreshListener != null){
                onAbsShareDialogRefreshListener.shareSuccess(mDialog);
            }
        });

        //微信好友分享
        bind.rlWechat.setOnClickListener(v -> {
                    // NoDoubleClickUtils drops rapid repeat taps, so one tap starts at most one
                    // share or count upload.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // Without WeChat installed, the dialog warns and closes without calling any
                    // listener method.
                    if (!PayClientUtils.isWeixinAvilible(mContext)) {
                        CpsToastUtils.showWarning("未安装微信");
                        dismiss();
                        return;
                    }
                    //埋点需要
                    checkUploadShareCommitNumber(SharePresenter.SHARE_TYPE_HY);
                }
        );

        //朋友圈分享
        bind.rlMoments.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    if (!PayClientUtils.isWeixinAvilible(mContext)) {
                        CpsToastUtils.showWarning("未安装微信");
                        dismiss();
                        return;
                    }
                    //埋点需要-提交分享的次数记录
                    checkUploadShareCommitNumber(SharePresenter.SHARE_TYPE_PYQ);
                }
        );

        bind.tvCancel.setOnClickListener(v -> dismiss());

        //复制链接
        bind.rlCopy.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    checkUploadShareCommitNumber(SharePresenter.SHARE_TYPE_COPY);
                }

        );
    }

    /**
     * Maps the target key to the numeric shareWay sent to the server: HY gives 1, PYQ gives 2 and
     * COPY gives 3, and any other key stays -1. For example, PYQ with uploading enabled posts
     * shareWay=2, and on success shows "sharing" and calls startShare("PYQ"). If the request
     * fails, only the loading dialog is closed, and this dialog stays open with nothing shared.
     */
    private void checkUploadShareCommitNumber(String shareTypeHy) {
        //是否需要记录分享记录
        if (shareDataBean != null && shareDataBean.isNeedUploadShareCommitNumber) {
            int shareType = -1;
            switch (shareTypeHy) {
                case SharePresenter.SHARE_TYPE_HY:
                    shareType = 1;
                    break;
                case SharePresenter.SHARE_TYPE_PYQ:
                    shareType = 2;
                    break;
                case SharePresenter.SHARE_TYPE_COPY:
                    shareType = 3;
                    break;
            }
            // This loading dialog is attached to the current top Activity and is separate from
            // loadDialog, which covers the share itself.
            CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            loadingDialog.show();
            new SharePresenter().commitShareCount(shareDataBean.contentId, shareDataBean.contentShareId, shareDataBean.contentType,
                    shareType, new ViewModelHttpObserver<String>() {
                        @Override
                        protected void onSuccess(String o) {
                            if(loadingDialog!=null&&loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                            switch (shareTypeHy) {
                                case SharePresenter.SHARE_TYPE_HY:
                                    loadDialog.show("分享中...", true);
                                    startShare("HY");
                                    break;
                                case SharePresenter.SHARE_TYPE_PYQ:
                                    loadDialog.show("分享中...", true);
                                    startShare("PYQ");
                                    break;
                                case SharePresenter.SHARE_TYPE_COPY:
                                    copy();
                                    break;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            if(loadingDialog!=null&&loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                        }
                    });

        } else {
            // With no bean, or with uploading off, the share starts right away; a null bean makes
            // startShare report an error.
            switch (shareTypeHy) {
                case SharePresenter.SHARE_TYPE_HY:
                    loadDialog.show("分享中...", true);
                    startShare("HY");
                    break;
                case SharePresenter.SHARE_TYPE_PYQ:
                    loadDialog.show("分享中...", true);
                    startShare("PYQ");
                    break;
                case SharePresenter.SHARE_TYPE_COPY:
                    copy();
                    break;
            }
        }
    }

    /**
     * The listener gets onStartShare(2) before copying. The dialog closes whether or not a URL was
     * present to copy.
     */
    private void copy() {
        if (onAbsShareDialogRefreshListener != null) {
            onAbsShareDialogRefreshListener.onStartShare(2);
        }
        if (shareDataBean != null && !TextUtils.isEmpty(shareDataBean.shareUrl)) {
            //复制链接
            copyText(getContext(), encodeUrl(shareDataBean.shareUrl));
        }
        dismiss();
    }

    /**
     * 第三方h5，小程序分享
     */
    protected void startShare(String type) {
        // Any type other than HY or PYQ leaves scene at its last value, which starts as the chat
        // scene.
        if (type.equals(SharePresenter.SHARE_TYPE_HY)) {
            scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type.equals(SharePresenter.SHARE_TYPE_PYQ)) {
            scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        if (shareDataBean == null) {
            Log.e("分享", "分享参数不能为空");
            if (onAbsShareDialogRefreshListener != null) {
                onAbsShareDialogRefreshListener.onStartShareError("分享参数不能为空");
            }
            return;
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // A new task is created for each share because an AsyncTask instance can be executed only
        // once.
        ImageAsyncTask imageAsyncTask = new ImageAsyncTask();
        imageAsyncTask.execute();
    }

    /**
     * 内部类，异步获取缩略图
     */
    class ImageAsyncTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                // With no image URL, the configured default drawable is used as the thumbnail.
                if(TextUtils.isEmpty(shareDataBean.shareImage)){
                    return BitmapFactory.decodeResource(getContext().getResources(), ShareConfig.with().getDefaultImage());
                }
                // The image is fetched over the network here, on the background thread.
                URL url = new URL(shareDataBean.shareImage);
                try (InputStream iStream = url.openStream()) {
                    // 获取缩略图
                    return BitmapFactory.decodeStream(iStream);
                }
            } catch (IOException e) {
                // MalformedURLException is an IOException, so a bad URL also falls back to the
                // default image. If decodeStream cannot read the data, it returns null, and
                // onPostExecute takes the error path.
                e.printStackTrace();
                return BitmapFactory.decodeResource(getContext().getResources(), ShareConfig.with().getDefaultImage());
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            super.onPostExecute(result);
            if (result != null) {
                // A mini program card is sent only to a chat when a mini program id is set.
                // Moments always gets the webpage form.
                if (!TextUtils.isEmpty(shareDataBean.shareMiniId) && scene == SendMessageToWX.Req.WXSceneSession) {
                    //小程序
                    ShareNewDialog.this.shareToMini(result);
                } else {
                    //H5
                    shareH5(result);
                }
                // The dialog closes only after a send attempt. If the thumbnail is null, the
                // listener gets the error and the dialog stays open.
                dismiss();
            } else {
                if (onAbsShareDialogRefreshListener != null) {
                    onAbsShareDialogRefreshListener.onStartShareError("分享缩略图构建失败");
                }
            }
        }
    }

    //分享H5
    protected void shareH5(Bitmap result) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareDataBean.shareUrl;

        WXMediaMessage msg = new WXMediaMessage(webPage);
        //标题
        msg.title = shareDataBean.shareTile;
        //描述
        msg.description = shareDataBean.description;
        //压缩
        Bitmap miniBmp = Bitmap.createScaledBitmap(result, THUMB_SIZE, THUMB_SIZE, true);
        // The thumbnail is scaled to a fixed 150 by 150, so an image that is not square is
        // stretched.
        byte[] thumbData = ImageUtil.bmpToByteArray(miniBmp, true);
        //缩略图
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current millisecond count, which keeps
        // requests from one session distinct.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene; // 0 朋友会话 1朋友圈
        mWxApi.sendReq(req);
        if (onAbsShareDialogRefreshListener != null) {
            // Reports 0 for a chat and 1 for moments, matching the scene values.
            onAbsShareDialogRefreshListener.onStartShare(scene == 0 ? 0 : 1);
        }
    }

    //分享至小程序
    protected void shareToMini(Bitmap result) {
        try {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            //低版本微信的占位
            miniProgram.webpageUrl = shareDataBean.shareUrl;
            //正式版 0，测试版 1，体验版 2
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
            //小程序原始id
            miniProgram.userName = shareDataBean.shareMiniId;
            //小程序页面路径
            StringBuilder path = new StringBuilder(shareDataBean.shareMiniAppPage);
            // Builds a query string from paramsMap. For example, page "pages/home" with id=5 and
            // from=app becomes "pages/home?id=5&from=app". Pairs follow the map's iteration order,
            // and values are appended without encoding.
            if (shareDataBean.paramsMap != null && shareDataBean.paramsMap.size() > 0) {
                path.append("?");
                Iterator<String> iterator = shareDataBean.paramsMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = shareDataBean.paramsMap.get(key);
                    path.append(key).append("=").append(value).append("&");
                }
                //去掉末尾多余的&
                path.setLength(path.length() - 1);
            }
            // A null shareMiniAppPage makes the StringBuilder constructor throw, and that
            // exception is caught below and reported as a parameter-build failure.
            miniProgram.path = path.toString();
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            //标题
            msg.title = shareDataBean.shareTile;
            //描述
            msg.description = shareDataBean.description;

            //缩略图的bitmap
            msg.thumbData = compressBmpToFile(result);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;//会话
            // sendReq returns whether the request was handed to WeChat. The listener gets
            // onStartShare(3) either way.
            boolean indexSuccess = mWxApi.sendReq(req);
            Log.i("分享", "小程序分享失败>>:" + indexSuccess);
            if (onAbsShareDialogRefreshListener != null) {
                onAbsShareDialogRefreshListener.onStartShare(3);
            }
        } catch (Exception e) {
            Log.i("分享", "小程序分享失败");
            if (onAbsShareDialogRefreshListener != null) {
                onAbsShareDialogRefreshListener.onStartShareError("小程序分享参数构建失败");
            }
            e.printStackTrace();
        }
    }

    /**
     * bitmap转byte并压缩
     */
    public byte[] compressBmpToFile(Bitmap bp) {
        // Starts at JPEG quality 90. If the first result is over 100 KB, the bitmap is first
        // scaled down to at most 150 pixels per side.
        int options = 90;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        if ((baos.toByteArray().length / 1024) > 100) {
            int outWidth = bp.getWidth();
            int outHeight = bp.getHeight();
            outWidth = outWidth > THUMB_SIZE ? THUMB_SIZE : outWidth;
            outHeight = outHeight > THUMB_SIZE ? THUMB_SIZE : outHeight;
            bp = Bitmap.createScaledBitmap(bp, outWidth, outHeight, true);
            bp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        }
        // Each pass lowers the quality by 10 (90, 80 … 10) and then by 1 (9, 8 … 1), and the loop
        // stops once the bytes fit in 32 KB or the quality reaches 0.
        while ((baos.toByteArray().length / 1024) > 32) {
            baos.reset();//重置baos即清空baos  
            options = (options - 10 <= 0) ? --options : (options - 10);  //不能等于0，不然会压缩失败
            if (options == 0) {
                break;
            }
            bp.compress(Bitmap.CompressFormat.JPEG, options, baos);//每次都减少10
        }
        // The last bitmap compressed is recycled, which may be the caller's own bitmap, so the
        // caller must not draw it after this call.
        bp.recycle();//回收图片  
        return baos.toByteArray();
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Uri.encode leaves letters, digits and its default safe marks as they are, and this call also
     * keeps [ ] . : / , % ? & = unescaped. Slashes, queries and existing %-escapes therefore
     * survive, while a space, for example, becomes %20.
     */
    protected String encodeUrl(String str) {
        return Uri.encode(str, "-![.:/,%?&=]");
    }

    protected void copyText(Context context, String text) {
        ClipboardManager cp = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Empty text copies nothing. If the clipboard write throws SecurityException, the
        // exception is swallowed and no success toast appears.
        if (!TextUtils.isEmpty(text)) {
            ClipData data1 = ClipData.newPlainText("Label", text);
            try {
                cp.setPrimaryClip(data1);
                CpsToast.success(context, "复制成功").show();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public Context getContext() {
        return activity;
    }
}
