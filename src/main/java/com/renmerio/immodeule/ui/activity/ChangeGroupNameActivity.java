/*
 * Screen for renaming a group. It shows the current name in an edit field limited by
 * InputFilterUtils, and the header menu submits the trimmed text through the IM service. Blank or
 * unchanged input only shows a toast. On success the new name goes back to the caller as the
 * "name" result extra and the screen closes. The lifecycle overrides wrap the base calls with QAPM
 * tracing hooks.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityChangeGroupNameBinding;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.Objects;

public class ChangeGroupNameActivity extends ImBaseActivity<ImActivityChangeGroupNameBinding, BaseViewModel> {
    /**
     * Filled from the "groupId" and "name" intent extras by the ARouter injector; name is the
     * value the edited text is compared with.
     */
    String groupId;
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_change_group_name;
    }

    @Override
    protected void initView() {
        binding.headerView.backTV.setOnClickListener(v -> onBackPressed());
        binding.headerView.titleTV.setText("群聊名称");
        binding.headerView.menuTV.setVisibility(View.VISIBLE);
        binding.headerView.menuTV.setOnClickListener(v -> {
            binding.remarkET.setText("");
        });
        if (!TextUtils.isEmpty(name)) {
            binding.remarkET.setText(name);
        }
        binding.clearIV.setOnClickListener(v -> {
            binding.remarkET.setText("");
        });
        // Passes 20 as the limit for the edit field; how input is filtered is decided inside
        // InputFilterUtils.
        InputFilterUtils.setEditTextInhibitInput(binding.remarkET, 20);
        // A view keeps only one click listener, so this one replaces the clearing listener set
        // above, and the menu submits.
        binding.headerView.menuTV.setOnClickListener(v -> {
            String remarkName = binding.remarkET.getText().toString().trim();
            if (TextUtils.isEmpty(remarkName)) {
                CpsToastUtils.showNormal("群聊名称不能为空");
                return;
            }
            // Objects.equals copes with a null name: with no "name" extra, any non-blank text
            // counts as a change.
            if (Objects.equals(name, remarkName)) {
                CpsToastUtils.showNormal("群聊名称没有变化");
                return;
            }
            changeGroupName(groupId, remarkName);
        });
    }

    private void changeGroupName(String gid, String remarkName) {
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(this);
        // The dialog takes false with its message and is dismissed in both callbacks.
        loadingDialog.show("正在提交", false);
        ChipsIM.getService().updateGroupName(gid,
                remarkName, new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        loadingDialog.dismiss();
                        CpsToastUtils.showNormal("修改成功");
                        // The result carries the new name under "name" before onBackPressed closes
                        // the screen, so the caller can show it without reloading.
                        setResult(RESULT_OK, new Intent()
                                .putExtra("name", remarkName));
                        onBackPressed();
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Appending "" turns a null message into the text "null" instead of
                        // passing null to the toast.
                        CpsToastUtils.showNormal(s + "");
                        loadingDialog.dismiss();

                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the measured span covers the base class setup as
        // well.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
