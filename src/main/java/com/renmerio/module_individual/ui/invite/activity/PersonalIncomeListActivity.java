/*
 * Shows a partner's invite income screen: a header with total, unreceived and monthly estimated
 * income, above a two-tab list inside a pull-to-refresh layout. initData shows a loading status
 * and asks the view model for income info with partnerId. The view model's LiveData then drive the
 * screen: mPlannerInfo fills the header and unlocks refresh, dataListEvent replaces or extends the
 * list, and the two fail events pick between an error page, an empty page or just stopping the
 * spinners. The adapter belongs to the view model; the activity only swaps its data, header,
 * footer and empty view.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalIncomeListBinding;
import com.renmerio.module_individual.databinding.LayoutInviteIncomeHeadLyBinding;
import com.renmerio.module_individual.ui.bean.IPersonalIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeBean;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteConstants;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInComeListViewModel;
import com.renmerio.module_individual.ui.invite.widget.InviteStatusContentUtil;
import com.renmerio.module_individual.ui.widgets.IndividualRefreshHeader;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;

public class PersonalIncomeListActivity extends DggComBaseActivity<ActivityPersonalIncomeListBinding, PersonalInviteInComeListViewModel> {

    /**
     * Filled from the "partnerId" extra by the generated injector, and passed to every
     * requestIncomeInfo call, including retries and pull-to-refresh.
     */
    String partnerId;
    /**
     * Created in initView; initListener attaches click and tab listeners to it, so initView must
     * run first or those calls hit a null binding.
     */
    LayoutInviteIncomeHeadLyBinding headLyBinding;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_income_list;
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        ImmersionBar.with(this).statusBarColor(R.color.translucent_background).navigationBarColor(R.color.white).statusBarDarkFont(false).init();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initView() {
        // The header is built here as a standalone binding, not part of the activity layout, and
        // attached to the adapter. Enabling header-with-empty keeps the income summary visible
        // when the list shows its empty view.
        viewDataBinding.acIncomeListRefreshListView.setAdapter(viewModel.mAdapter);
        headLyBinding = LayoutInviteIncomeHeadLyBinding.inflate(
                LayoutInflater.from(PersonalIncomeListActivity.this));
        headLyBinding.personalInviteIncomeTopItemMoney.setTypeface(Typeface.createFromAsset(getAssets(), "bebas.ttf"));
        viewModel.mAdapter.addHeaderView(headLyBinding.getRoot());
        viewModel.mAdapter.setHeaderWithEmptyEnable(true);
        headLyBinding.mInviteIncomeRadGroup.check(R.id.mInviteIncomeRadBtn1);
        IndividualRefreshHeader individualRefreshHeader = new IndividualRefreshHeader(this);
        individualRefreshHeader.getTextView().setTextColor(ContextCompat.getColor(this, R.color.white));
        viewDataBinding.acIncomeListRefreshLy.setCustomHeader(individualRefreshHeader);
        viewDataBinding.acIncomeListRefreshLy.setHeaderTriggerRate(0.8f);
        viewDataBinding.acIncomeListRefreshLy.setHeaderMaxDragRate(1.6f);
        viewDataBinding.acIncomeListRefreshLy.setHeaderHeightPx(getResources().getDimensionPixelSize(R.dimen.dp_48));
        // Both gestures start disabled; updateHeadInfo turns refresh on once header data arrives,
        // and setData turns load-more on only when the adapter holds rows.
        viewDataBinding.acIncomeListRefreshLy.setEnableRefresh(false);
        viewDataBinding.acIncomeListRefreshLy.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        showLoadingStatus();
        viewModel.requestIncomeInfo(partnerId);

    }

    @Override
    protected void initListener() {
        viewDataBinding.acIncomeListBack.setOnClickListener(v -> onBackPressed());
        viewDataBinding.acIncomeListRefreshLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }
        });
        headLyBinding.mAcIncomeOpenWalletBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ARouterManager.navApplets(PersonalInviteConstants.getWalletAppId(), true);
                setResult(RESULT_OK);
            }
        });
        viewModel.mIncomeFail.observe(this, message -> {
            // The status layout being visible means the first load has not succeeded yet, so the
            // error page with a retry is shown. Otherwise content is already on screen and only
            // the running refresh or load-more spinner is stopped.
            if (viewDataBinding.mAcInComeListErrorLy.getVisibility() == View.VISIBLE) {
                showErrorStatus(message);
            } else {
                viewDataBinding.acIncomeListRefreshLy.finishLoadMore();
                viewDataBinding.acIncomeListRefreshLy.finishRefresh();
            }
        });
        viewModel.mPlannerInfo.observe(this, this::updateHeadInfo);
        viewModel.dataListEvent.observe(this, this::setData);
        viewModel.dataListFailEvent.observe(this, message -> {
            // Rows already shown are kept on a failed load-more; only an empty list switches to
            // the empty page and disables load-more.
            if (viewModel.mAdapter.getData().size() == 0) {
                viewModel.mAdapter.setNewInstance(new ArrayList<>());
                showNoData();
                viewDataBinding.acIncomeListRefreshLy.setEnableLoadMore(false);
            }
            finishRefresh();
        });
        headLyBinding.personalInviteNoArrivalMoneyLabel.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                showIncomeHintDialog();
            }
        });
        // Switching tabs clears any "no more" footer first. mCurType becomes 0 for the first
        // button and 1 for any other. A null list from checkTab triggers a fresh request via
        // refresh(true) on a cleared adapter; a non-null list is shown directly.
        headLyBinding.mInviteIncomeRadGroup.setOnCheckedChangeListener((group, checkedId) -> {
            viewModel.mAdapter.removeAllFooterView();
            viewModel.mCurType = checkedId == R.id.mInviteIncomeRadBtn1 ? 0 : 1;
            List<IPersonalIncomeBean> list = viewModel.checkTab();
            if (list == null) {
                viewModel.mAdapter.setNewInstance(new ArrayList<>());
                viewModel.mAdapter.removeEmptyView();
                viewModel.refresh(true);
            } else {
                if (list.size() > 0) {
                    viewModel.mAdapter.setNewInstance(list);
                    // 15 is taken as the page size: with 12 rows the tab counts as fully loaded,
                    // so load-more is disabled and the footer added; with 15 rows load-more stays
                    // enabled.
                    boolean hasLoadFinish = list.size() < 15;
                    viewDataBinding.acIncomeListRefreshLy.setEnableLoadMore(!hasLoadFinish);
                    if (hasLoadFinish) {
                        addFooterView();
                    }
                } else {
                    viewModel.mAdapter.setNewInstance(new ArrayList<>());
                    showNoData();
                    viewDataBinding.acIncomeListRefreshLy.setEnableLoadMore(false);
                }
            }

        });
    }

    /**
     * Rows are appended only during a load-more when the adapter already has data; any other case,
     * including a load-more onto an empty list, replaces the whole list. Load-more is then enabled
     * only for a non-empty list, and the footer is added when the view model reports the end.
     */
    private void setData(List<IPersonalIncomeBean> data) {
        finishRefresh();
        if (viewModel.isLoadMore() && viewModel.mAdapter.getData().size() != 0) {
            viewModel.mAdapter.addData(data);
        } else {
            viewModel.mAdapter.setNewInstance(data);
        }
        viewDataBinding.acIncomeListRefreshLy.setEnableRefresh(true);
        viewDataBinding.acIncomeListRefreshLy.setEnableLoadMore(viewModel.mAdapter.getData().size() > 0);
        if (viewModel.mAdapter.getData().size() == 0) {
            showNoData();
        }
        if (viewModel.isLoadFinish() && viewModel.mAdapter.getData().size() > 0)
            addFooterView();
    }

    /**
     * Stops whichever spinner matches the request kind the view model is tracking, so a load-more
     * result does not close the pull-down header or the reverse.
     */
    private void finishRefresh() {
        if (viewModel.isLoadMore()) viewDataBinding.acIncomeListRefreshLy.finishLoadMore();
        else viewDataBinding.acIncomeListRefreshLy.finishRefresh();
    }

    /**
     * Drops the footer and stops a pending load-more before re-requesting, so a stale "no more"
     * footer or load spinner does not outlive the refresh.
     */
    protected void onRefreshData() {
        viewModel.mAdapter.removeAllFooterView();
        viewDataBinding.acIncomeListRefreshLy.finishLoadMore();
        viewModel.requestIncomeInfo(partnerId);
    }

    private void showLoadingStatus() {
        InviteStatusContentUtil.showLoading(viewDataBinding.mAcInComeListErrorLy);
    }

    private void showErrorStatus(String message) {
        // The retry button re-runs initData, which puts the status layout back into loading before
        // requesting again.
        InviteStatusContentUtil.showEmpty(viewDataBinding.mAcInComeListErrorLy, message, new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                initData();
            }
        });
    }

    private void showContentStatus() {
        InviteStatusContentUtil.showSuccess(viewDataBinding.mAcInComeListErrorLy);
    }

    /**
     * Fires on each successful income-info result; besides filling the three amounts, it switches
     * the status layout to content and enables pull-to-refresh.
     */
    private void updateHeadInfo(PersonalInviteIncomeBean data) {
        showContentStatus();
        viewDataBinding.acIncomeListRefreshLy.setEnableRefresh(true);
        String totalIncome = data.getTotalIncome();//总收益
        String noArrivalIncome = data.getUnreceivedIncome();//未到账收益
        String monthEstimateIncome = data.getMonthEstimateIncome();//月预估收益
        headLyBinding.personalInviteIncomeTopItemMoney.setText(totalIncome);
        headLyBinding.personalInviteIncomeTopItemArrivalMoney.setText(noArrivalIncome);
        headLyBinding.personalInviteIncomeTopItemNoArrivalMoney.setText(monthEstimateIncome);
    }

    private void removeEmptyData() {
        if (viewModel.mAdapter.hasEmptyView()) {
            viewModel.mAdapter.removeEmptyView();
        }
    }

    private void showIncomeHintDialog() {
        WarmDialog warmDialog = WarmDialog.init(this, "温馨提示",
                "本月预估收益是您提交的线索在本月签单且用户付款后计算的收益，不等于最终结算收益。",
                "我知道了", WarmDialog::dismiss, true);
        warmDialog.isAllowExternal(true);
        // The hint text is start-aligned here because it is a long sentence; the dialog's own
        // layout sets its default alignment.
        TextView tv = warmDialog.getDialog().findViewById(com.renmerio.cpsui.R.id.warmContent);
        tv.setGravity(Gravity.START);
        warmDialog.show();
    }

    /**
     * 缺省页
     */
    private void showNoData() {
        // Any earlier empty view is removed before the new one is built and installed.
        removeEmptyData();
        View viewEmpty = CpsEmptyView.init(R.layout.invite_layout_empty_center, PersonalIncomeListActivity.this)
                .setEmptyTxt("暂无数据")
                .setEmptyImage(R.mipmap.icon_savvy_empty)
                .setVisibilityLoadTxt();
        viewEmpty.findViewById(com.renmerio.lib_common.R.id.ll_empty).setBackgroundResource(R.drawable.shape_w_12_card_bg);
        viewEmpty.setBackgroundColor(ContextCompat.getColor(this, com.renmerio.lib_common.R.color.color_F5F5F5));
        resetAdapterEmptyLy(viewEmpty);
    }

    /**
     * 增加底部view
     */
    private void addFooterView() {
        // Existing footers are removed first, so repeated calls leave a single "no more" footer,
        // and load-more is switched off because the list is complete.
        viewModel.mAdapter.removeAllFooterView();
        viewDataBinding.acIncomeListRefreshLy.setEnableLoadMore(false);
        View not_more_data = View.inflate(PersonalIncomeListActivity.this, R.layout.list_not_more_data, null);
        not_more_data.findViewById(R.id.list_no_more_data_base_ly).setBackgroundColor(ContextCompat.getColor(this, com.renmerio.lib_common.R.color.color_F5F5F5));
        ((TextView) not_more_data.findViewById(R.id.list_not_more_data_tv)).setText("没有更多");
        viewModel.mAdapter.setFooterView(not_more_data);
    }

    /**
     * 重创空白页
     */
    private void resetAdapterEmptyLy(@NonNull View view) {
        // The empty view fills the screen below a 306dp band left for the header area. For
        // example, on a 2400px screen where 306dp converts to 918px, the view is 1482px tall.
        int mResetEmptyViewHeight = ScreenUtils.getAppScreenHeight() - DensityUtil.dip2px(PersonalIncomeListActivity.this, 306);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams layoutParams;
        // A view with no layout params gets new match-parent FrameLayout params; only the height
        // is then overridden.
        if (lp == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        }
        int padding = DensityUtil.dip2px(PersonalIncomeListActivity.this, 10);
        layoutParams.height = mResetEmptyViewHeight;
        view.setLayoutParams(layoutParams);
        // Bottom padding is zero so the card background reaches the bottom edge, while 10dp is
        // kept on the other three sides.
        view.setPadding(padding, padding, padding, 0);
        viewModel.mAdapter.setEmptyView(view);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base activity's setup falls inside the
        // traced span, which activityCreateEndIns closes.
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
        // Each begin/end pair wraps the super call, so the monitor measures only the framework and
        // base-class work of that lifecycle step.
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told of start and stop before super runs, so the foreground and
        // background state it tracks changes before the base class reacts.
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
