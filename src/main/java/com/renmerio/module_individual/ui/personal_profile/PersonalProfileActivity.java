/*
 * Lets the user edit their brief introduction, with a live "n/50" length counter, and submit it
 * through PersonViewModel. A submit tap goes through a double-click-guarded consumer, which checks
 * for non-empty text and then calls the view model's upIntroduction. On success, the cached user
 * info is updated, a "UserInfo" event is posted, and the screen closes. On failure, a warning
 * toast is shown and the same event is still posted. The lifecycle overrides wrap the base calls
 * with QAPM tracing hooks.
 */
package com.renmerio.module_individual.ui.personal_profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.observable.NoDoubleClickConsumer;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.InputFilterUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalProfileBinding;
import com.renmerio.module_individual.ui.person.PersonViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.LogUtils;

public class PersonalProfileActivity extends DggComBaseActivity<ActivityPersonalProfileBinding, PersonViewModel> {
    @Override
    protected void initView() {
        // Prefills the field with the cached introduction, so the counter computed on the next
        // line starts at its length; a 12-character introduction shows "12/50".
        viewDataBinding.edInput.setText(CpsUserHelper.getUserInfoJson().getBriefIntroduction());
        viewDataBinding.tvSize.setText(viewDataBinding.edInput.getText().toString().length() + "/50");
        viewDataBinding.ivLeft.setOnClickListener(v -> onBackPressed());
        // The 50 passed here matches the "/50" denominator shown by the counter.
        new InputFilterUtils().setInputNoEmji(viewDataBinding.edInput, 50);
    }

    @Override
    protected void initListener() {
        // The value 1 is only a trigger: accept ignores its integer and reads the text field
        // directly.
        viewDataBinding.tvRight.setOnClickListener(v -> observable.onApply(1));
        viewDataBinding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit, so typing one character into an empty field shows
                // "1/50".
                viewDataBinding.tvSize.setText(viewDataBinding.edInput.getText().toString().length() + "/50");
            }
        });
    }

    /**
     * Created with the activity, but viewDataBinding and viewModel are only read inside accept,
     * which runs on a tap after the view is set up.
     */
    NoDoubleClickConsumer<Integer> observable = new NoDoubleClickConsumer<Integer>() {
        @Override
        public void accept(Integer integer) {
            // Checks the untrimmed length, so a field holding only spaces still passes and is
            // submitted.
            if (viewDataBinding.edInput.getText().length() >= 1){
                viewModel.upIntroduction(viewDataBinding.edInput.getText().toString(), new CallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        UserInfoEntity model = CpsUserHelper.getUserInfoJson();
                        // Must run before the field is cleared on the line that sets empty text;
                        // otherwise the cache would store an empty introduction.
                        model.setBriefIntroduction(viewDataBinding.edInput.getText().toString());
                        CpsUserHelper.setUserInfo(model);
                        // The same event and payload are posted on success and on failure.
                        LiveEventBus.get("UserInfo").post("1");
                        viewDataBinding.edInput.setText("");
                        CpsToastUtils.showSuccess(s);
                        PersonalProfileActivity.this.onBackPressed();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        LogUtils.e(errMsg);
                        CpsToastUtils.showWarning(errMsg);
                        // The field keeps its text here, so the user can retry without retyping.
                        LiveEventBus.get("UserInfo").post("1");
                    }
                });
            } else {
                CpsToastUtils.showWarning("请输入内容");
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base class's setup falls inside the
        // measured span.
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
        // The started state is reported before super.onStart, mirroring the ordering used in
        // onStop.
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
