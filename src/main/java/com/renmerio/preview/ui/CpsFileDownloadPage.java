/*
 * Screen that offers one remote file for download and then opens it. On creation it binds views,
 * picks an icon from the URL suffix and asks the server for the file's size and name. The size
 * decides whether a complete local copy already exists, which switches between the preview and
 * download buttons. Download first requests storage permissions, then saves through DownManager
 * into the app's external files directory while updating the progress row. The url, title,
 * filePath and isLoading fields are shared by these steps, by the preview button and by the share
 * dialog.
 */
package com.renmerio.preview.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.OnResponseListener;
import com.renmerio.preview.R;
import com.renmerio.preview.base.BaseFileActivity;
import com.renmerio.preview.utils.AppFileUtils;
import com.renmerio.preview.utils.DownloadUtil;
import com.renmerio.preview.utils.PermissionUtil;
import com.renmerio.preview.utils.TxtUtil;
import com.hjq.permissions.OnPermission;
import com.liys.view.LineProView;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;
import java.util.List;

public class CpsFileDownloadPage extends BaseFileActivity {

    /**
     * Set from the "url" intent extra. Its suffix picks the icon, the preview route and whether
     * the notice appears, and it also names the local file.
     */
    String url;// 下载链接

    String title;// 标题

    private DggTitleBar titleBar;
    private ImageView ivImage;
    private TextView tvName;
    private TextView tvSize;
    private TextView tvPreview;
    private TextView tvDownload;
    private LineProView progressCircular;
    /**
     * False only after a complete local copy is found or a download finishes; an error leaves it
     * true. It is handed to the share dialog as the file state.
     */
    private boolean isLoading = false;
    private TextView tvNotice;
    private ImageView ivCancel;
    private LinearLayout llDownloadStyle;
    /**
     * Local path of the finished file. It stays null until checkHasDownload finds a complete copy
     * or a download completes, and it is read by the preview button and the share dialog.
     */
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.file_download_activity;
    }

    /**
     * Besides the title bar's share button, this binds the body views that every later setup step
     * dereferences, so it must run first in onCreateComplete.
     */
    private void setTitle() {
        RelativeLayout ll_right = titleBar.findViewById(R.id.ll_right);
        ll_right.setVisibility(View.VISIBLE);
        ImageView iv_right_left = titleBar.findViewById(R.id.iv_right_left);
        iv_right_left.setVisibility(View.GONE);
        ImageView iv_right_right = titleBar.findViewById(R.id.iv_right_right);
        iv_right_right.setVisibility(View.VISIBLE);
        // Reads title, isLoading, filePath and url at click time, so the dialog reflects the
        // latest download state.
        iv_right_right.setOnClickListener(v -> {
            ShareFileDialog dialog = new ShareFileDialog();
            dialog.setTitle(title).setFileState(isLoading).setFilePath(filePath).setShareUrl(url).show(getSupportFragmentManager());
        });
        tvName = findViewById(R.id.tv_name);
        tvSize = findViewById(R.id.tv_size);
        tvPreview = findViewById(R.id.tv_preview);
        tvDownload = findViewById(R.id.tv_download);
        progressCircular = findViewById(R.id.progress_circular);
        llDownloadStyle = findViewById(R.id.ll_download_style);
        tvNotice = findViewById(R.id.tv_notice);
        ivCancel = findViewById(R.id.iv_cancel);
        if (!TextUtils.isEmpty(title)) {
            tvName.setText(title);
        }
    }

    @Override
    public void onCreateComplete(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.dgg_title_bar);
        ivImage = findViewById(R.id.iv_image);
        setTitle();
        setSize();
        setPreview();
        setDownload();
        setCancel();
    }

    private void setCancel() {
        ivCancel.setOnClickListener(v -> {
            DownManager.cancel();
        });
    }

    /**
     * Treats the local file as complete when it exists and its length reaches the server size.
     * With size 2048, a 2048-byte file shows the preview button and a 1000-byte file shows the
     * download button; with a size of 0, any existing file counts.
     */
    private void checkHasDownload(long size) {
        String pathByUrl = getFilePath(url);
        File file = new File(pathByUrl);
        if (file.exists() && file.length() >= size) {
            filePath = pathByUrl;
            tvPreview.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.GONE);
            isLoading = false;
        } else {
            tvPreview.setVisibility(View.GONE);
            tvDownload.setVisibility(View.VISIBLE);
            isLoading = true;
        }
        llDownloadStyle.setVisibility(View.GONE);
    }

    private void setDownload() {
        // Swaps both buttons for the progress row before asking permission; the denied branch in
        // checkPermission restores the download button.
        tvDownload.setOnClickListener(v -> {
            tvDownload.setVisibility(View.GONE);
            tvPreview.setVisibility(View.GONE);
            llDownloadStyle.setVisibility(View.VISIBLE);
            checkPermission();
        });
    }

    public void downloadFile(String fileUrl) {
        String pathByUrl = getFilePath(fileUrl);
        // Marked as loading before the transfer starts, so a share dialog opened mid-download sees
        // that state.
        isLoading = true;
        DownManager.download(fileUrl, pathByUrl, new DownloadCallBack() {
            @Override
            public void onProgress(long l1, long l2, int progress) {
                progressCircular.setProgress(progress);
            }

            @Override
            public void onComplete(String path) {
                CpsToastUtils.showSuccess("下载完成");
                isLoading = false;
                tvPreview.setVisibility(View.VISIBLE);
                llDownloadStyle.setVisibility(View.GONE);
                // Checks the url field, not fileUrl. The notice appears for any other suffix: a
                // URL ending in zip shows it, and one ending in pdf hides it.
                if (url.endsWith("pptx") || url.endsWith("ppt") || url.endsWith("xls") || url.endsWith("xlsx") || url.endsWith("docx") || url.endsWith("doc") || url.endsWith("pdf") || url.endsWith("txt")) {
                    tvNotice.setVisibility(View.GONE);
                } else {
                    tvNotice.setVisibility(View.VISIBLE);
                }
                filePath = path;
            }

            @Override
            public void onError(String error) {
                CpsToastUtils.showError("下载失败");
                tvPreview.setVisibility(View.GONE);
                tvDownload.setVisibility(View.VISIBLE);
                llDownloadStyle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the target under the app's external files directory from the name DownManager derives
     * from the URL, so a name of a.docx gives <dir>/a.docx. When no name is derived, every such
     * URL shares preview.pdf.
     */
    private String getFilePath(String url) {
        String pathByUrl = DownManager.getFileNameByUrl(url);
        if (!TextUtils.isEmpty(pathByUrl)) {
            pathByUrl = FilePreview.getContext().getExternalFilesDir(null) + File.separator + pathByUrl;
        } else {
            pathByUrl = FilePreview.getContext().getExternalFilesDir(null) + File.separator + "preview.pdf";
        }
        return pathByUrl;
    }

    public void checkPermission() {
        PermissionUtil.requestPermission(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // Starts the download only when every requested permission was granted.
                if (all) {
                    downloadFile(url);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                tvDownload.setVisibility(View.VISIBLE);
                llDownloadStyle.setVisibility(View.GONE);
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Routes by URL suffix. Word, Excel and PowerPoint files open in FilePreviewActivity by URL,
     * PDFs open there by local filePath with showFilePath set, and anything else, txt included,
     * goes to AppFileUtils.openFile with the local path.
     */
    private void setPreview() {
        tvPreview.setOnClickListener(v -> {
            if (url.endsWith("pptx") || url.endsWith("ppt") || url.endsWith("xls") || url.endsWith("xlsx") || url.endsWith("docx") || url.endsWith("doc")) {
                ARouter.getInstance()
                        .build("/preview/android/FilePreviewActivity")
                        .withString("title", title)
                        .withString("url", url)
                        .navigation();
            } else if (url.endsWith("pdf")) {
                ARouter.getInstance()
                        .build("/preview/android/FilePreviewActivity")
                        .withString("title", title)
                        .withBoolean("showFilePath", true)
                        .withString("filePath", filePath)
                        .navigation();
            } else {
                AppFileUtils.openFile(this, filePath);
            }
        });
    }

    /**
     * With an empty url it returns before setting any icon or requesting the size, leaving the
     * buttons in their layout state. Suffix tests mostly use endsWith without a dot, so
     * report.xlsx gets the Excel icon.
     */
    private void setSize() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.endsWith("pptx") || url.endsWith("ppt")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_ppt);
        } else if (url.endsWith("xls") || url.endsWith("xlsx")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_excel);
        } else if (url.endsWith("zip") || url.endsWith(".tgz") || url.endsWith(".jar")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_zip);
        } else if (url.endsWith("docx") || url.endsWith("doc")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_word);
        } else if (url.endsWith("pdf")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_pdf);
        } else {
            ivImage.setImageResource(R.drawable.svg_msg_img_oth);
        }
        // The loading dialog is dismissed only in the size callback.
        CpsLoadingDialog dialog = new CpsLoadingDialog(this);
        dialog.show("加载中", false);
        DownloadUtil.getInstance().getHttpFileSize(url, new OnResponseListener() {
            @Override
            public void httpFileSize(long size, String fileSize) {
                // Decides the download-versus-preview state as soon as the real size is known.
                checkHasDownload(size);
                dialog.dismiss();
                tvSize.setText(fileSize);
            }

            @Override
            public void httpFileName(String name) {
                // A server-supplied name fills the title only when none was passed in, but the
                // displayed name is always the server one after TxtUtil.ToDBC.
                if (TextUtils.isEmpty(title)) {
                    title = name;
                }
                tvName.setText(TxtUtil.ToDBC(name));
            }
        });
    }

    /**
     * Each lifecycle override brackets the super call with QAPM begin and end hooks, so the
     * tracing covers the base class's work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
