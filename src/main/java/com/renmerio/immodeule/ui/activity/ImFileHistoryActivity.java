/*
 * Shows the file messages of one group chat and opens a tapped file in the matching viewer.
 * `initView` reads `groupId` from the intent, styles the title bar and asks the IM service for
 * that group's file messages. The shared `requestCallback` hands the result to `initAdapter`,
 * which binds the list and sets the click handling. On a tap, a file is opened in the previewer
 * with its local path only when a copy of the same byte size already sits in the app's external
 * files directory and its type is an office or PDF format. Every other file with a type and URL
 * goes to the generic file screen.
 */
package com.renmerio.immodeule.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityFilehistoryBinding;
import com.renmerio.immodeule.ui.adapter.FileHistoryDecoration;
import com.renmerio.immodeule.ui.adapter.ImFileHistoryAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;
import java.util.List;

/**
 * 文件历史列表展示
 */

public class ImFileHistoryActivity extends ImBaseActivity<ImActivityFilehistoryBinding, BaseViewModel> {

    /**
     * Created afresh inside `initAdapter`; the click listener reads the tapped message back from
     * it by position.
     */
    private ImFileHistoryAdapter cpFileHistoryAdapter;
    private String groupId;
    /**
     * On success the whole list goes to `initAdapter`, so nothing is shown until this returns; on
     * error only a toast appears and the list stays unbound.
     */
    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> param) {
            initAdapter(param);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            CpsToastUtils.showNormal("请求失败");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_filehistory;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f5f5).statusBarDarkFont(true).fullScreen(false).applySystemFits(true).init();
        // May be null when the extra is absent; it is passed unchanged to `queryFileMessage`.
        groupId = getIntent().getStringExtra("groupId");
        initTitleBar();
        // Must run after `groupId` is read, since the query uses it.
        initDatas();
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.topBar.setVisibility(View.GONE);
        binding.dggTitleBar.bind.titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
        binding.dggTitleBar.bind.flLeft.setBackgroundColor(Color.TRANSPARENT);
        binding.dggTitleBar.bind.tvTitleBarName.setText("文件");
    }

    private void initDatas() {
        ChipsIM.getService().queryFileMessage(groupId, requestCallback);
    }

    private void initAdapter(List<IMMessage> imMessageList) {
        // The list must be non-null; zero items shows the empty layout, but the adapter is still
        // built over the empty list.
        if (imMessageList.size() <= 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
        binding.rvFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row's height does not depend on the adapter's content.
        binding.rvFile.setHasFixedSize(true);
        cpFileHistoryAdapter = new ImFileHistoryAdapter(imMessageList);
        cpFileHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMMessage dggIMMessage = cpFileHistoryAdapter.getItem(position);
            FileMessage fileMessage = (FileMessage) dggIMMessage.getMsgContent();
            // Fast repeated taps are dropped, so one tap never opens two screens.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // A message lacking either a type or a URL is ignored and the tap does nothing.
            if (!TextUtils.isEmpty(fileMessage.getFileType()) && !TextUtils.isEmpty(fileMessage.getFileUrl())) {
                // Lowercased so that a type such as `PDF` still matches the checks below.
                String suffix = fileMessage.getFileType().toLowerCase();
                String filePath = haveFlie(fileMessage.getFileName());
                // A local copy counts as complete only when its byte length equals the message's
                // `fileSize`; for example, 1024 declared and 512 on disk falls through to the
                // generic screen.
                if (!TextUtils.isEmpty(filePath) && fileMessage.getFileSize() == getFilesize(haveFlie(fileMessage.getFileName()))) {
                    // `xlsx` and `docx` are listed separately because `endsWith("xls")` and
                    // `endsWith("doc")` do not match them.
                    if (suffix.endsWith("pptx") || suffix.endsWith("ppt") || suffix.endsWith("xls") || suffix.endsWith("xlsx") || suffix.endsWith("docx") || suffix.endsWith("doc") || suffix.endsWith("pdf")) {
                        ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity")
                                .withString("title", fileMessage.getFileName())
                                .withString("filePath", haveFlie(fileMessage.getFileName()))
                                .withString("fileUrl", fileMessage.getFileUrl())
                                .withParcelable("dggIMMessage", dggIMMessage)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/uikit/android/showfileactivity").withParcelable("dggIMMessage", dggIMMessage).navigation();
                    }
                } else {
                    ARouter.getInstance().build("/uikit/android/showfileactivity").withParcelable("dggIMMessage", dggIMMessage).navigation();
                }
            }
        });
        binding.rvFile.setAdapter(cpFileHistoryAdapter);
        binding.rvFile.addItemDecoration(new FileHistoryDecoration(this, imMessageList));
    }

    /**
     * Returns the saved path when a file of that name exists in the download directory, otherwise
     * an empty string; an empty name also yields an empty string.
     */
    private String haveFlie(String fileName) {
        String filePathSave = downloadPath(fileName);
        if (filePathSave == null) {
            return "";
        }
        File file = new File(filePathSave);
        if (!file.exists()) {
            return "";
        }
        return filePathSave;
    }

    /**
     * Called only after `haveFlie` has returned a non-empty path, so the file is known to exist at
     * this point.
     */
    private long getFilesize(String filePath) {
        File file = new File(filePath);
        return file.length();
    }

    /**
     * 文件路径
     */
    public String downloadPath(String fileName) {
        // Builds the app-specific external files directory plus the separator plus the name, for
        // example `<files dir>/report.pdf`; returns null for an empty name.
        if (!TextUtils.isEmpty(fileName)) {
            return getApplication().getExternalFilesDir(null) + File.separator + fileName;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call with QAPM hooks so the monitoring SDK can
        // time that phase; the tracing has to start before `super.onCreate`.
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
