/*
 * Shows a paged list of strategy items under a header that can hold an ad image. initView builds
 * the adapter with that header, disables pull-to-refresh and keeps the header visible over the
 * empty view. initData requests the ad and the first page. The dataList observer appends or
 * replaces rows, loadFinish toggles load-more and adds a rounded footer, and failEvent shows an
 * error state whose retry runs initData. Both empty states are sized by resetAdapterEmptyLy to the
 * app screen height minus 306dp.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteMoreStrategyHeadLayoutBinding;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteMoreStrategyLayoutBinding;
import com.renmerio.module_individual.ui.invite.adapter.StrategyListAdapter;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteStrategyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ScreenUtils;

/**
 * *********************************************************
 * description : 更多攻略
 * *********************************************************
 */
public class InviteMoreStrategyActivity extends DggComBaseActivity<ActivityPersonalInviteMoreStrategyLayoutBinding, PersonalInviteStrategyViewModel> {
    /**
     * Created in initView and used by every observer that updates the list.
     */
    private StrategyListAdapter adapter;
    /**
     * The header is built in initView, while initListener uses its views, so it must exist before
     * listeners are set.
     */
    private ActivityPersonalInviteMoreStrategyHeadLayoutBinding headLayoutBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_more_strategy_layout;
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The immersive bar is set up again on every resume, after the base resume has run.
        ImmersionBar.with(this).init();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initView() {
        headLayoutBinding = ActivityPersonalInviteMoreStrategyHeadLayoutBinding.inflate(getLayoutInflater());
        adapter = new StrategyListAdapter();
        viewDataBinding.acStrategyList.setAdapter(adapter);
        // setHeaderWithEmptyEnable below keeps this header visible while an empty or error view is
        // shown.
        adapter.addHeaderView(headLayoutBinding.getRoot());
        // Only load-more paging is offered; pull-to-refresh stays off.
        viewDataBinding.acStrategyRefreshLy.setEnableRefresh(false);
        adapter.setHeaderWithEmptyEnable(true);
    }

    @Override
    protected void initData() {
        // The ad and the list are requested separately, and the error retry repeats both.
        viewModel.requestAds();
        viewModel.requestData();
    }

    @Override
    protected void initListener() {
        // A load-more page is appended, while any other page replaces the rows. The no-data view
        // appears only when the adapter ends up with zero rows.
        viewModel.dataList.observe(this, itemList -> {
            if (viewModel.isLoadMore()) {
                adapter.addData(itemList);
            } else {
                adapter.setNewInstance(itemList);
            }
            if (adapter.getData().size() == 0) {
                showNoData();
            }
        });
        viewModel.adEvent.observe(this, adEntity -> {
            // A null ad leaves the ad area as the layout declares it. A present ad shows the area
            // and loads the image with 8dp rounding on each corner.
            if (adEntity != null) {
                headLayoutBinding.mTopAdLy.setVisibility(View.VISIBLE);
                int space = DensityUtil.dip2px(this, 8);
                GlideKtUtil.INSTANCE.centerStrategy(1).withGranularRounded(headLayoutBinding.mHeadGuidImg, adEntity.getMaterialUrl(),
                        space, space, space, space);
            }
        });
        headLayoutBinding.mHeadGuidImg.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The ad is read when the user taps, not captured when it loaded; with no ad the
                // tap does nothing.
                CmsAdEntity entity = viewModel.adEvent.getValue();
                if (entity != null) {
                    ARouterManager.navigationUrlBanner(entity.getLinkType(),
                            entity.getAndroidLink(), "合伙人攻略");
                }
            }
        });
        viewDataBinding.acStrategyRefreshLy.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        // A true state means the last page was reached. It disables load-more, stops the spinner,
        // and adds the footer only when rows exist, so an empty list gets no footer.
        viewModel.loadFinish.observe(this, state -> {
            viewDataBinding.acStrategyRefreshLy.setEnableLoadMore(!state);
            viewDataBinding.acStrategyRefreshLy.finishLoadMore();
            if (adapter.getData().size() > 0 && state) {
                addFooterView();
            }
        });
        viewModel.failEvent.observe(this, error -> {
            // A failure replaces the view only when no rows are shown; with rows present the
            // existing list stays and the error is not displayed.
            if (adapter.getData().size() == 0) {
                viewDataBinding.acStrategyRefreshLy.setEnableLoadMore(false);
                showEmptyStatus(error);
            }
        });
    }


    /**
     * The retry button is made visible and runs initData, which requests both the ad and the list
     * again.
     */
    private void showEmptyStatus(String msg) {
        //无数据或错误的空态
        View errorView = View.inflate(this, R.layout.base_layout_empty, null);
        errorView.findViewById(com.renmerio.lib_common.R.id.ll_empty).setBackgroundResource(R.drawable.shape_bl_br_white_r12);
        ((TextView) errorView.findViewById(R.id.emptyTxt)).setText(msg);
        errorView.findViewById(R.id.emptyLoad).setVisibility(View.VISIBLE);
        errorView.findViewById(R.id.emptyLoad).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                initData();
            }
        });
        resetAdapterEmptyLy(errorView);
    }

    private void showNoData() {
        // The previous empty view is removed first so the new one fully replaces it.
        adapter.removeEmptyView();
        View emptyView = CpsEmptyView.init(R.layout.invite_layout_empty_center, this)
                .setEmptyTxt("暂无数据").setEmptyImage(R.mipmap.icon_savvy_empty).setVisibilityLoadTxt();
        emptyView.findViewById(com.renmerio.lib_common.R.id.ll_empty).setBackgroundResource(R.drawable.shape_bl_br_white_r12);
        emptyView.setBackgroundColor(ContextCompat.getColor(this, com.renmerio.lib_common.R.color.color_F5F5F5));
        resetAdapterEmptyLy(emptyView);
    }

    private void resetAdapterEmptyLy(View emptyView) {
        // For example, a 2000px app height at density 3 gives 2000 - 918 = 1082px.
        int emptyHeight = ScreenUtils.getAppScreenHeight() - DensityUtil.dip2px(this, 306); //空态高度
        // A view with no layout params gets new MATCH_PARENT FrameLayout params; any existing
        // params are cast to FrameLayout.LayoutParams.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) (emptyView.getLayoutParams() == null ?
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) :
                emptyView.getLayoutParams());
        int dp10 = DensityUtil.dip2px(this, 10); //空态间隔
        lp.height = emptyHeight;
        emptyView.setLayoutParams(lp);
        // The 10dp padding covers the left, top and right sides only, with none at the bottom.
        emptyView.setPadding(dp10, dp10, dp10, 0);
        adapter.setEmptyView(emptyView);
    }

    private void addFooterView() {
        // Existing footers are removed first, so repeated final-page events never stack footers.
        adapter.removeAllFooterView();
        View footerView = new View(this);
        // A 12dp rounded-bottom strip that closes off the list's white card.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 12)));
        footerView.setBackgroundResource(R.drawable.bg_color_white_bottom_lr_rad12);
        adapter.addFooterView(footerView);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, covering the base class's setup.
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
    protected void onStart() {
        // The state monitor is told of the start before the base call.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The state monitor is told of the stop before the base call.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
