/*
 * Shows one invited customer's details. initData puts the status layout into its loading state and
 * asks the view model for the record with the routed id. The view model's dataEvent drives
 * updateUi, which fills the text fields and then appends one row per demand entry. Its
 * dataFailEvent shows an error state whose click runs initData again. The lifecycle overrides wrap
 * each base call with QAPM monitoring hooks.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteClueDetailLayoutBinding;
import com.renmerio.module_individual.databinding.LayoutPersonalInviteClueDetailItemBinding;
import com.renmerio.module_individual.ui.bean.InviteCustomDetailsBean;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteClueDetailsViewModel;
import com.renmerio.module_individual.ui.invite.widget.InviteStatusContentUtil;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

import net.altenex.dggutil.ScreenUtils;

/**
 * *********************************************************
 * description : 邀请客户详情
 * *********************************************************
 */
public class InviteClueDetailsActivity extends DggComBaseActivity<ActivityPersonalInviteClueDetailLayoutBinding, PersonalInviteClueDetailsViewModel> {
    /**
     * Set from the "id" extra by the autowired injector; it stays an empty string when the extra
     * is absent, and is passed unchanged to requestData on every load and retry.
     */
    String id = "";

    /**
     * Set from the "status" extra, defaulting to 0, and written onto each loaded record in
     * updateUi.
     */
    int status = 0;

    /**
     * Each row may be as wide as the screen minus 50dp. A non-empty demand list gives one row per
     * entry, with the progress wrapped in full-width parentheses, e.g. progress "A" becomes "（A）".
     * A null or empty list gives a single row holding getNoInvalidTxt with no progress text.
     */
    private void initItemWidth(InviteCustomDetailsBean item) {
        List<InviteCustomDetailsBean.DemandList> demanList = item.getDemandList();
        int width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(this, 50);
        if (demanList != null && demanList.size() != 0) {
            int size = demanList.size();
            InviteCustomDetailsBean.DemandList entity;
            String progress;
            for (int i = 0; i < size; i++) {
                entity = demanList.get(i);
                progress = "（" + entity.getRequireProgress() + "）";
                createItem(entity.getIntentionName(), progress, width);
            }
        } else {
            createItem(item.getNoInvalidTxt(), "", width);
        }
    }

    /**
     * 初始化标签
     *
     * @param intentionName   意向
     * @param requireProgress 进度
     * @param totalWidth      总宽度
     */
    private void createItem(String intentionName, String requireProgress, int totalWidth) {
        // Each call inflates a fresh row and appends it to mInviteClueDetailsLy; rows already in
        // that container stay in place.
        LayoutPersonalInviteClueDetailItemBinding mItemBinding = LayoutPersonalInviteClueDetailItemBinding.inflate(LayoutInflater.from(this));
        // Both texts are measured with their own views' paints, so the widths match how each view
        // will draw its string.
        float labelSet = mItemBinding.mInviteClueDetailsItemLabel.getPaint().measureText(intentionName);
        float progressSet = mItemBinding.mInviteClueDetailsItemContent.getPaint().measureText(requireProgress);
        float total = labelSet + progressSet;
        // The label is capped at the row width minus the progress width, so the progress text
        // keeps its room, e.g. 1000px available and 120px of progress caps the label at 880px. The
        // cap is applied only when the two widths together exceed 2px.
        if (total > 2) {
            mItemBinding.mInviteClueDetailsItemLabel.setMaxWidth((int) (totalWidth - progressSet));
        }
        mItemBinding.mInviteClueDetailsItemLabel.setText(intentionName);
        mItemBinding.mInviteClueDetailsItemContent.setText(requireProgress);
        viewDataBinding.mInviteClueDetailsLy.addView(mItemBinding.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_clue_detail_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The loading state is shown before the request, and the retry path reuses it by calling
        // this method again.
        InviteStatusContentUtil.showLoading(viewDataBinding.mAcInviteClueDetailsErrorLy);
        viewModel.requestData(id);
    }

    @Override
    protected void initListener() {
        // Success and failure come back only through these two observers; nothing here reads the
        // view model's data directly.
        viewModel.dataEvent.observe(this, this::updateUi);
        viewModel.dataFailEvent.observe(this, this::showError);
    }

    private void showError(String msg) {
        InviteStatusContentUtil.showEmpty(viewDataBinding.mAcInviteClueDetailsErrorLy, msg, new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // Retrying shows the loading state again and repeats the request with the same id.
                initData();
            }
        });
    }

    private void updateUi(InviteCustomDetailsBean item) {
        // The loaded record's follow state is overwritten with the status passed in by the caller
        // before anything is shown.
        item.setFollowState(status);
        // The status layout switches to success before the fields are filled.
        InviteStatusContentUtil.showSuccess(viewDataBinding.mAcInviteClueDetailsErrorLy);
        viewDataBinding.personalInviteClueDetailsNameLabel.setText(item.getCustomerName());
        viewDataBinding.personalInviteClueDetailsPhoneLabel.setText(item.getPhone());
        viewDataBinding.personalInviteClueDetailsServiceLabel.setText(item.getIntentionType());
        viewDataBinding.personalInviteClueDetailsArea.setText(item.getAreaText());
        viewDataBinding.personalInviteClueDetailsMarkLabel.setText(item.getRemarks());
        initItemWidth(item);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end hook runs after it, so the base class's
        // setup falls between the two.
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
        // The state monitor is told the activity started before the base call runs.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The state monitor is told the activity stopped before the base call runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
