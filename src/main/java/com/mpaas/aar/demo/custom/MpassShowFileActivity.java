/*
 * Shows one downloadable file's name, size and a type icon, and turns a single button into either
 * an opener for a copy already on disk or a downloader. The file's details arrive as a serialized
 * extra put by start and read in initView, which then fills the views through initDatas. Whether a
 * local copy exists is decided each time by haveFlie, which maps the URL to a path through
 * DownloadUtil and checks the disk. A download runs through downManager, which drives the progress
 * view and then opens the finished file. The lifecycle overrides only report timings to QAPM
 * around the superclass calls.
 */
package com.mpaas.aar.demo.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.utils.DownloadUtil;
import com.mpaas.aar.demo.custom.data.DownFlieBean;
import com.mpaas.aar.demo.custom.util.CallBack;
import com.mpaas.aar.demo.custom.util.FileNewUtil;
import com.mpaas.aar.demo.custom.util.NetUtil;
import com.mpaas.aar.demo.custom.view.FreshDownloadView;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;

public class MpassShowFileActivity extends AppCompatActivity {
    private FrameLayout flLeftBack;
    private ImageView img_file;
    private TextView tv_file_name, tv_file_size, tv_download;
    private FreshDownloadView view_download;
    /**
     * Read from the intent in initView; initDatas dereferences it right away, so the activity
     * expects to be launched through start with a non-null bean.
     */
    DownFlieBean downFlieBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpass_activity_showfile);
        initView();
        QAPMAppInstrumentation.activityCreateEndIns();
    }


    /**
     * The extra key must match the one read in initView, and the bean travels as a Serializable
     * because initView reads it back with getSerializableExtra.
     */
    public static void start(Activity activity, DownFlieBean downFlieBean) {
        Intent intent = new Intent(activity, MpassShowFileActivity.class);
        intent.putExtra("downFlieBean", downFlieBean);
        activity.startActivity(intent);
    }

    private void initView() {
        downFlieBean = (DownFlieBean) getIntent().getSerializableExtra("downFlieBean");
        flLeftBack = findViewById(R.id.fl_left_back);
        img_file = findViewById(R.id.img_file);
        tv_file_name = findViewById(R.id.tv_file_name);
        tv_file_size = findViewById(R.id.tv_file_size);
        tv_download = findViewById(R.id.tv_download);
        view_download = findViewById(R.id.view_download);

        flLeftBack.setOnClickListener(v -> finish());
        initDatas();
    }

    private void initDatas() {
        tv_file_name.setText(downFlieBean.getFileName());
        tv_file_size.setText(downFlieBean.getFileSize());
        // Without a file name no icon, click listener or button label is set, so the button keeps
        // whatever the layout gives it and does nothing.
        if (downFlieBean.getFileName() != null) {
            // The lower-cased name is used for suffix matching and is later handed to
            // openFileIntent as the file type; for example "Plan.PPTX" becomes "plan.pptx",
            // matches "pptx" and gets the PPT icon.
            String fileName = downFlieBean.getFileName().toLowerCase();
            // The tests run in order and the first match wins; a name matching none of them, such
            // as "notes.txt", gets the generic icon.
            if (fileName.endsWith("pptx") || fileName.endsWith("ppt"))
                img_file.setImageResource(R.drawable.svg_msg_img_ppt);
            else if (fileName.endsWith("xls") || fileName.endsWith("xlsx"))
                img_file.setImageResource(R.drawable.svg_msg_img_excel);
            else if (fileName.endsWith("zip") || fileName.endsWith(".tgz") || fileName.endsWith(".jar"))
                img_file.setImageResource(R.drawable.svg_msg_img_zip);
            else if (fileName.endsWith("docx") || fileName.endsWith("doc"))
                img_file.setImageResource(R.drawable.svg_msg_img_word);
            else if (fileName.endsWith("pdf"))
                img_file.setImageResource(R.drawable.svg_msg_img_pdf);
            else
                img_file.setImageResource(R.drawable.svg_msg_img_oth);
            tv_download.setOnClickListener(v -> {
                // Drops taps that NoDoubleClickUtils treats as too close to the previous one, so a
                // quick second tap cannot start a second permission request or download.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // A connection is required only when no local copy exists and a download is needed.
                if (TextUtils.isEmpty(haveFlie(downFlieBean.getFileUrl()))
                        && !NetUtil.getNetStatus(MpassShowFileActivity.this)) {
                    CpsToastUtils.showNormal("网络连接不可用，请稍后重试");
                    return;
                }
                // haveFlie is evaluated again on each tap rather than cached, so a file downloaded
                // since the screen opened is opened instead of being fetched again.
                if (!TextUtils.isEmpty(haveFlie(downFlieBean.getFileUrl())))
                    FileNewUtil.openFileIntent(haveFlie(downFlieBean.getFileUrl()), fileName);
                else {
                    // The button is swapped for the progress view once permission is granted.
                    FileNewUtil.requestPermission(new CallBack() {
                        @Override
                        public void suc() {
                            view_download.setVisibility(View.VISIBLE);
                            tv_download.setVisibility(View.GONE);
                            // downloadUtil checks the disk once more, so a file that appeared
                            // while permission was being asked is opened directly.
                            downloadUtil(downFlieBean.getFileUrl(), downFlieBean.getFileName(), fileName);

                        }
                    });
                }
            });
            // The label reflects the disk state when the screen is built: the
            // open-with-another-app text when a copy exists, the start-download text otherwise.
            if (!TextUtils.isEmpty(haveFlie(downFlieBean.getFileUrl())))
                tv_download.setText("使用其他应用打开");
            else
                tv_download.setText("开始下载");
        }
    }

    /**
     * Downloads url to the path DownloadUtil derives from it unless a file is already there, in
     * which case it is opened at once; flieType receives the lower-cased file name.
     */
    public void downloadUtil(String url, String fileName, String flieType) {
        String path = DownloadUtil.getInstance().downloadPath(url);
        File file = new File(path);
        if (!file.exists()) {
            downManager(fileName, url, path, flieType);
        } else {
            FileNewUtil.openFileIntent(path, flieType);
        }

    }

    /**
     * Returns the local path for url when a file exists there and an empty string otherwise, which
     * callers test with TextUtils.isEmpty.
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

    private void downManager(String fileName, String url, final String path, final String flieType) {
        // The target is the same path haveFlie checks, so a finished download is found as a local
        // copy on later taps and visits.
        DownManager.download( url,  path,  new DownloadCallBack() {
            @Override
            public void onProgress(long current, long total, int progress) {
                // Only the percentage is forwarded; current and total are not used.
                view_download.upDateProgress(progress);
            }

            @Override
            public void onComplete(final String completePath) {
                // The open is posted 800 ms after completion rather than run at once; the progress
                // view stays shown and the button stays hidden meanwhile.
                new Handler().postDelayed(() -> FileNewUtil.openFileIntent(completePath, flieType),800);
            }

            @Override
            public void onError(String message) {
                CpsToastUtils.showNormal("下载出错");
                // Only the progress view changes to its error state; tv_download stays gone after
                // the failure.
                view_download.showDownloadError();
            }

        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to QAPM before normal handling; the return value is the
        // superclass's.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The start is reported before super.onStart and its end after, matching the begin and end
        // pairs of the other hooks.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only the stop itself is reported; there is no end marker for it.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
