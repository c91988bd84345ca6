/*
 * Previews one file given either a local path or a URL. After layout it shows a loading dialog,
 * fills the title bar and requests storage permissions. Once all are granted, filerFileView puts a
 * NewFilePreviewFragment into fl_filepreview. The fragment is built from filePath when
 * showFilePath is set, and from url either online or, for PDF and text URLs, after a DownManager
 * download. A denial or a failed download dismisses the dialog and shows no preview.
 */
package com.renmerio.preview.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.R;
import com.renmerio.preview.base.BaseFileActivity;
import com.renmerio.preview.utils.DownloadUtil;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

public class NewFilePreviewActivity extends BaseFileActivity {

    /**
     * Same keys as the "url" and "title" extras read by the autowired helper.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";


    String url;

    String title;

    String filePath;

    private CpsLoadingDialog cpsLoadingDialog;

    /**
     * Last fragment placed in fl_filepreview. Each placement replaces the previous one, and
     * onDestroy drops the reference.
     */
    NewFilePreviewFragment newFilePreviewFragment = null;

    private LinearLayout llDggBar;

    @Override
    public int getLayoutId() {
        return R.layout.file_preview_activity_preview_new;
    }

    @Override
    public void onCreateComplete(Bundle savedInstanceState) {
        cpsLoadingDialog = new CpsLoadingDialog(this);
        getBundleData();
    }

    /**
     * The loading dialog goes up before the permission request and stays until one of the branches
     * below dismisses it.
     */
    private void getBundleData() {
        if (cpsLoadingDialog != null) {
            cpsLoadingDialog.show("加载中", false);
        }
        initTitle();
        XXPermissions.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // Proceeds only when all requested permissions were granted.
                        if (all) filerFileView();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        dismissCps();
                    }
                });
    }

    private void dismissCps() {
        if (cpsLoadingDialog != null) cpsLoadingDialog.dismiss();
    }

    /**
     * filePath is used only when this is true; it stays false unless the launching intent sets it.
     */
    boolean showFilePath = false;//filePath是否有效

    /**
     * The path and URL branches are independent. If both apply, the URL fragment replaces the path
     * fragment in the same container; with neither set, no fragment appears.
     */
    private void filerFileView() {
        if (showFilePath && !TextUtils.isEmpty(filePath)) {
            dismissCps();
            newFilePreviewFragment = NewFilePreviewFragment.createNewFilePreviewByPath(this, filePath);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_filepreview, newFilePreviewFragment)
                    .show(newFilePreviewFragment).commit();
        }
        if (!TextUtils.isEmpty(url)) {
            CpsToastUtils.showSuccess("开始预览");
            // PDF and text URLs are downloaded first and shown from the local copy; other types go
            // straight to the online fragment.
            if (DownloadUtil.getInstance().isPdf(url) || DownloadUtil.getInstance().isTxt(url)) {
                downLoad();
            } else {
                dismissCps();
                newFilePreviewFragment = NewFilePreviewFragment.createNewFilePreviewOnline(this, url);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_filepreview, newFilePreviewFragment)
                        .show(newFilePreviewFragment).commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the fragment reference after the base teardown.
        newFilePreviewFragment = null;
    }

    private void downLoad() {
        if (!TextUtils.isEmpty(url)) {
            // Downloads to DownloadUtil's path for this URL; the fragment receives the callback's
            // path, not this value.
            String file = DownloadUtil.getInstance().downloadPath(url);
            DownManager.download(url, file, new DownloadCallBack() {
                @Override
                public void onProgress(long fileSize, long downloadSize, int progress) {
                    // Progress is only logged; the loading dialog stays up until completion or
                    // error.
                    Log.d("progress=====>", progress + "%");
                }

                @Override
                public void onComplete(String path) {
                    Log.d("progress=====>", "下载完成" + path);
                    newFilePreviewFragment = NewFilePreviewFragment.createNewFilePreviewByPath(NewFilePreviewActivity.this, path);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_filepreview, newFilePreviewFragment)
                            .show(newFilePreviewFragment).commit();
                    dismissCps();
                }

                @Override
                public void onError(String error) {
                    CpsToastUtils.showError("下载失败");
                    dismissCps();
                }
            });
        }
    }

    /**
     * The title text is made visible only when a title was passed in. The back button finishes the
     * activity and swallows any exception.
     */
    private void initTitle() {
        TextView tv_name = findViewById(R.id.tv_title_bar_name);
        llDggBar = findViewById(R.id.ll_dgg_bar);
        ImageView iv_left = findViewById(R.id.iv_left);
        if (!TextUtils.isEmpty(title)) {
            tv_name.setText(title);
            tv_name.setVisibility(View.VISIBLE);
        }
        iv_left.setOnClickListener(view -> {
            try {
                finish();
            } catch (Exception e) {
            }
        });
    }

    /**
     * Lifecycle overrides wrap the super calls with QAPM tracing hooks.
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
