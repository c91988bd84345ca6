/*
 * Screen that creates a custom tag or renames an existing one, depending on whether an id came
 * with the intent. initView sets the title and prefills the input from name, then wires the save
 * and clear buttons. Saving first checks for a double tap, empty input, unchanged text and no
 * network, in that order. It then shows a loading dialog and sends either add or edit. Both
 * requests close the dialog in their callbacks. On success they post to REFRESH_ANOTATION and
 * finish the screen. The lifecycle overrides only wrap the base calls with QAPM tracing.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.AnotationApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAnnotationAddoreditBinding;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

import net.altenex.dggutil.NetworkUtils;

/**
 * Description：添加或编辑自定义标签
 */
public class ImAddOrEditAnotationActivity extends ImBaseActivity<ImActivityAnnotationAddoreditBinding, BaseViewModel> {
    /**
     * Filled in from intent extras before initView reads them. An empty or null id means create
     * mode; any other value means edit mode.
     */
    String id;
    String name;
    /**
     * Recreated on every save tap that passes validation. add and edit dismiss it in their
     * callbacks, so they must only run after it has been created.
     */
    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Holds the prefilled name for the "unchanged" check. It stays null when no name was passed,
     * which turns that check off.
     */
    private String oldName;
    /**
     * Event key that both success callbacks post 1 to, so observers of this key can reload the tag
     * list.
     */
    public static final String REFRESH_ANOTATION = "refreshtags";

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_annotation_addoredit;
    }

    @Override
    protected void initView() {
        // The title uses the same empty-id test that the save handler later uses to choose between
        // add and edit.
        binding.dggTitleBar.bind.tvTitleBarName.setText(TextUtils.isEmpty(id) ? "新增自定义标签" : "修改自定义标签");
        binding.dggTitleBar.bind.tvRight.setText("保存");
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        initInput();
        binding.dggTitleBar.bind.tvRight.setOnClickListener(v -> {
            // Repeated taps within the debounce window are dropped, so a second request cannot
            // start while the first is in flight.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (TextUtils.isEmpty(binding.edInput.getText().toString().trim())) {
                CpsToastUtils.showNormal("请输入内容后保存！");
                return;
            }
            // Compares the trimmed text with oldName. For example, with name "VIP", typing " VIP "
            // trims to "VIP", so the screen shows the unchanged toast and sends no request.
            if (!TextUtils.isEmpty(oldName) && TextUtils.equals(binding.edInput.getText().toString().trim(), oldName)) {
                CpsToastUtils.showNormal("标签未发生改变！");
                return;
            }
            // Checked before the dialog is created, so an offline tap leaves no dialog behind.
            if (!NetworkUtils.isConnected()) {
                CpsToastUtils.showNormal("目前不允许数据连接。");
                return;
            }
            cpsLoadingDialog = new CpsLoadingDialog(ImAddOrEditAnotationActivity.this);
            cpsLoadingDialog.show("加载中", false);
            // An empty id creates a new tag; otherwise the tag with this id is edited.
            if (TextUtils.isEmpty(id)) {
                add();
            } else {
                edit();
            }
        });
        binding.icftClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            binding.edInput.setText("");
        });
    }

    private void initInput() {
        InputFilterUtils.setEditTextStartEndInputSpaChat(binding.edInput, 5);
        binding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while there is text; clearing the text through
                // icftClear hides it again through this callback.
                if (editable.length() > 0) {
                    binding.icftClear.setVisibility(View.VISIBLE);
                } else {
                    binding.icftClear.setVisibility(View.GONE);
                }
            }
        });
        // Runs after the watcher is attached, so prefilling the name also shows the clear icon.
        // The cursor is then placed at the end of the text.
        if (!TextUtils.isEmpty(name)) {
            binding.edInput.setText(name);
            oldName = name;
            binding.edInput.setSelection(name.length());
        }
        binding.edInput.requestFocus();
    }


    private void add() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the text as typed. Only the checks above trim it.
        params.put("content", binding.edInput.getText().toString());
        HttpManager.get().create(AnotationApi.class).addUserTag(params).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                CpsToastUtils.showNormal("新增成功");
                // Posted before finish so that observers of the key hear of the change while this
                // screen closes.
                LiveEventBus.get(REFRESH_ANOTATION, Integer.class).post(1);
                cpsLoadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with the text intact, so the user can tap save
                // again.
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(message);
            }
        });
    }

    private void edit() {
        HashMap<String, String> params = new HashMap<>();
        // Edit sends the tag's id together with the new content. Add sends content only.
        params.put("id", id);
        params.put("content", binding.edInput.getText().toString());
        HttpManager.get().create(AnotationApi.class).editUserTag(params).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                CpsToastUtils.showNormal("修改成功");
                LiveEventBus.get(REFRESH_ANOTATION, Integer.class).post(1);
                cpsLoadingDialog.dismiss();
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
        // Tracing starts before super.onCreate, so the base class's setup (layout and initView)
        // falls inside the measured span, which closes right after.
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
        // Each lifecycle override brackets its super call with QAPM begin/end or state-monitor
        // calls and adds no behaviour of its own.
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
