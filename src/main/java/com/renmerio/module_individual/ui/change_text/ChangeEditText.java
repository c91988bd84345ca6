/*
 * Screen for editing one text field of the user's profile, either the nickname or the email
 * address, chosen by changeType. The title, starting text and mode sit in package-visible fields
 * that the companion injector fills from intent extras under the keys below. initView binds the
 * view model to this activity, fills the title bar and edit box, and wires the title bar's
 * right-hand button. That button checks the input here and passes it to ChangeNickNameViewModel,
 * which saves it and finishes the screen on success. The lifecycle overrides only wrap the base
 * calls with QAPM tracing hooks.
 */
package com.renmerio.module_individual.ui.change_text;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.CpsStringHelper;
import com.renmerio.lib_common.utils.InputFilterUtils;
import com.renmerio.lib_common.widget.listener.EditViewTextWatcher;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyChangNickNameBinding;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * @Description : 设置昵称或电子邮箱
 */
public class ChangeEditText extends DggComBaseActivity<MyChangNickNameBinding, ChangeNickNameViewModel> {
    /**
     * Extra keys; they must match the strings the injector reads: "title", "content" and
     * "changeType".
     */
    public static final String CHANGE_TITLE = "title";
    public static final String CHANGE_CONTENT = "content";
    public static final String CHANGE_TYPE = "changeType";
    /**
     * Values for changeType; initView and the save button treat every value other than 0 as email
     * mode.
     */
    public static final int CHANGE_TYPE_NIKE_NAME = 0;
    public static final int CHANGE_TYPE_EMAIL = 1;
    //标题
    String title;
    String content;
    /**
     * Used when no changeType extra is supplied, so the screen then edits the nickname.
     */
    int changeType = CHANGE_TYPE_NIKE_NAME;


    @Override
    protected int getLayoutId() {
        return R.layout.my_chang_nick_name;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Gives the view model this activity so it can finish the screen after a successful save;
        // this must happen before any save can complete.
        viewModel.bindView(this);
        if (!TextUtils.isEmpty(title)) {
            viewDataBinding.dggTitleBar.setCenterTitle(title);
        }
        // Prefilled text shows the delete icon at once, because the text watcher is added below,
        // after this setText, and does not see it.
        if (!TextUtils.isEmpty(content)) {
            viewDataBinding.edText.setText(content);
            viewDataBinding.ivDelete.setVisibility(View.VISIBLE);
        }
        if (changeType == CHANGE_TYPE_NIKE_NAME) {
            viewDataBinding.edText.setHint("请入您的昵称");
            // Only nickname mode installs input filters on the edit box; email mode adds none.
            new InputFilterUtils().setEditNikeName(viewDataBinding.edText);

        } else {
            viewDataBinding.edText.setHint("请入您的电子邮箱地址");

        }
        viewDataBinding.edText.addTextChangedListener(new EditViewTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE hides the delete icon but keeps its layout space once the text is
                // empty.
                viewDataBinding.ivDelete.setVisibility(TextUtils.isEmpty(s)?View.INVISIBLE:View.VISIBLE);
            }
        });
        viewDataBinding.dggTitleBar.bind.tvRight.setOnClickListener(v -> {
            // Taps that come too fast after the last one are dropped, so one edit is not submitted
            // twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (changeType == CHANGE_TYPE_NIKE_NAME) {
                    upNickName();
                } else {
                    upEmail();
                }
            }
        });
    }

    private void upNickName() {
        if (TextUtils.isEmpty(viewDataBinding.edText.getText().toString())) {
            CpsToast.warning(this, "没有输入昵称呢，请重新输入!").show();
        } else {
            // Length counts chars of the raw, untrimmed text, spaces included: "ab" (2) is sent,
            // while a 15-char name gets the 2-14 warning.
            if (viewDataBinding.edText.getText().toString().length() >= 2 && viewDataBinding.edText.getText().toString().length() <= 14) {
                viewModel.upNickName(viewDataBinding.edText.getText().toString());
            } else {
                CpsToast.warning(this, "昵称字数为2-14个!").show();
            }

        }
    }

    private void upEmail() {
        if (TextUtils.isEmpty(viewDataBinding.edText.getText().toString())) {
            CpsToast.warning(this, "没有输入邮箱呢，请重新输入！").show();
        } else {
            // Only text that CpsStringHelper.checkEmailAddress accepts reaches the view model;
            // anything else gets a warning toast and nothing is sent.
            if (CpsStringHelper.checkEmailAddress(viewDataBinding.edText.getText().toString())) {
                viewModel.upEmail(viewDataBinding.edText.getText().toString());
            } else {
                CpsToast.warning(this, "请输入正确的电子邮箱！").show();
            }

        }
    }

    /**
     * Clearing the text fires the watcher set in initView, which then hides the delete icon.
     */
    public void onClickDelete(View view) {
        viewDataBinding.edText.setText("");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup falls inside the measured
        // span.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
