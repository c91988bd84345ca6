/*
 * Shows one file message as its name, formatted size and an icon chosen by type, with a single
 * button whose action depends on the local copy. A copy counts as complete when a file exists at
 * DownloadUtil's download path for the URL and its length equals the message's file size.
 * Downloads go through ImDownManager, whose progress drives viewDownload. On completion, office
 * and PDF types open the in-app preview and close this screen, while other types are opened with
 * an external app. The download Disposable is kept so that onDestroy can dispose of it.
 */
package com.altenex.chipsimsdk.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import net.altenex.dggutil.NetworkUtils;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.utils.DownloadUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivityShowfileBinding;
import com.renmerio.imuikit.utils.CallBack;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.altenex.chipsimsdk.utils.ImDownManager;
import com.altenex.chipsimsdk.utils.PhoneUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ShowFileActivity extends BaseActivity<CpActivityShowfileBinding> {

    /**
     * Read from the "dggIMMessage" extra; its content is cast to FileMessage in initDatas.
     */
    private IMMessage dggIMMessage;


    private Disposable mDisposable;//下载Disposable

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_showfile;
    }

    @Override
    protected void initData() {
        dggIMMessage = (IMMessage) getIntent().getParcelableExtra("dggIMMessage");
        initTitleBar();
        initDatas();
    }

    private void initTitleBar() {

    }

    private void initDatas() {
        FileMessage fileMessage = (FileMessage) dggIMMessage.getMsgContent();
        bind.tvFileName.setText(fileMessage.getFileName());
        bind.tvFileSize.setText(PhoneUtil.getFormatSize(fileMessage.getFileSize()));
        // With a null file type, no icon, click listener or button label is set. Matching uses
        // lower-cased suffixes, so "PDF" selects the pdf icon.
        if (fileMessage.getFileType() != null) {
            String type = fileMessage.getFileType().toLowerCase();
            if (type.endsWith("pptx") || type.endsWith("ppt")) {
                bind.imgFile.setImageResource(R.drawable.svg_msg_img_ppt);
            } else if (type.endsWith("xls") || type.endsWith("xlsx")) {
                bind.imgFile.setImageResource(R.drawable.svg_msg_img_excel);
            } else if (type.endsWith("zip") || type.endsWith("tgz") || type.endsWith("jar")) {
                bind.imgFile.setImageResource(R.drawable.svg_msg_img_zip);
            } else if (type.endsWith("docx") || type.endsWith("doc")) {
                bind.imgFile.setImageResource(R.drawable.svg_msg_img_word);
            } else if (type.endsWith("pdf")) {
                bind.imgFile.setImageResource(R.drawable.svg_msg_img_pdf);
            } else {
                bind.imgFile.setImageResource(R.drawable.svg_msg_img_oth);
            }

            bind.tvDownload.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // A connection is needed only when the file still has to be downloaded.
                boolean downloaded = !TextUtils.isEmpty(haveFlie(fileMessage.getFileUrl()))
                        && fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileUrl()));
                if (!downloaded && !NetworkUtils.isConnected()) {
                    CpsToastUtils.showNormal("网络连接不可用，请稍后重试");
                    return;
                }
                // There are three cases: a complete copy is opened directly, a partial copy shows
                // progress and downloads again, and a missing copy downloads only after the
                // permission callback succeeds.
                if (!TextUtils.isEmpty(haveFlie(fileMessage.getFileUrl()))) {
                    if (fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileUrl()))) {
                        FileNewUtil.openFileIntent(haveFlie(fileMessage.getFileUrl()), type);
                    } else {
                        bind.viewDownload.setVisibility(View.VISIBLE);
                        bind.tvDownload.setVisibility(View.GONE);
                        downloadUtil(fileMessage.getFileUrl(), fileMessage.getFileName(), type);
                    }
                } else {
                    FileNewUtil.requestPermission(new CallBack() {
                        @Override
                        public void suc() {
                            bind.viewDownload.setVisibility(View.VISIBLE);
                            bind.tvDownload.setVisibility(View.GONE);
                            downloadUtil(fileMessage.getFileUrl(), fileMessage.getFileName(), type);
                        }
                    });
                }
            });

            // The label follows the same three states: open with another app, continue
            // downloading, or start downloading.
            if (!TextUtils.isEmpty(haveFlie(fileMessage.getFileUrl()))) {
                if (fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileUrl()))) {
                    bind.tvDownload.setText("使用其他应用打开");
                } else {
                    bind.tvDownload.setText("继续下载");
                }
            } else {
                bind.tvDownload.setText("开始下载");
            }

        }


    }

    /**
     * File.length returns 0 when nothing exists at the path.
     */
    private long flieSize(String destPath) {
        File file = new File(destPath);
        return file.length();
    }

    public void downloadUtil(String url, String name, String type) {
        // The path comes from the URL through DownloadUtil, the same way haveFlie looks for an
        // existing copy.
        String path = DownloadUtil.getInstance().downloadPath(url);
        File file = new File(path);
        downManager(name, url, path, type);
    }


    /**
     * Returns an empty string when nothing exists at the download path, and callers test this with
     * TextUtils.isEmpty.
     */
    private String haveFlie(String url) {
        String path = DownloadUtil.getInstance().downloadPath(url);
        File file = new File(path);
        if (!file.exists()) {
            return "";
        } else {
            return path;
        }
    }

    private void downManager(String name, String url, String path, String type) {
        // Each download replaces the stored Disposable, which onDestroy disposes.
        mDisposable = ImDownManager.downloads(url, path, new DownloadCallBack() {
            @Override
            public void onProgress(long current, long total, int progress) {
                bind.viewDownload.upDateProgress(progress);
            }

            @Override
            public void onComplete(String filePath) {
                // Opening waits 800 ms and runs on the Looper of the thread that called
                // onComplete.
                new Handler().postDelayed(() -> {
                    // Office and PDF types go to the in-app preview and this activity finishes;
                    // any other type is handed to an external app and this screen stays open.
                    if (type.endsWith("pptx") || type.endsWith("ppt") || type.endsWith("xls") || type.endsWith("xlsx") || type.endsWith("docx") || type.endsWith("doc") || type.endsWith("pdf")) {
                        ARouter.getInstance()
                                .build("/uikit/android/ImFilePreviewActivity")
                                .withString( "title", name)
                                .withString( "filePath", filePath)
                                .withParcelable("dggIMMessage", dggIMMessage)
                                .navigation();
                        ShowFileActivity.this.finish();
                    } else {
                        FileNewUtil.openFileIntent(filePath, type);
                    }
                }, 800);
            }

            @Override
            public void onError(String errorMsg) {
                // A failed download shows a toast and switches viewDownload to its error state.
                CpsToastUtils.showNormal("下载出错");
                bind.viewDownload.showDownloadError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of further download callbacks once the activity is gone.
        if (mDisposable != null) mDisposable.dispose();
    }
}
