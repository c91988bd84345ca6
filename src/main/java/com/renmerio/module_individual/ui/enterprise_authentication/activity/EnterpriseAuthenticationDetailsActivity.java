/*
 * Shows one enterprise-authentication record and lets the user cancel it. The record arrives as a
 * JSON string in dataJson, is parsed into mBean in initView and is bound to the layout. The title
 * bar's right-hand text opens a confirmation dialog that asks the view model to cancel the record.
 * The view model answers through LiveData: delSuccess closes the screen, and loadSuccessInfo
 * replaces mBean and rebinds it. The lifecycle overrides only report to QAPM around the base-class
 * calls.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.renmerio.base.ChipsToastUtils;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityEnterpriseAuthenticationDetailsBinding;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.enterprise_authentication.dialog.DialogPreviewWorkPhoto;
import com.renmerio.module_individual.ui.enterprise_authentication.model.EnterpriseAuthenticationDetailsViewModel;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class EnterpriseAuthenticationDetailsActivity extends DggComBaseActivity<ActivityEnterpriseAuthenticationDetailsBinding, EnterpriseAuthenticationDetailsViewModel> {
    /**
     * Created on the first preview tap and reused afterwards, so its image URL is the one mBean
     * held at that moment.
     */
    DialogPreviewWorkPhoto dialogPreviewWorkPhoto;
    EnterpriseAuthenticationBean mBean;

    /**
     * Overwritten from the launching intent's "dataJson" extra by the companion injector; it stays
     * empty when the intent carries none.
     */
    String dataJson = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_authentication_details;
    }

    @Override
    protected void initView() {
        try {
            // A parse failure is caught here, reported with a warning toast, and the activity is
            // asked to finish.
            mBean = new Gson().fromJson(dataJson, EnterpriseAuthenticationBean.class);

        } catch (Exception e) {
            e.printStackTrace();
            ChipsToastUtils.warning("企业信息获取失败");
            finish();
        }

        viewDataBinding.setMBean(mBean);
        // Restyles the title bar's right-hand text to grey and regular weight, and makes it the
        // cancel trigger.
        viewDataBinding.dggTitleBar.bind.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_999));
        viewDataBinding.dggTitleBar.bind.tvRight.setTypeface(Typeface.DEFAULT);
        viewDataBinding.dggTitleBar.bind.tvRight.setOnClickListener(view -> cancelAuthenticationInfo());
    }

    @Override
    protected void initListener() {
        viewDataBinding.acEnterpriseDetailsPreviewTv.setOnClickListener(view -> showPreviewWorkPhoto());

        // A successful cancel leaves the screen through the normal back path.
        viewModel.delSuccess.observe(this, mess -> onBackPressed());
        // The reloaded record replaces the parsed one, so later cancels send it, and the layout is
        // rebound.
        viewModel.loadSuccessInfo.observe(this, mBean -> {
            this.mBean = mBean;
            viewDataBinding.setMBean(this.mBean);
        });
    }

    @Override
    protected void initData() {

    }

    protected void showPreviewWorkPhoto() {
        if (dialogPreviewWorkPhoto == null) {
            dialogPreviewWorkPhoto = new DialogPreviewWorkPhoto(this, mBean.businessLicenseImgUrl);
        }

        dialogPreviewWorkPhoto.show();
    }

    protected void cancelAuthenticationInfo() {
        // Returns early when NoDoubleClickUtils reports a repeat tap, which avoids stacked
        // confirmation dialogs.
        if (NoDoubleClickUtils.isDoubleClick()) return;

        // The callback runs on confirmation: it closes the dialog first, then sends the current
        // mBean to the view model's cancel request.
        final WarmDialog dialog = WarmDialog.init(this, "是否取消当前认证", dialog1 -> {
            dialog1.dismiss();
            viewModel.cancelEnterpriseInfo(mBean);

        });
        dialog.isAllowExternal(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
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
