/*
 * Edits the user's nickname. The field is pre-filled from the "nikename" intent extra, and Save
 * rejects blank input. edit then sends the text through the ChipsIM service while a loading dialog
 * is shown. On success it posts the new name as a "changeNikeName" event and closes the screen; on
 * failure it shows a toast and stays open. A clear icon appears whenever the field has text. edit1
 * performs the same update through a direct HTTP request that includes the SDK user id.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityEditNikenameBinding;
import com.renmerio.immodeule.util.TextWatcherListener;
import com.altenex.net.exception.ErrorInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

public class ImEditNikeNameActivity extends ImBaseActivity<ImActivityEditNikenameBinding, BaseViewModel> {

    /**
     * Created at the end of initTitleBar; it is shown during a save and dismissed in both the
     * success and error callbacks.
     */
    private CpsLoadingDialog cpsLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_edit_nikename;
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("修改昵称");
        binding.dggTitleBar.bind.tvRight.setText("保存");

        // The extra is applied only when it is non-empty, so a missing extra leaves the field as
        // the layout defines it.
        String nikename = getIntent().getStringExtra("nikename");
        if (!TextUtils.isEmpty(nikename)) {
            binding.etName.setText(nikename);
        }
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        // Validation trims the text, but the untrimmed text is what gets sent. For example, "   "
        // is rejected, while " Ann " is saved with its spaces.
        binding.dggTitleBar.bind.tvRight.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                CpsToastUtils.showNormal("请输入昵称！");
                return;
            }
            edit();
        });
        // setText("") runs the watcher, which sets the icon to GONE; the next line then leaves it
        // INVISIBLE.
        binding.icClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.etName.setText("");
            binding.icClear.setVisibility(View.INVISIBLE);
        });
        // Shows the clear icon for any non-empty text and hides it when the field is empty.
        binding.etName.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().length() > 0) {
                    binding.icClear.setVisibility(View.VISIBLE);
                } else {
                    binding.icClear.setVisibility(View.GONE);
                }
            }
        });
        // Created here, before any save can be triggered, because edit and edit1 both use it.
        cpsLoadingDialog = new CpsLoadingDialog(this);
    }

    private void edit() {
        cpsLoadingDialog.show();
        // The text is read again when the call succeeds, so the event carries the field's content
        // at that moment.
        ChipsIM.getService().setNickNameMsg(binding.etName.getText().toString(), new RequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal("修改成功");
                LiveEventBus.get("changeNikeName", String.class).post(binding.etName.getText().toString());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                //接口调用失败的回调
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    /**
     * The response passes through IMNetCheck.check before onNext, and the request goes to the
     * SDKUtil.BASE_SP base.
     */
    private void edit1() {
        cpsLoadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", ChipsIMSDK.getUserId());
        map.put("nikeName", binding.etName.getText().toString());
        HttpManager
                .get()
                .create(SDKUtil.BASE_SP,ChatApi.class)
                .editNikename(map)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<String>(this) {


                    @Override
                    public void onNext(String bean) {
                        cpsLoadingDialog.dismiss();
                        CpsToastUtils.showNormal("修改成功");
                        LiveEventBus.get("changeNikeName", String.class).post(binding.etName.getText().toString());
                        finish();
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        // The base observer's error handling runs first; then the dialog is closed
                        // and a failure toast is shown.
                        super.doErrorAction(errorInfo);
                        cpsLoadingDialog.dismiss();
                        CpsToastUtils.showNormal("修改失败");
                    }
                });
    }

    /**
     * The lifecycle and key overrides below only add QAPM performance tracing around the
     * superclass calls.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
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
