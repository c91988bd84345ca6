/*
 * Shows one file from a chat message or from a JSON download entry, with its name, size and a type
 * icon, and a single button that downloads, re-downloads or opens it. initView reads the intent
 * extras, then initDatas turns either source into the shared fileMessage field that every later
 * step reads. The local copy lives in the app's external files directory under the last segment of
 * the file name. Whether that copy exists, and whether its length matches the expected size,
 * decides both the button label and what a tap does. Downloads go through ImDownManager, and their
 * handle is kept so onDestroy can cancel them.
 */
package com.renmerio.immodeule.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.bean.DownFileBean;
import com.renmerio.immodeule.databinding.ImActivityShowfileBinding;
import com.renmerio.immodeule.util.ImDownManager;
import com.renmerio.imuikit.utils.CallBack;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.renmerio.imuikit.utils.StringUtils;
import com.renmerio.preview.DownloadCallBack;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.NetworkUtils;

/**
 * 文件展示
 */
public class ImShowFileActivity extends ImBaseActivity<ImActivityShowfileBinding, BaseViewModel> {

    /**
     * Set only when opened from a chat message; it is also forwarded unchanged to the preview
     * screen.
     */
    private IMMessage dggIMMessage;
    /**
     * Defaults to true, so an intent without the extra is treated as a message entry.
     */
    private boolean isIMMessage = true;
    /**
     * The file description built by initDatas; while it stays null, no icon, size, label or click
     * listener is set.
     */
    FileMessage fileMessage = null;
    /**
     * Set only for non-message entries; its open-by-other-app switch chooses between an external
     * app and the preview screen, and null makes the preview show its right action.
     */
    private DownFileBean downFileBean;
    /**
     * Handle of the latest download, kept so onDestroy can cancel it.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_showfile;
    }

    @Override
    protected void initView() {
        isIMMessage = getIntent().getBooleanExtra("isIMMessage", true);// 是否为消息进入
        if (isIMMessage) {
            dggIMMessage = getIntent().getParcelableExtra("dggIMMessage");
        } else {
            // The entry arrives as a JSON string; when empty, downFileBean stays null and
            // initDatas builds nothing for this path.
            String downFile = getIntent().getStringExtra("downFileBean");
            if (!TextUtils.isEmpty(downFile)) {
                downFileBean = JSONObject.parseObject(downFile, DownFileBean.class);
            }
        }
        initTitleBar();
        initDatas();
    }

    @SuppressLint("CheckResult")
    private void initDatas() {
        //im_tmplate的消息类型处理
        if (isIMMessage && dggIMMessage != null && dggIMMessage.getMsgTypeEnum() == MsgTypeEnum.im_tmplate) {
            // Template messages carry the file in their extension content as a JSON map with
            // optional fileName and fileUrl keys.
            Gson gson = new Gson();
            IMMessage dggimMessage = dggIMMessage;
            if (dggimMessage != null) {
                String typeContent = dggimMessage.getExtContent();
                if (typeContent == null || TextUtils.isEmpty(typeContent)) {
                    return;
                }
                // Gson parses into a raw HashMap, so the casts below expect the two values to be
                // strings.
                HashMap map = gson.fromJson(typeContent, HashMap.class);
                if (map == null || map.isEmpty()) {
                    return;
                }
                fileMessage = new FileMessage();
                if (map.containsKey("fileName")) {
                    fileMessage.setFileName((String) map.get("fileName"));
                    if (!TextUtils.isEmpty(fileMessage.getFileName())) {
                        // The extension comes from the name, e.g. "Report.Final.PDF" gives "PDF",
                        // which initDatas lowercases before matching.
                        fileMessage.setFileType(getFileExtension(fileMessage.getFileName()));
                    }
                }
                if (map.containsKey("fileUrl")) {
                    fileMessage.setFileUrl((String) map.get("fileUrl"));
                }
                // Template content has no size, so 0 is stored; this hides the size row and lets
                // any existing local file count as complete.
                fileMessage.setFileSize(0);
            }
        } else {
            if (isIMMessage && dggIMMessage != null && dggIMMessage.getMsgTypeEnum() == MsgTypeEnum.file) {
                //普通文件类型的消息处理
                fileMessage = FileMessage.buildMessage(dggIMMessage.getContent());
            } else if (!isIMMessage && downFileBean != null) {
                // A download entry gives the size as text, which is reduced with
                // StringUtils.getNumber and parsed; an empty string gives 0.
                fileMessage = new FileMessage();
                fileMessage.setFileName(downFileBean.getFileName());
                if (!TextUtils.isEmpty(fileMessage.getFileName())) {
                    fileMessage.setFileType(getFileExtension(fileMessage.getFileName()));
                }
                fileMessage.setFileUrl(downFileBean.getFileUrl());
                fileMessage.setFileSize(TextUtils.isEmpty(downFileBean.getFileSize()) ? 0 : Long.parseLong(StringUtils.getNumber(downFileBean.getFileSize())));
            }
        }
        // No usable source was found, so the screen keeps its layout defaults and the button does
        // nothing.
        if (fileMessage == null) {
            return;
        }

        binding.tvFileName.setText(fileMessage.getFileName());
        if (fileMessage.getFileSize() > 0) {
            binding.tvFileSize.setVisibility(View.VISIBLE);
            binding.tvFileSize.setText(FileNewUtil.getFormatSize((double) fileMessage.getFileSize()));
        } else {
            binding.tvFileSize.setVisibility(View.GONE);
        }
        // A missing type (for example a template without fileName) stops here, leaving the default
        // icon, label and no click handler.
        if (fileMessage.getFileType() == null) {
            return;
        }
        // Lowercasing lets "PDF" and "pdf" match; the same extension groups recur in the click
        // handler, the label choice and the download completion, so changes must be made in all
        // three.
        String fileType = fileMessage.getFileType().toLowerCase();

        if (fileType.endsWith("pptx") || fileType.endsWith("ppt")) {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_ppt);
        } else if (fileType.endsWith("xls") || fileType.endsWith("xlsx")) {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_excel);
        } else if (fileType.endsWith("zip") || fileType.endsWith("tgz") || fileType.endsWith("jar")) {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_zip);
        } else if (fileType.endsWith("docx") || fileType.endsWith("doc")) {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_word);
        } else if (fileType.endsWith("pdf")) {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_pdf);
        } else {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_oth);
        }

        //下载按钮点击：下载、继续下载或打开文件
        binding.tvDownload.setOnClickListener(v -> {
            // Ignores a tap that NoDoubleClickUtils treats as a repeat, so one tap cannot start
            // two downloads.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // A connection is needed only when the file still has to be downloaded.
            boolean downloaded = !TextUtils.isEmpty(haveFlie(fileMessage.getFileName()))
                    && (fileMessage.getFileSize() == 0 || fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileName())));
            // For example, an expected size of 2048 with a local length of 1024 counts as not
            // downloaded, so a connection is required before retrying.
            if (!downloaded && !NetworkUtils.isConnected()) {
                CpsToastUtils.showNormal("网络连接不可用，请稍后重试");
                return;
            }

            if (TextUtils.isEmpty(haveFlie(fileMessage.getFileName()))) {//文件不存在
                // Downloading starts only from the granted callback, which also swaps the button
                // for the progress view. A denial leaves the button to tap again.
                FileNewUtil.requestPermission(new CallBack() {
                    @Override
                    public void suc() {
                        binding.viewDownload.setVisibility(View.VISIBLE);
                        binding.tvDownload.setVisibility(View.GONE);
                        downloadUtil(fileMessage.getFileUrl(), fileMessage.getFileName(), fileType);
                    }
                });
            } else {
                //文件存在 继续下载 或者使用其他应用打开
                //文件存在,文件大小不为0，需要验证size是否一致
                if (fileMessage.getFileSize() == 0 || fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileName()))) {

                    //可预览的类型：按开关使用其他应用打开或进入预览页
                    if (fileType.endsWith("pptx")
                            || fileType.endsWith("ppt")
                            || fileType.endsWith("xls")
                            || fileType.endsWith("xlsx")
                            || fileType.endsWith("docx") || fileType.endsWith("doc")
                            || fileType.endsWith("pdf")
                    ) {
                        // Message entries have no downFileBean, so they always take the preview
                        // route.
                        if (downFileBean != null && downFileBean.isOpenByOtherApp()) {//开启允许使用其他应用打开开关
                            FileNewUtil.openFileIntent(downloadPath(fileMessage.getFileName()), fileMessage.getFileName());
                        } else {
                            // Hands the preview the local path, the remote URL and the message,
                            // then finishes so back leaves the preview without returning here.
                            ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity").
                                    withString("title", fileMessage.getFileName()).
                                    withString("filePath", downloadPath(fileMessage.getFileName())).
                                    withString("fileUrl", fileMessage.getFileUrl()).
                                    withBoolean("showTvRight", downFileBean == null).
                                    withParcelable("dggIMMessage", dggIMMessage).navigation();
                            finish();
                        }
                    }
                    else {
                        // Types without a preview go straight to an external app through
                        // FileNewUtil.
                        FileNewUtil.openFileIntent(downloadPath(fileMessage.getFileName()), fileMessage.getFileName());
                    }
                } else {
                    //文件存在，文件大小不一致，再次下载
                    binding.viewDownload.setVisibility(View.VISIBLE);
                    // A size mismatch downloads again to the same path, and the new handle
                    // replaces mDisposable.
                    binding.tvDownload.setVisibility(View.GONE);

                    downloadUtil(fileMessage.getFileUrl(), fileMessage.getFileName(), fileType);
                }
            }
        });

        // The label is chosen once here with the same existence and size test the click handler
        // uses, so the text matches what a tap will do.
        if (!TextUtils.isEmpty(haveFlie(fileMessage.getFileName()))) {
            if (fileMessage.getFileSize() == 0 || fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileName()))) {
                if (fileType.endsWith("pptx") || fileType.endsWith("ppt") || fileType.endsWith("xls")
                        || fileType.endsWith("xlsx") || fileType.endsWith("docx") || fileType.endsWith("doc")
                        || fileType.endsWith("pdf")
                ) {
                    //可预览的类型：按开关使用其他应用打开或直接打开
                    if (downFileBean != null && downFileBean.isOpenByOtherApp()) {//开启允许使用其他应用打开开关
                        binding.tvDownload.setText("使用其他应用打开");
                    } else {
                        binding.tvDownload.setText("立即打开");
                    }
                } else {
                    binding.tvDownload.setText("使用其他应用打开");
                }
            } else {
                // The file exists but its length differs from a non-zero expected size, so it is
                // treated as a partial download.
                binding.tvDownload.setText("继续下载");
            }
        } else {
            binding.tvDownload.setText("开始下载");
        }
    }

    /**
     * 获取文件大小
     */
    private long flieSize(String path) {
        // File.length gives 0 for a missing file; callers check existence first through haveFlie.
        File file = new File(path);
        long size = file.length();
        return size;
    }

