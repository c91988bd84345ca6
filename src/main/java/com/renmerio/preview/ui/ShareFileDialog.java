/*
 * Shows a four-column grid of share actions for one file and runs the action the user taps.
 * Callers set the title, path, URL, description and loading state through chained setters before
 * the dialog builds its list in initData, since the item list is fixed at that point. Forwarding
 * opens a conversation picker route, and opening elsewhere hands the path to AppFileUtils. WeChat
 * sharing runs saveInfo, shareWXSceneSession, share and then ImageAsyncTask, which sends a webpage
 * message through the API client made in onCreate.
 */
package com.renmerio.preview.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.preview.R;
import com.renmerio.preview.adapter.ShareIconAdapter;
import com.renmerio.preview.bean.ShareBean;
import com.renmerio.preview.share.FileShareConfig;
import com.renmerio.preview.share.FileWXShareApi;
import com.renmerio.preview.utils.AppFileUtils;
import com.renmerio.preview.utils.CpsPayClientUtils;
import com.renmerio.preview.utils.ImageUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ShareFileDialog extends BaseDialogFragment {
    /**
     * Width and height, in pixels, of the square thumbnail attached to the WeChat message.
     */
    private static final int THUMB_SIZE = 150;
    private TextView tvOperation;
    private RecyclerView rvFile;
    private RelativeLayout rlOut;
    private LinearLayout llContent;
    private String title;
    private String filePath;
    private String description;
    private String url;
    private String shareUrl;
    /**
     * When true, initData offers only the WeChat item.
     */
    private boolean isLoading;
    /**
     * Captured in onCreate so ImageAsyncTask can still reach resources after the dialog has been
     * dismissed and detached.
     */
    private Activity activity;
    private ShareIconAdapter adapter;
    private CpsLoadingDialog loadDialog = null;
    private IWXAPI mWxApi;

    @Override
    protected int setLayoutId() {
        return R.layout.file_share_win;
    }

    public ShareFileDialog setFilePath(String path) {
        this.filePath = path;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDialog = new CpsLoadingDialog(requireContext());
        // The app ID comes from FileShareConfig; the client is kept for sendReq in ImageAsyncTask.
        mWxApi = WXAPIFactory.createWXAPI(requireContext(), FileShareConfig.with().getWechatId(), false);
        activity = requireActivity();
    }

    @Override
    public void initData() {
        super.initData();
        rvFile = mRootView.findViewById(R.id.rv_file);
        rlOut = mRootView.findViewById(R.id.rl_out);
        llContent = mRootView.findViewById(R.id.ll_content);
        tvOperation = mRootView.findViewById(R.id.tv_operation);
        rlOut.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Giving the content area a listener makes it consume taps, so they do not fall through to
        // rlOut and dismiss the dialog.
        llContent.setOnClickListener(v -> {
            //no-op
        });

        tvOperation.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        rvFile.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        List<ShareBean> list = new ArrayList<>();
        // The labels mean forward, share to WeChat friends, and open with another app; while
        // loading, only the WeChat item remains, as one cell in the four-column grid.
        if (!isLoading) {
            list.add(new ShareBean("转发", R.mipmap.image_forwarding));
            list.add(new ShareBean("分享微信好友", R.mipmap.image_wechat));
            list.add(new ShareBean("其他应用打开", R.mipmap.image_other));
        } else {
            list.add(new ShareBean("分享微信好友", R.mipmap.image_wechat));
        }

        adapter = new ShareIconAdapter(list);
        rvFile.setAdapter(adapter);

        // Items are told apart by icon resource ID, not by label, so each icon must stay unique
        // within the list.
        adapter.setOnItemClickListener((view, bean) -> {
            if (bean.getIcon() == R.mipmap.image_forwarding) {
                dismissAllowingStateLoss();
                // With no path there is nothing to forward, and since the dialog is already
                // dismissed, the tap just closes it.
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                // The file path, and the title as the file name, go to the conversation picker
                // route.
                ARouter.getInstance().build("/uikit/android/select_conversation_activity")
                        .withString("filePath", filePath)
                        .withString("fileName", title).navigation();
                dismissAllowingStateLoss();
            } else if (bean.getIcon() == R.mipmap.image_wechat) {
                dismissAllowingStateLoss();

                // If WeChat is not installed, a warning toast is shown and nothing is sent.
                if (!CpsPayClientUtils.isWeixinAvilible(requireContext())) {
                    CpsToastUtils.showWarning("未安装微信");
                    dismiss();
                    return;
                }
                // The loading dialog is shown here, but share dismisses it again before the
                // thumbnail task starts.
                loadDialog.show("分享中...", true);
                saveInfo();

            } else if (bean.getIcon() == R.mipmap.image_other) {
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                AppFileUtils.openFile(requireContext(), filePath);
                dismissAllowingStateLoss();
            }

        });
        // Registers a callback with FileWXShareApi that shows a success toast when it is invoked.
        FileWXShareApi.getInstance(requireActivity()).shareCallBack(() -> {
            CpsToastUtils.showSuccess("分享成功");

        });
    }

    private void saveInfo() {
        shareWXSceneSession(url, title, description);
    }

    /**
     * The third argument receives the description passed in by saveInfo.
     */
    private void shareWXSceneSession(String url, String title, String imgBase64) {
        //分享到微信好友
        share(SendMessageToWX.Req.WXSceneSession, url, title, imgBase64);
    }

    /**
     * Set by share and read in ImageAsyncTask.onPostExecute as the target scene of the request.
     */
    int scene = 0;

    private void share(int scene, String url, String title, String imgBase64) {
        if (null != loadDialog) {
            loadDialog.dismiss();
        }
        // Only scene and url are stored; the message later reads title and description from the
        // fields, not from these parameters.
        this.scene = scene;
        this.shareUrl = url;
        new ImageAsyncTask().execute();

    }

    public ShareFileDialog setFileState(boolean isLoading) {
        this.isLoading = isLoading;
        return this;
    }

    public ShareFileDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareFileDialog setShareUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareFileDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    class ImageAsyncTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            // Decodes the configured default image, not an image of the file, on a background
            // thread.
            return BitmapFactory.decodeResource(activity.getResources(), FileShareConfig.with().getDefaultImage());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // If decoding returns null, no request is sent and the user gets no message.
            if (bitmap != null) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;
                // Scaled to 150 by 150 with filtering, whatever the source aspect ratio, before
                // being turned into bytes.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Unique per send: "webpage" followed by the current millisecond count.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = scene;
                mWxApi.sendReq(req);
            }
        }
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; otherwise the type comes first, e.g.
        // webpage123456.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
