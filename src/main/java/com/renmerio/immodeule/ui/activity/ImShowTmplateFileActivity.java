/*
 * Shows one file attached to an IM message and lets the user download it, preview it or open it in
 * another app. initView reads the message from the intent, then initDatas builds a FileMessage
 * from either a template message's JSON extension content or a file message's content, and fills
 * in the name, size and icon. It also wires the download button. The button's label and its click
 * both depend on whether a file with the same base name exists in the app's external files
 * directory, and on whether that file's length equals the recorded size, where -1 means unknown.
 * Downloads go through ImDownManager; the returned Disposable is kept in mDisposable and disposed
 * in onDestroy. The lifecycle overrides also report events to QAPM.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityShowfileBinding;
import com.renmerio.immodeule.util.ImDownManager;
import com.renmerio.imuikit.utils.CallBack;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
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

public class ImShowTmplateFileActivity extends ImBaseActivity<ImActivityShowfileBinding, BaseViewModel> {
    private IMMessage dggIMMessage;
    private Disposable mDisposable;
    /**
     * Stays null until initDatas builds it. The click listener and the download callbacks read it
     * later, and onError may change its size from -1 to -2.
     */
    FileMessage fileMessage = null;
    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_showfile;
    }

    @Override
    protected void initView() {
        // A missing extra leaves this null, and initDatas then returns without filling in any
        // view.
        dggIMMessage = getIntent().getParcelableExtra("dggIMMessage");
        initTitleBar();
        initDatas();
    }
    private void initDatas(){
        if(dggIMMessage==null){
            return;
        }
        // Template messages carry a JSON object in their extension content; only the "fileName"
        // and "fileUrl" keys are read from it.
        if(dggIMMessage.getMsgTypeEnum() == MsgTypeEnum.im_tmplate){
            Gson gson = new Gson();
            if(dggIMMessage!=null){
                String extContent = dggIMMessage.getExtContent();
                if(extContent != null && !TextUtils.isEmpty(extContent)){
                    HashMap<String,String> map = gson.fromJson(extContent,HashMap.class);
                    if(map!=null&&!map.isEmpty()){
                        fileMessage = new FileMessage();
                        if(map.containsKey("fileName")){
                              fileMessage.setFileName(map.get("fileName"));
                            if(!TextUtils.isEmpty(fileMessage.getFileName())){
                                // The type is taken from the name's extension, so "plan.final.PDF"
                                // gives "PDF", which is lowercased later. File messages get their
                                // type from FileMessage.buildMessage instead.
                                fileMessage.setFileType(getFileExtension(fileMessage.getFileName()));
                            }
                        }
                        if(map.containsKey("fileUrl")){
                            fileMessage.setFileUrl(map.get("fileUrl"));
                        }
                        // template files carry no size; -1 marks it as unknown
                        fileMessage.setFileSize(-1);
                    }
                }
            }
        }else if(dggIMMessage.getMsgTypeEnum() == MsgTypeEnum.file){
            // Any other message type leaves fileMessage null, so the method returns below with
            // nothing shown.
            fileMessage = FileMessage.buildMessage(dggIMMessage.getContent());
        }
        if(fileMessage==null){
            return;
        }
        binding.tvFileName.setText(fileMessage.getFileName());
        // The size is shown only when it is positive; the template's -1 and a size of 0 both hide
        // the size text.
        if(fileMessage.getFileSize()>0){
            binding.tvFileSize.setVisibility(View.VISIBLE);
            binding.tvFileSize.setText(FileNewUtil.getFormatSize(fileMessage.getFileSize()));
        }else{
            binding.tvFileSize.setVisibility(View.GONE);
        }
        String fileType = fileMessage.getFileType();
        // Returning here also skips the click listener and the label assignment below.
        if(fileType==null){
            return;
        }
        // Matching is on the lowercased type, so case does not matter. Because the checks use
        // endsWith, "pptx" and "ppt" both get the slide icon, and any type that matches no branch
        // gets the generic icon.
        String type = fileType.toLowerCase();
        if (type.endsWith("pptx") || type.endsWith("ppt")){
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_ppt);
        }else if (type.endsWith("xls") || type.endsWith("xlsx")){
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_excel);
        }else if (type.endsWith("zip") || type.endsWith("tgz") || type.endsWith("jar")){
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_zip);
        }else if (type.endsWith("docx") || type.endsWith("doc")){
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_word);
        }else if (type.endsWith("pdf")){
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_pdf);
        }else {
            binding.imgFile.setImageResource(R.drawable.svg_msg_img_oth);}

        binding.tvDownload.setOnClickListener(v -> {
            // Repeated taps within NoDoubleClickUtils' window are ignored, so one tap cannot start
            // two downloads.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // A connection is needed only when the file still has to be downloaded.
            boolean downloaded = !TextUtils.isEmpty(haveFlie(fileMessage.getFileName()))
                    && (fileMessage.getFileSize() == -1 || fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileName())));
            if(!downloaded && !NetworkUtils.isConnected()){
                CpsToastUtils.showNormal("网络连接不可用，请稍后重试");
                return;
            }
            // haveFlie returns a non-empty path only when the target file already exists on disk.
            if(!TextUtils.isEmpty(haveFlie(fileMessage.getFileName()))){

                // With an unknown size, any existing file counts as complete. Office and PDF types
                // open in the in-app preview route, which is passed the local path, and this
                // screen closes; other types go to an external app.
                if (fileMessage.getFileSize() == -1){
                    if (type.endsWith("pptx") || type.endsWith("ppt")
                            || type.endsWith("xls") || type.endsWith("xlsx")
                            || type.endsWith("docx") || type.endsWith("doc")
                            || type.endsWith("pdf")) {
                        ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity")
                                .withString("title", fileMessage.getFileName())
                                .withString("filePath", downloadPath(fileMessage.getFileName()))
                                .withString("fileUrl", fileMessage.getFileUrl())
                                .withParcelable("dggIMMessage",dggIMMessage)
                                .navigation();
                        finish();
                    }else{
                        FileNewUtil.openFileIntent(downloadPath(fileMessage.getFileName()), fileMessage.getFileName());
                    }
                }else if(fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileName()))){
                    FileNewUtil.openFileIntent(haveFlie(fileMessage.getFileName()), fileMessage.getFileName());
                }else{
                    binding.viewDownload.setVisibility(View.VISIBLE);
                    binding.tvDownload.setVisibility(View.GONE);
                    downloadUtil(fileMessage.getFileUrl(), fileMessage.getFileName(),type);
                }
            }else{
                // When no file exists yet, the download starts only inside the permission
                // callback's suc.
                FileNewUtil.requestPermission(new CallBack() {
                    @Override
                    public void suc() {
                        binding.viewDownload.setVisibility(View.VISIBLE);
                        binding.tvDownload.setVisibility(View.GONE);
                        downloadUtil(fileMessage.getFileUrl(), fileMessage.getFileName(),type);
                    }
                });
            }
        });


        // These labels follow the same branches as the click listener: "open now" for an unknown
        // size, "open with another app" for a matching length, "continue download" for a mismatch,
        // and "start download" when no file exists. They are set once and are not refreshed after
        // a download fails.
        if(!TextUtils.isEmpty(haveFlie(fileMessage.getFileName()))){
            if (fileMessage.getFileSize() == -1) {
                binding.tvDownload.setText("立即打开");
            }else if(fileMessage.getFileSize() == flieSize(haveFlie(fileMessage.getFileName()))){
                binding.tvDownload.setText("使用其他应用打开");
            }else{
                binding.tvDownload.setText("继续下载");
            }
        }else{
            binding.tvDownload.setText("开始下载");
        }

    }

    /**
     * Every caller passes a path that has already been checked as non-empty, so this reads the
     * length of a file that exists.
     */
    private long flieSize(String filePath){
        File file = new File(filePath);
        return file.length();
    }

    /**
     * downloadPath gives null for an empty name or for "." or "..". In that case the download view
     * shows its error state and no request is made.
     */
    public void downloadUtil(String fileUrl, String name, String type) {
        String filePath = downloadPath(name);
        if (filePath == null) {
            CpsToastUtils.showNormal("下载出错");
            binding.viewDownload.showDownloadError();
            return;
        }
        File file1 = new File(filePath);
        downManager(name, fileUrl, filePath,type);
    }


    /**
     * The empty string stands for "not present" and is what callers test with TextUtils.isEmpty; a
     * null name also yields "".
     */
    private String haveFlie(String fileName){
        String filePath = downloadPath(fileName);
        if (filePath == null) {
            return "";
        }
        File file = new File(filePath);
        if(!file.exists()){
            return "";
        }
        return filePath;
    }

    /**
     * getName drops any directory part, so "docs/a/report.pdf" is stored as "report.pdf" directly
     * under getExternalFilesDir(null). Rejecting "." and ".." keeps the result a plain file name
     * in that folder.
     */
    public String downloadPath(String fileName) {
        String path = null;
        if (!TextUtils.isEmpty(fileName)) {
            String name = new File(fileName).getName();
            if (!TextUtils.isEmpty(name) && !".".equals(name) && !"..".equals(name)) {
                path = getApplication().getExternalFilesDir(null) + File.separator + name;
            }
        }
        return path;
    }

    private void downManager(String name, String url, String filePath, String type) {
        // The Disposable is kept so that onDestroy can dispose the download.
        mDisposable =
        ImDownManager.downloads(url,
                        filePath, new DownloadCallBack() {
                            @Override
                            public void onProgress(long max, long current, int progress) {
                                // Only the percentage is forwarded; max and current are unused
                                // here.
                                binding.viewDownload.upDateProgress(progress);
                            }

                            @Override
                            public void onComplete(String completePath) {

                                // Opening is deferred until the RxUtils timer completes, and it
                                // happens in onRxComplete.
                                RxUtils.timer(800, TimeUnit.MICROSECONDS).subscribe(new RxObserver<Long>() {
                                    @Override
                                    public void onRxComplete() {
                                        // This uses the same type list as the local-file branch,
                                        // but the preview receives completePath as reported by the
                                        // download callback.
                                        if (type.endsWith("pptx") || type.endsWith("ppt")
                                                || type.endsWith("xls") || type.endsWith("xlsx")
                                                || type.endsWith("docx") || type.endsWith("doc")
                                                || type.endsWith("pdf")) {
                                            ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity")
                                                    .withString("title", name)
                                                    .withString("filePath", completePath)
                                                    .withString("fileUrl", url)
                                                    .withParcelable("dggIMMessage",dggIMMessage)
                                                    .navigation();
                                            finish();
                                        }else{
                                            FileNewUtil.openFileIntent(completePath, fileMessage.getFileName());
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onError(String errorMsg) {

                                CpsToastUtils.showNormal("下载出错");
                                // Changing -1 to -2 means that on the next tap an existing partial
                                // file is no longer treated as complete, because -2 never equals a
                                // file length, so the click goes to the re-download branch.
                                if(fileMessage.getFileSize() == -1){
                                    fileMessage.setFileSize(-2);
                                }
                                binding.viewDownload.showDownloadError();
                            }
                        }
                );
    }



    private String getFileExtension(String fileName) {
        // A dot at index 0 or no dot at all gives "", so ".gitignore" gives "" and "a.b.pdf" gives
        // "pdf". An empty type is non-null, so the icon falls through to the generic one.
        if (fileName.lastIndexOf(".") == -1 || fileName.lastIndexOf(".") == 0) {
            return "";
        } else {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDisposable!=null){
            // This disposes the download started by downManager; nothing was subscribed if the
            // user never tapped the button.
            mDisposable.dispose();
        }
    }

    private void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end mark follows it, so the base activity's
        // creation work falls inside the measured span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported with this activity's class name, and then the default handling
        // decides the return value.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end marks wrap super.onRestart so that the restart time is measured.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // The same begin and end wrapping as for restart, here around super.onResume.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to QAPM's application state monitor before the matching
        // super call.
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