    /**
     * 下载
     *
     * @param url  下载地址
     * @param name 文件名
     */
    public void downloadUtil(String url, String name, String type) {
        // The save path is always derived from the name, so the file can later be found again by
        // name alone.
        downManager(name, url, downloadPath(name), type);
    }

    /**
     * 判断是否存在，存在时返回文件路径，否则返回空字符串
     */
    private String haveFlie(String flieName) {
        // A null path (empty or dot-only name) is reported as an empty string, the same signal as
        // "not downloaded".
        String path = downloadPath(flieName);
        if (path == null) {
            return "";
        }
        File file = new File(path);
        return file.exists() ? path : "";
    }

    /**
     * 下载文件保存的文件路径
     */
    public String downloadPath(String name) {
        if (!TextUtils.isEmpty(name)) {
            // getName keeps only the last path segment, e.g. "../docs/report.pdf" becomes
            // "report.pdf", so the file stays inside the app's directory; "." and ".." are
            // refused.
            String fileName = new File(name).getName();
            if (!TextUtils.isEmpty(fileName) && !".".equals(fileName) && !"..".equals(fileName))
                return getApplication().getExternalFilesDir(null) + File.separator + fileName;
        }
        return null;
    }


    private void downManager(final String name, String url, String path, final String type) {
        IMLogUtil.e("下载路径：前路径" + path);
        // Progress percentages go straight to the progress view, which replaced the button when
        // the download began.
        mDisposable = ImDownManager.downloads(url, path, new DownloadCallBack() {
            @Override
            public void onProgress(long total, long soFarBytes, int progress) {
                binding.viewDownload.upDateProgress(progress);
            }

            @Override
            public void onComplete(final String filePath) {
                // The open step is deferred through RxUtils.timer and runs in onRxComplete rather
                // than directly inside the download callback.
                RxUtils.timer(800, TimeUnit.MICROSECONDS).subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        // type is the lowercased extension captured when the download started, so
                        // the same groups as in initDatas apply.
                        if (type.endsWith("pptx") || type.endsWith("ppt") || type.endsWith("xls")
                                || type.endsWith("xlsx") || type.endsWith("docx") || type.endsWith("doc")
                                || type.endsWith("pdf")
                        ) {
                            //可预览的类型：按开关使用其他应用打开或进入预览页
                            IMLogUtil.e("下载路径：后路径" + path);
                            // The external-app branch rebuilds the path from the name, while the
                            // preview branch uses the filePath reported by the download.
                            if (downFileBean != null && downFileBean.isOpenByOtherApp()) {//开启允许使用其他应用打开开关
                                FileNewUtil.openFileIntent(downloadPath(fileMessage.getFileName()), fileMessage.getFileName());
                            } else {
                                ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity").
                                        withString("title", name).
                                        withString("filePath", filePath).
                                        withString("fileUrl", url).
                                        withBoolean("showTvRight", downFileBean == null).
                                        withParcelable("dggIMMessage", dggIMMessage).navigation();
                                finish();
                            }
                        }
                        else {
                            FileNewUtil.openFileIntent(filePath, fileMessage.getFileName());
                        }
                    }
                });
            }

            @Override
            public void onError(String message) {
                // On failure the progress view switches to its error state and the button stays
                // hidden.
                CpsToastUtils.showNormal("下载出错");
                if (fileMessage.getFileSize() == -1)
                    fileMessage.setFileSize(-2);
                binding.viewDownload.showDownloadError();
            }
        });
    }

    /**
     * 获取文件类型
     */
    private String getFileExtension(String fileUrl) {
        // No dot, or a dot only at index 0, gives an empty type, e.g. ".gitignore" gives "" and
        // "a.tar.gz" gives "gz"; an empty type shows the generic icon.
        if (fileUrl.lastIndexOf(".") == -1 || fileUrl.lastIndexOf(".") == 0) {
            return "";
        } else {
            String tempString = fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
            return tempString;
        }
    }

    private void initTitleBar() {

    }

    @Override
    protected void onDestroy() {
        // Disposing stops the download callbacks from touching binding after the screen is gone.
        super.onDestroy();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The QAPM tracing hooks wrap each lifecycle callback, with the begin call before super
        // and the end call after it.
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
