/*
 * Shows the details of one invite-income record. initView parses the JSON passed in dataJson into
 * a PersonalIncomeBean and shows its signed amount, status, type and time. If the JSON is empty or
 * fails to parse, the screen shows a toast and closes. initData then requests the related order by
 * the bean's orderId, but only when parsing succeeded. The order-info observer binds the order and
 * builds the customer and planner "name/phone" lines, and a request failure hides the bottom order
 * section. The lifecycle overrides report each callback to the QAPM monitoring calls.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalIncomeDetailsBinding;
import com.renmerio.module_individual.ui.bean.PersonalIncomeBean;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInComeDetailsViewModel;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * 个人中心-我的邀请--详情
 */
public class PersonalIncomeDetailsActivity extends DggComBaseActivity<ActivityPersonalIncomeDetailsBinding, PersonalInviteInComeDetailsViewModel> {

    /**
     * The empty default lets initView's isEmpty check catch a launch that passed no JSON.
     */
    String dataJson = "";

    /**
     * Stays null until initView parses dataJson; initData depends on this to skip the request
     * after a failed parse.
     */
    protected PersonalIncomeBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_income_details;
    }

    @Override
    protected void initView() {
        // A missing extra never reaches Gson: the toast is shown, the screen goes back, and the
        // return skips the parsing below.
        if (TextUtils.isEmpty(dataJson)) {
            CpsToastUtils.showError("数据获取失败");
            PersonalIncomeDetailsActivity.this.onBackPressed();
            return;
        }
        // Any exception thrown while parsing or filling the views goes to the catch, which closes
        // the screen.
        try {
            mBean = new Gson().fromJson(dataJson, PersonalIncomeBean.class);
            String amounts = mBean.incomeStatusName;
            String amount;
            // Void records always show a minus sign and others a plus, for example "12.50" becomes
            // "-12.50" when void and "+12.50" otherwise, and a void "-12.50" is kept as it is so
            // the sign is not doubled.
            if (mBean.isVoid()) {
                if (mBean.getIncomeAmount().contains("-")) {
                    amount = mBean.getIncomeAmount();
                } else {
                    amount = "-" + mBean.getIncomeAmount();
                }
            } else {
                amount = "+" + mBean.getIncomeAmount();
            }
            viewDataBinding.acInviteIncomeDetailsMoneyTv.setText(TextUtils.isEmpty(amount) ? "0.00" : amount);
            // The status name is held in amounts and is shown in the type text view, while the
            // type name goes to the detail type view.
            viewDataBinding.acInviteIncomeDetailsTypeTv.setText(amounts);
            viewDataBinding.acPersonalIncomeDetailTypeTv.setText(mBean.incomeTypeName);
            viewDataBinding.acPersonalIncomeDetailTimeTv.setText(mBean.incomeTime);
        } catch (Exception e) {
            e.printStackTrace();
            CpsToastUtils.showNormal("数据解析失败");
            PersonalIncomeDetailsActivity.this.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        // Covers the case where initView failed before assigning mBean, so no order request is
        // made for a screen that is closing.
        if (mBean == null) {
            return;
        }
        viewModel.requestData(mBean.orderId);
    }

    @Override
    protected void initListener() {
        // Binds the whole order bean for the layout's expressions, then builds the two combined
        // lines in code.
        viewModel.mPersonalInviteIncomeOrderInfoBean.observe(this, inviteIncomeOrderInfoBean -> {
            viewDataBinding.setMPersonalInviteIncomeOrderInfoBean(inviteIncomeOrderInfoBean);
            StringBuilder customerSb = new StringBuilder();
            // The name and phone are joined with "/", which is added only when there is a phone:
            // "A" and "123" give "A/123", only "A" gives "A", and only "123" gives "/123".
            if (!TextUtils.isEmpty(inviteIncomeOrderInfoBean.customerName)) {
                customerSb.append(inviteIncomeOrderInfoBean.customerName);
            }
            if (!TextUtils.isEmpty(inviteIncomeOrderInfoBean.customerPhone)) {
                customerSb.append("/").append(inviteIncomeOrderInfoBean.customerPhone);
            }
            viewDataBinding.acPersonalIncomeDetailOrderCustomNameTv.setText(customerSb.toString());
            // Empties the builder so it can be reused for the planner line without carrying over
            // the customer text.
            customerSb.delete(0, customerSb.toString().length());
            if (!TextUtils.isEmpty(inviteIncomeOrderInfoBean.plannerName)) {
                customerSb.append(inviteIncomeOrderInfoBean.plannerName);
            }
            if (!TextUtils.isEmpty(inviteIncomeOrderInfoBean.plannerPhone)) {
                customerSb.append("/").append(inviteIncomeOrderInfoBean.plannerPhone);
            }
            viewDataBinding.acPersonalIncomeDetailOrderPlanNameTv.setText(customerSb.toString());
        });

        // The layout's own back control does the same as the system back action.
        viewDataBinding.acIncomeDetailBack.setOnClickListener(v -> PersonalIncomeDetailsActivity.this.onBackPressed());
        // Any failure event hides the bottom order section, whatever Boolean value it carries; the
        // income fields set in initView stay visible.
        viewModel.mDataRequestFail.observe(this, aBoolean -> viewDataBinding.acPersonalIncomeDetailOrderCustomBottomBaseLy.setVisibility(View.GONE));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base class's setup, including
        // initView's parsing, is measured.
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
