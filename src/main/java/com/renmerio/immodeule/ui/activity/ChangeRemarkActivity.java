/*
 * Screen for editing the note name shown for another user. It shows the current remark in an edit
 * field limited by InputFilterUtils, toggles a clear icon as the text changes, and submits the
 * trimmed text through the IM service from the header menu. Blank or unchanged input only shows a
 * toast. On success the new remark goes back to the caller under the "remark" result extra and the
 * screen closes. The lifecycle overrides wrap the base calls with QAPM tracing hooks.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.renmerio.immodeule.databinding.ImActivityChangeRemarkBinding;
import com.renmerio.immodeule.util.TextWatcherListener;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.Objects;

public class ChangeRemarkActivity extends ImBaseActivity<ImActivityChangeRemarkBinding,BaseViewModel> {
    /**
     * Filled from the "remarkName" and "userId" intent extras by the ARouter injector; userId
     * names the user whose note is updated.
     */
    String remarkName;
    String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_change_remark;
    }

    @Override
    protected void initView() {
        binding.headerView.backTV.setOnClickListener(v -> onBackPressed());
        binding.headerView.titleTV.setText("昵称备注");
        binding.headerView.menuTV.setVisibility(View.VISIBLE);
        binding.headerView.menuTV.setOnClickListener(v -> {
            binding.remarkET.setText("");
        });
        if (!TextUtils.isEmpty(remarkName)) {
            binding.remarkET.setText(remarkName);
        }
        binding.clearIV.setOnClickListener(v -> {
            binding.remarkET.setText("");
        });
        InputFilterUtils.setEditTextInhibitInput(binding.remarkET, 20);
        // A view keeps only one click listener, so this one replaces the clearing listener set
        // above, and the menu submits.
        binding.headerView.menuTV.setOnClickListener(v -> {
            String remarkName = binding.remarkET.getText().toString().trim();
            if (TextUtils.isEmpty(remarkName)) {
                CpsToastUtils.showNormal("昵称备注不能为空");
                return;
            }
            // Inside the lambda, this is the activity, so this.remarkName is the original field
            // while the bare name is the trimmed local text. A null field makes any non-blank text
            // count as a change.
            if (Objects.equals(this.remarkName, remarkName)) {
                CpsToastUtils.showNormal("昵称备注没有变化");
                return;
            }
            changeRemarkName(remarkName);
        });
        // The watcher is added after the initial setText, so the clear icon's first visibility
        // comes from the layout. After that, for example, deleting the last character hides it and
        // typing one shows it.
        binding.remarkET.addTextChangedListener(new TextWatcherListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
               if(s.toString().length() > 0){
                   binding.clearIV.setVisibility(View.VISIBLE);
               }else {
                   binding.clearIV.setVisibility(View.GONE);
               }
            }
        });
    }

    /**
     * remark is captured by the callback and returned under "remark"; the loading dialog is
     * dismissed on both success and error.
     */
    private void changeRemarkName(final String remark) {
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(this);
        loadingDialog.show("正在提交", false);
        ChipsIM.getService()
                .updateNoteName(userId, remark, new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        CpsToastUtils.showNormal("修改成功");
                        loadingDialog.dismiss();
                        setResult(RESULT_OK, new Intent()
                                .putExtra("remark", remark));
                        onBackPressed();
                    }

                    @Override
                    public void onError(int i, String s) {
                            loadingDialog.dismiss();
                            // Appending "" turns a null message into the text "null" instead of
                            // passing null to the toast.
                            CpsToastUtils.showNormal(s + "");
                    }
                });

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
