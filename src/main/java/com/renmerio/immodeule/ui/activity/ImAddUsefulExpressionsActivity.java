/*
 * Screen for adding a new common phrase or editing an existing one, with a live character counter
 * out of 200. initView picks the title from type and wires the save button. Saving ignores double
 * taps and blank input, then calls add when id is 0 and edit otherwise. Both requests include the
 * current sysCode and show a local loading dialog. On success they show the server's message, post
 * to REFRESH_DATA and close the screen; on failure they show the error and stay open.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityUsefulExpressionsAddBinding;
import com.renmerio.imuikit.api.UsefulExpressionsApi;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

/**
 * Description：添加或编辑常用语
 */
public class ImAddUsefulExpressionsActivity extends ImBaseActivity<ImActivityUsefulExpressionsAddBinding, BaseViewModel> {

    /**
     * Defaults to 0, which means create. Any value brought in from the intent selects edit and is
     * sent as the record id.
     */
    int id = 0;
    String content;
    /**
     * Only affects the title (1 shows the edit title). The choice between add and edit rests on id
     * alone.
     */
    int type = 0;

    public static final String REFRESH_DATA = "refreshData";

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_useful_expressions_add;
    }

    @Override
    protected void initView() {
        if (type == 1) {
            binding.dggTitleBar.bind.tvTitleBarName.setText("编辑常用语");
        } else {
            binding.dggTitleBar.bind.tvTitleBarName.setText("添加常用语");
        }
        binding.dggTitleBar.bind.tvRight.setText("保存");
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        initInput();
        binding.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every exit from onClick, both early returns and the normal end, calls
                // onClickEventExit, keeping QAPM's enter and exit paired.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // Blank is judged on trimmed text, so "   " is refused, while the request still
                // sends the text untrimmed.
                if (TextUtils.isEmpty(binding.edInput.getText().toString().trim())) {
                    CpsToastUtils.showNormal("输入不能为空");
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                if (id == 0) {
                    add();
                } else {
                    edit();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initInput() {
        // Fills the counter by hand here because the watcher is attached afterwards and does not
        // fire for this setText. For example, content "hello" shows "5/200".
        if (!TextUtils.isEmpty(content)) {
            binding.edInput.setText(content);
            binding.tvNotice.setText(content.length() + "/200");
        }
        // 200 is the same limit the counter displays.
        InputFilterUtils.setEditTextStartEndInputSpaChat(binding.edInput, 200);
        binding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter after every edit, including paste and delete. Clearing the
                // field shows "0/200".
                binding.tvNotice.setText(editable.length() + "/200");
            }
        });
    }

    private void add() {
        // Each request creates its own dialog, which the callbacks capture and dismiss, so there
        // is no shared dialog state between add and edit.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // Both add and edit send the SDK's current sysCode alongside the content.
        String sysCode = ChipsIMSDK.getCurrentSysCode();
        params.put("sysCode", sysCode);
        params.put("content", binding.edInput.getText().toString());
        HttpManager.get().create(UsefulExpressionsApi.class).addComments(params).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
                // Shows whatever string the server returns, unlike the tag screen, which shows
                // fixed text.
                CpsToastUtils.showNormal(s);
                // Posting 1 on REFRESH_DATA lets observers of that key reload before this screen
                // finishes.
                LiveEventBus.get(REFRESH_DATA, Integer.class).post(1);
                finish();
            }

            @Override
            public void onError(String message) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(message);
            }
        });
    }

    private void edit() {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // The int id is sent as text, for example 42 becomes "42"; there is no request for id 0
        // because that case goes to add.
        params.put("id", String.valueOf(id));
        params.put("content", binding.edInput.getText().toString());
        String sysCode = ChipsIMSDK.getCurrentSysCode();
        params.put("sysCode", sysCode);
        HttpManager.get().create(UsefulExpressionsApi.class).editComments(params).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(s);
                LiveEventBus.get(REFRESH_DATA, Integer.class).post(1);
                finish();
            }

            @Override
            public void onError(String message) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base class's layout binding and
        // initView are measured.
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
        // The other lifecycle overrides only surround the super call with QAPM state or timing
        // hooks and change no screen behaviour.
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
