/*
 * An activity with its own layout that shows a warning that the installed version is too old and
 * offers to update. Tapping the root layout or the "暂不更新" button finishes it. "立即更新" shows a
 * loading dialog and asks the individual provider for version info. A usable download address is
 * handed to the main model provider; a missing one opens a retry dialog; a failed request shows a
 * toast and finishes. Each lifecycle override wraps its super call in QAPM instrumentation, with
 * begin calls before super and end calls after.
 */
package com.renmerio.lib_common.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ActivityUtils;

/**
 * Description：自定义跳转弹出提示dialog
 */
public class ActivityUrlInterceptorHintDialog extends AppCompatActivity {
    /**
     * Created on the first update request and reused on every retry. It stays null until then, so
     * dismissLoading must check for null.
     */
    private LoadingNoBgDialog cpsLoadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers the whole creation;
        // activityCreateEndIns at the end of the method closes it.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ARouter.getInstance().inject(this);
        setContentView(R.layout.ac_dialog_hint_layout);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        init();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        // A tap on the root layout finishes the activity, so the user can leave without choosing
        // either button.
        findViewById(R.id.ac_dialog_hint_root_ly).setOnClickListener(v -> finish());
        WarmDialog.init(this,
                "提示",
                "当前版本过低，请下载最新版本",
                "暂不更新",
                "立即更新",
                (dialog) -> {
                    // Declining closes both the dialog and the host activity, so no empty activity
                    // stays on screen.
                    dialog.dismiss();
                    finish();
                },
                (dialog) -> {
                    // Accepting dismisses only the dialog; the activity stays open while the
                    // request runs and finishes by itself only on failure.
                    dialog.dismiss();
                    startRequestAppUpdateInfo();
                }).show();
    }

    private void startRequestAppUpdateInfo() {
        showLoadingDialog();
        // The request is asynchronous. Exactly one of onSuccess or onFailure hides the loading
        // dialog that was just shown.
        ChipsProviderFactory.getIndividualProvider().getAppVersion(new CallBack<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean appVersionBean) {
                dismissLoading();
                // An empty download address is handled the same way as a null bean: both lead to
                // the retry dialog instead of a download.
                if (appVersionBean != null && !TextUtils.isEmpty(appVersionBean.getDownloadAddress())) {
                    // The top activity is passed, not this one, so the download flow is tied to
                    // whatever activity is in front when the result arrives.
                    ChipsProviderFactory.getMainModelProvider().checkAppVersionDown(ActivityUtils.getTopActivity(), appVersionBean, true);
                } else {
                    // The callback's thread is not set by this code, so the dialog is posted to
                    // the UI thread of the top activity before it is built.
                    ActivityUtils.getTopActivity().runOnUiThread(() -> showNotAddressDialog());
                }
            }

            @Override
            public void onFailure(String s) {
                dismissLoading();
                CpsToastUtils.error(s);
                finish();
            }
        });
    }

    private void showNotAddressDialog() {
        // The dialog is attached to the top activity. "确定" only dismisses it and leaves this
        // activity open; "重试" runs the whole request again.
        WarmDialog.init(ActivityUtils.getTopActivity(),
                "提示",
                "新版本下载地址无法访问",
                "确定",
                "重试",
                WarmDialog::dismiss,
                (warmDialog) -> {
                    // The loading dialog is shown again before this dialog is dismissed, so the
                    // loading indicator appears at once on a retry.
                    startRequestAppUpdateInfo();
                    warmDialog.dismiss();
                }).isAllowExternal(true).show();
    }

    private void showLoadingDialog() {
        // The dialog is bound to the top activity at the first call. Later retries reuse that same
        // instance even if another activity is now on top.
        if (cpsLoadingDialog == null) {
            cpsLoadingDialog = new LoadingNoBgDialog(ActivityUtils.getTopActivity());
        }
        // Without this guard a retry that comes while the dialog is still visible would call show
        // a second time.
        if (!cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        // Does nothing if no request has run yet or the dialog is already hidden.
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {

        // Restart and resume are timed the same way: the begin mark comes before super and the end
        // mark after it, so the framework work is inside the measured span.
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

        // The start is reported to the state monitor before super; the stop is reported before
        // super.onStop in the same way.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();

    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }
}
