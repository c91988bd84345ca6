/*
 * Shows the real-name certification state passed in the intent, with one button whose action
 * depends on it. initData reads the flag once and fills the icon, status, hint and button text
 * from it. The button either opens the certification info page or starts the certification flow.
 */
package com.renmerio.module_individual.ui.person;

import android.text.TextUtils;

import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyCertificationResultBinding;
import com.renmerio.module_individual.ui.widgets.PersonalRealAuthenticationUtil;

/**
 * 实名认证结果：realStatus 为 AUTHENTICATION_SUCCESS 时显示已认证并可查看认证信息，否则引导去认证
 */
public class CertificationResult extends DggComBaseActivity<MyCertificationResultBinding, IMvvmBaseViewModel> {

    public static final String REAL_STATUS = "realStatus";
    public static final String AUTHENTICATION_SUCCESS = "AUTHENTICATION_SUCCESS";

    @Override
    protected int getLayoutId() {
        return R.layout.my_certification_result;
    }

    @Override
    protected void initView() {
        viewDataBinding.dggTitleBar.setCenterTitle("实名认证");
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which TextUtils.equals treats as not equal, so the page
        // shows the not-certified state.
        boolean success = TextUtils.equals(getIntent().getStringExtra(REAL_STATUS), AUTHENTICATION_SUCCESS);
        viewDataBinding.ivCertificationStatus.setImageResource(success
                ? R.drawable.icon_enterprise_authentication_success : R.drawable.icon_enterprise_authentication_fail);
        viewDataBinding.tvCertificationStatus.setText(success ? "已完成实名认证" : "尚未实名认证");
        viewDataBinding.tvCertificationHint.setText(success ? "认证手机号：" + CpsUserHelper.getPhone() : "完成实名认证后可签署合同、办理业务");
        viewDataBinding.tvCertificationBtn.setText(success ? "查看认证信息" : "去认证");
        viewDataBinding.tvCertificationBtn.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils reports as double clicks do nothing.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (success) {
                // The info page is a web page keyed by the current user's id from CpsUserHelper.
                ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/contract/personalInfo?userId=" + CpsUserHelper.getUserId(), "", true, true);
            } else {
                // When not certified, hands this activity to PersonalRealAuthenticationUtil to
                // start the certification flow.
                new PersonalRealAuthenticationUtil().startReal(this);
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
