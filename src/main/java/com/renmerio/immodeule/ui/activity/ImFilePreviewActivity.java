/*
 * Previews a single file inside `NewFilePreviewFragment` and can offer a forward action. The
 * screen is opened through the route on the class. `title`, `filePath`, `fileUrl` and
 * `showTvRight` are ARouter-injected fields, while the message is read straight from the intent
 * extra. `initView` sets the title, adds the forward button when a message or path is present and
 * `showTvRight` holds, and then requests storage permissions. The fragment is loaded only after
 * every requested permission is granted. A PDF path is rendered from the local file, and any other
 * file is loaded online from `fileUrl`.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityImfilepreviewBinding;
import com.renmerio.preview.ui.NewFilePreviewFragment;
import com.renmerio.preview.utils.DownloadUtil;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

/**
 * 文件预览页面
 */
@Route(path = "/uikit/android/ImFilePreviewActivity")
public class ImFilePreviewActivity extends ImBaseActivity<ImActivityImfilepreviewBinding, BaseViewModel> {
    /**
     * Taken from the intent in `initView`; forwarded unchanged to the conversation picker.
     */
    private IMMessage dggIMMessage;
    private static CpsLoadingDialog dialog;


    /**
     * Used both as the screen title and as the `fileName` extra when forwarding.
     */
    @Autowired
    String title;
    /**
     * May be empty; callers such as the file history screen pass a local path here.
     */
    @Autowired
    String filePath;
    @Autowired
    String fileUrl;
    /**
     * Defaults to true, so the forward button appears unless the caller explicitly passes false.
     */
    @Autowired
    boolean showTvRight = true;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_imfilepreview;
    }

    @Override
    protected void initView() {
        dggIMMessage = getIntent().getParcelableExtra("dggIMMessage");
        binding.dggTitleBar.setCenterTitle(title);
        // The button needs something to forward (a message or a non-empty path) and must not be
        // disabled by the caller.
        if ((dggIMMessage != null || !TextUtils.isEmpty(filePath)) && showTvRight) {
            binding.dggTitleBar.bind.tvRight.setText("转发");
            binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
            binding.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The QAPM enter and exit calls are paired on every path, including the early
                    // return for a double click.
                    QAPMActionInstrumentation.onClickEventEnter(view, this);
                    Tracker.onClick(view);
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The picker receives the message, path and name together; the path may be
                    // empty when only the message is present.
                    ARouter.getInstance().build("/uikit/android/select_conversation_activity")
                            .withParcelable("dggIMMessage", dggIMMessage)
                            .withString("filePath", filePath)
                            .withString("fileName", title).navigation();
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        }
        filerView();
    }

    /**
     * Reading the file needs both read and write storage permissions.
     */
    public void filerView() {
        XXPermissions.with(ImFilePreviewActivity.this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // When only some permissions are granted, `isAll` is false and the preview
                        // area is left empty.
                        if (isAll) {
                            filerFileView();
                        }
                    }

                    // Denial does nothing, so the screen stays with only its title bar.
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                    }
                });
    }

    private void filerFileView() {
        NewFilePreviewFragment newFilePreviewFragment = null;
        // Only a PDF path is rendered locally; office files with a local copy still go through the
        // online preview by URL.
        if (DownloadUtil.getInstance().isPdf(filePath)) {
            newFilePreviewFragment = NewFilePreviewFragment.createNewFilePreviewByPath(this, filePath);
        } else {
            newFilePreviewFragment = NewFilePreviewFragment.createNewFilePreviewOnline(this, fileUrl);
        }
        // `replace` clears any fragment already in `fl_filepreview`, so repeated calls do not
        // stack previews.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_filepreview, newFilePreviewFragment).show(newFilePreviewFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // QAPM hooks wrap each lifecycle super call so the monitoring SDK can time it; tracing
        // must begin before `super.onCreate`.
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
