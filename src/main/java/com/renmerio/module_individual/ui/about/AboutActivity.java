/*
 * Shows the installed version and whether a newer one is known, and runs an update check on
 * request. clickFlUpdate asks AboutViewModel for version data. The result comes back through the
 * "new_version" event that setBack observes, which either opens an update dialog or shows a toast.
 * Ten taps on the icon open a password prompt that leads to a debug route. The lifecycle overrides
 * surround each super call with QAPM start and end hooks.
 */
package com.renmerio.module_individual.ui.about;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.lib_upgrade.ui.UpDataDialogFragment;
import com.renmerio.lib_upgrade.utils.CompareUtils;
import com.renmerio.lib_upgrade.utils.UpDataUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyActivityAboutBinding;
import com.renmerio.module_individual.ui.uitls.MarkUtils;
import com.altenex.library.utils.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

public class AboutActivity extends DggComBaseActivity<MyActivityAboutBinding, AboutViewModel> {

    /**
     * Counts icon taps toward the debug prompt. It is reset only by the prompt's buttons.
     */
    private int clickNum = 0;

    private AlertDialog.Builder builder;

    @Override
    protected void initView() {
        setBack();
        viewDataBinding.tvAppVersion.setText("当前版本:V" + AppUtils.getAppVersion());

        // compareVersion returns 1 when the first argument is newer, so the label reads "new
        // version found" only when the network version is ahead of the installed one.
        int i = CompareUtils.compareVersion(UpDataUtils.getNetWorkVersion(), AppUtils.getAppVersion());
        if (i == 1) {
            viewDataBinding.flUpdate.setContent("发现最新版本");
        } else {
            viewDataBinding.flUpdate.setContent("已经是最新版本");
        }

    }

    private void setBack() {
        // Observing with this activity as owner ties the subscription to its lifecycle, so events
        // are only handled while the screen is alive.
        LiveEventBus.get("new_version", AppVersionBean.class).observe(this, appVersionBean -> {
            // When the event has a download address but an empty edition number, none of the
            // branches runs and the user sees no response.
            if (null != appVersionBean && !TextUtils.isEmpty(appVersionBean.getDownloadAddress())) {
                if (!TextUtils.isEmpty(appVersionBean.getEditionOrdinal())) {
                    try {
                        String appVersion = AppUtils.getAppVersion();
                        // Any exception from parsing or comparing the versions falls through to
                        // the same "already latest" toast as an older or equal server version.
                        int i = CompareUtils.compareVersion(appVersionBean.getEditionOrdinal(), appVersion);
                        if (i == 1) {
                            boolean isExceedMin = isExceedMin(appVersionBean, appVersion);
                            // optional updates become forced once the local version is below the minimum
                            boolean isForceUpData = appVersionBean.getRenewMethod() == 0 && !isExceedMin ? false : true;
                            // isForceUpData is false only when the renew method is 0 and the local
                            // version is at or above the minimum. For example, method 0 with a
                            // minimum above the local version gives true, and any method other
                            // than 0 gives true.
                            new UpDataDialogFragment().setTitle(appVersionBean.getTitle())
                                    .setContent(appVersionBean.getDes())
                                    .setVersion(appVersionBean.getEditionOrdinal())
                                    .setDownloadUrl(appVersionBean.getDownloadAddress())
                                    .isForceUpData(isForceUpData)
                                    .show(getSupportFragmentManager());
                        } else {
                            cpsSuccessToast("已是最新版本");
                        }
                    } catch (Exception e) {
                        cpsSuccessToast("已是最新版本");
                    }

                }

            } else {
                cpsSuccessToast("已是最新版本");
            }
        });
    }

    //是否超出最低版本
    private boolean isExceedMin(AppVersionBean appVersionBean, String localVersion) {
        // Returns true when the minimum edition is newer than the local version. An empty minimum
        // leaves i at 0, so the result is false.
        String minVersion = appVersionBean.getMinimumEdition();
        int i = 0;
        if (!TextUtils.isEmpty(minVersion))
            i = CompareUtils.compareVersion(appVersionBean.getMinimumEdition(), localVersion);
        if (i > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * NoDoubleClickUtils drops rapid repeat taps, so quick presses start only one version request.
     */
    public void clickFlUpdate(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        viewModel.getAppVersion();
    }

    public void clickFlMark(View view){
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // MarkUtils receives the tapped view's context to open its intent.
        MarkUtils.byIntentOpen(view.getContext());
    }

    @Override
    protected void initListener() {
        viewDataBinding.mineActivityAboutUsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Once the count reaches 10, each tap builds a new prompt until a button resets
                // the count.
                clickNum++;
                if (clickNum >= 10) {
                    // The prompt cannot be cancelled, so the count is reset only through one of
                    // its two buttons.
                    builder = new AlertDialog.Builder(ActivityUtils.getTopActivity()).setCancelable(false);
                    builder.setTitle("请输入调试密码");
                    final EditText edit = new EditText(ActivityUtils.getTopActivity());
                    builder.setView(edit);
                    builder.setPositiveButton("确认", (dialog, which) -> {
                        String versionStr = edit.getText().toString().trim();
                        // The trimmed input must exactly match a fixed string. Whether it matches
                        // or not, the confirm button resets the count.
                        if ("dgg123".equals(versionStr)) {
                            DGGRouter.getInstance().build("/my/android/DebugActivity").navigation();
                        }
                        clickNum = 0;
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> clickNum = 0);
                    builder.show();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_about;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that creation work, including initView, falls
        // inside the measured span.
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
