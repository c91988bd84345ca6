/*
 * Shows the invite home screen: a list whose header view holds the user's profile, clue tabs,
 * income, a wallet prompt and the assigned planner. The view model's LiveData streams drive the
 * screen. initData shows a full-screen loading placeholder and asks for invite info. The
 * mPlannerInfo observer then swaps in the content and fills the header, while mPlannerInfoFail
 * shows a retryable empty state. mRecommendList replaces or appends rows, toggles load-more and
 * adds a no-more-data footer. Results from the income (100) and recommend (101) screens return
 * through onActivityResult to refresh the wallet status or the list, and lifecycle overrides wrap
 * the base calls in qapmsdk instrumentation.
 */
package com.renmerio.module_individual.ui.invite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteBinding;
import com.renmerio.module_individual.databinding.LayoutInviteHomeAdapterHeadBinding;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.invite.adapter.InviteHomeListItemAdapter;
import com.renmerio.module_individual.ui.invite.dialog.InviteGuideDialog;
import com.renmerio.module_individual.ui.invite.util.InviteHomeCacheUtil;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteConstants;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteViewModel;
import com.renmerio.module_individual.ui.invite.widget.InviteStatusContentUtil;
import com.renmerio.module_individual.ui.widgets.IndividualRefreshHeader;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

import net.altenex.dggrouter.DGGRouter;

public class PersonalInviteActivity extends DggComBaseActivity<ActivityPersonalInviteBinding, PersonalInviteViewModel> {
    /**
     * Binding of the list header, inflated once in initView; every header widget touched later
     * (wallet panel, clue tabs, planner row) lives here, so it must exist before initListener
     * runs.
     */
    private LayoutInviteHomeAdapterHeadBinding headBinding;
    /**
     * Created lazily on the first showLoadingStatus and reused afterwards; null until then, which
     * is why disMissLoadingDialog checks for null.
     */
    LoadingNoBgDialog loadingDialog;
    /**
     * Holds the recommendation rows plus the header, the empty/error views and the no-more-data
     * footer.
     */
    InviteHomeListItemAdapter mInviteHomeListItemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite;
    }

    @Override
    protected void onResume() {
        // The begin/end instrumentation calls bracket super.onResume so the measured span covers
        // the base class work.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.translucent_background)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initView() {
        // Both pull-to-refresh and load-more start disabled; the mRecommendList observer turns
        // them on only after the first list result arrives.
        viewDataBinding.mAcInviteHomeRefreshView.setEnableRefresh(false);
        viewDataBinding.mAcInviteHomeRefreshView.setEnableLoadMore(false);
        mInviteHomeListItemAdapter = new InviteHomeListItemAdapter();
        headBinding = LayoutInviteHomeAdapterHeadBinding.inflate(LayoutInflater.from(this));
        // The header must be added before the adapter is set on the list view so it is shown from
        // the first layout pass.
        mInviteHomeListItemAdapter.addHeaderView(headBinding.getRoot());
        viewDataBinding.mAcInviteHomeListView.setAdapter(mInviteHomeListItemAdapter);
        // Keeps the header visible when an empty, loading or error view is set, so the profile
        // area stays on screen even with no rows.
        mInviteHomeListItemAdapter.setHeaderWithEmptyEnable(true);
        IndividualRefreshHeader individualRefreshHeader = new IndividualRefreshHeader(this);
        individualRefreshHeader.getTextView().setTextColor(ContextCompat.getColor(this, R.color.white));
        viewDataBinding.mAcInviteHomeRefreshView.setCustomHeader(individualRefreshHeader);
        // The refresh triggers at 0.8 of the header height and can be dragged to 1.6 times it;
        // with the 48dp header that is about 38dp to trigger and about 77dp maximum drag.
        viewDataBinding.mAcInviteHomeRefreshView.setHeaderTriggerRate(0.8f);
        viewDataBinding.mAcInviteHomeRefreshView.setHeaderMaxDragRate(1.6f);
        viewDataBinding.mAcInviteHomeRefreshView.setHeaderHeightPx(getResources().getDimensionPixelSize(R.dimen.dp_48));
        // Any view-model request that ends without emitting data can still close the loading
        // dialog through this signal.
        viewModel.mDismissDialog.observe(this, unused -> disMissLoadingDialog());
    }

    @Override
    protected void initData() {
        // The white placeholder and dialog stay until mPlannerInfo or mPlannerInfoFail fires; both
        // paths dismiss the dialog.
        showLoadingStatus();
        viewModel.requestUserInviteInfo(this, viewDataBinding.mAcInviteHomeListView);
    }

    @Override
    protected void initListener() {
        viewDataBinding.acPersonalInviteBackBtn.setOnClickListener(view -> finish());
        viewDataBinding.mAcInviteHomeRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh reloads invite info; the resulting mPlannerInfo or mRecommendList
                // emissions finish the refresh animation.
                viewModel.getInviteInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.requestRecommendList();
            }
        });
        // On failure the whole content area is replaced by a retryable empty view carrying the
        // message, and the spinner is stopped so it does not stay stuck.
        viewModel.mPlannerInfoFail.observe(this, s -> {
            disMissLoadingDialog();
            viewDataBinding.mAcInviteHomeRefreshView.finishRefresh();
            CpsToastUtils.warning(s);
            showEmptyStatus(s);
        });
        viewModel.mPlannerInfo.observe(this, infoBean -> {
            // LiveData can deliver after the activity is torn down; touching views or showing the
            // guide dialog then would fail, so the update is dropped.
            if (isDestroyed()) {
                return;
            }
            // The guide dialog is shown before the content swap; it shows only once thanks to the
            // cached guide flag.
            showGuideDialog();
            showContentStatus();
            updateHeadInfo();
            // Passes the opened-wallet flag as the close flag: an account with a wallet opened
            // hides the prompt, one without shows it unless the cached hint flag forbids it.
            closeOpenWalletUi(infoBean.isOpenWallet());
            initPlanningList(infoBean);
            headBinding.mInviteHomeInComeAllRootLy.setVisibility(View.VISIBLE);
        });
        // Tapping the open-wallet button hides the prompt at once and opens the wallet applet;
        // double taps are ignored so the applet is not launched twice.
        headBinding.mAcInviteOpenWalletBtn.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                closeOpenWalletUi(true);
                navWalletApp();
            }
        });
        headBinding.mInviteCloseWalletHintLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the hint hides the panel now and records the close in the cache, which
                // later calls to closeOpenWalletUi read through isShowHint.
                closeOpenWalletUi(true);
                InviteHomeCacheUtil.saveCloseEvent();
            }
        });
        nacClue();
        navH5();
        startToIncomeDetails();
        navPlannerListener();
        navReCommendClue();
        mInviteHomeListItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
        });
        viewModel.mRecommendList.observe(this, businessSearchComModels -> {
            // Pull refresh becomes usable only from here, once a list result has been received.
            viewDataBinding.mAcInviteHomeRefreshView.setEnableRefresh(true);
            viewDataBinding.mAcInviteHomeRefreshView.finishRefresh();
            viewDataBinding.mAcInviteHomeRefreshView.finishLoadMore();
            // isRecommendFinish tells whether the last page was reached; it drives the header
            // background, load-more and the footer below.
            boolean isFinish = viewModel.isRecommendFinish();
            mInviteHomeListItemAdapter.setShowHeadBg(isFinish);
            // isLoadMore distinguishes an appended page from a first load or refresh, which
            // replaces all rows.
            if (viewModel.isLoadMore()) {
                mInviteHomeListItemAdapter.addData(businessSearchComModels);
            } else {
                mInviteHomeListItemAdapter.setNewInstance(businessSearchComModels);
            }
            // Footers are cleared on every result so the no-more-data footer is never added twice;
            // it is re-added below only when the list is finished.
            mInviteHomeListItemAdapter.removeAllFooterView();
            // Example: a refresh returning zero rows hides the show-all button, disables load-more
            // and sets the no-data empty view; a final page of 5 rows with isFinish true disables
            // load-more and adds the footer.
            if (mInviteHomeListItemAdapter.getData().size() == 0) {
                headBinding.mInviteHomeInComeAllBtn.setVisibility(View.GONE);
                viewDataBinding.mAcInviteHomeRefreshView.setEnableLoadMore(false);
                showAdapterNoData();
            } else {
                headBinding.mInviteHomeInComeAllBtn.setVisibility(View.VISIBLE);
                viewDataBinding.mAcInviteHomeRefreshView.setEnableLoadMore(!isFinish);
                if (isFinish && mInviteHomeListItemAdapter.getData().size() > 0) {
                    showNoMoreData();
                }
            }
        });
        // The error view is shown only when the adapter is still empty; otherwise existing rows
        // stay and only the animations stop.
        viewModel.mRecommendListFail.observe(this, this::showAdapterErrorLy);
        // The wallet-status update from onActivityResult lands here and re-evaluates the prompt.
        viewModel.mOpenWallet.observe(this, aBoolean -> closeOpenWalletUi(aBoolean));
    }

    /**
     * 展示开通钱包页面
     *
     * @param isClose true 关闭 false 显示
     */
    private void closeOpenWalletUi(boolean isClose) {

        // A false cached hint flag overrides the caller, so the panel stays hidden regardless of
        // the wallet state passed in.
        if (!InviteHomeCacheUtil.isShowHint()) {
            isClose = true;
        }
        headBinding.mInviteHomeHeadWalletLy.setVisibility(isClose ? View.GONE : View.VISIBLE);
        // The clue panel hides its bottom shadow while the wallet panel sits beneath it, and shows
        // it once the wallet panel is gone.
        headBinding.mInviteHomeHeadClueLy.setShadowHiddenBottom(isClose ? false : true);
    }

    private void nacClue() {
        NoDoubleOnClickListener noDoubleOnClickListener = new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // Index 0 is used for the all-clues tab and the show-all income button, 1 for the
                // wait tab and 2 for the clue tab; it is passed as selectIndex to the recommend
                // list route.
                int defaultlty = 0;
                if (v.getId() == R.id.mAcInviteClueWaitTab) {
                    //我的待跟进tab
                    defaultlty = 1;
                } else if (v.getId() == R.id.mAcInviteClueTab) {
                    //我的线索
                    defaultlty = 2;
                }
                DGGRouter.getInstance().build("/my/android/inviteCustomerRecommendList").withInt("selectIndex", defaultlty).navigation(PersonalInviteActivity.this);
            }
        };
        // One listener serves all four views and picks the index from the clicked view's id.
        headBinding.mAcInviteClueAllTab.setOnClickListener(noDoubleOnClickListener);
        headBinding.mAcInviteClueWaitTab.setOnClickListener(noDoubleOnClickListener);
        headBinding.mAcInviteClueTab.setOnClickListener(noDoubleOnClickListener);
        headBinding.mInviteHomeInComeAllBtn.setOnClickListener(noDoubleOnClickListener);
    }

    private void navH5() {
        headBinding.mInviteHomeHeadEquityLy.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                DGGRouter.getInstance().build("/my/android/applyMoreStrategy").navigation();
            }
        });
    }

    private void startToIncomeDetails() {
        headBinding.mInviteHomeHeadInComeLy.setOnClickListener(new NoDoubleOnClickListener() {

            @Override
            public void noDoubleOnClick(View v) {
                // The income route needs the partner id, so without loaded invite info the tap
                // does nothing.
                PersonalInviteInfoBean plannerInfo = viewModel.mPlannerInfo.getValue();
                if (plannerInfo == null) {
                    return;
                }
                String plannerId = plannerInfo.getPartnerId();
                // Request code 100 is matched in onActivityResult to refresh the wallet status
                // when this screen returns RESULT_OK.
                DGGRouter.getInstance().build("/my/android/inviteIncomeList").withString("partnerId", plannerId).navigation(PersonalInviteActivity.this, 100);
            }
        });
    }

    private void navPlannerListener() {
        headBinding.mAcInviteSendImMsgBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {

                // Users who are not logged in are sent to login and the chat is not created.
                if (!CpsUserHelper.isLogin()) {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(PersonalInviteActivity.this);
                    return;
                }

                PersonalInviteInfoBean plannerInfo = viewModel.mPlannerInfo.getValue();
                if (plannerInfo == null) {
                    return;
                }

                CommonIMUserInfo commonIMUserInfo = new CommonIMUserInfo();
                commonIMUserInfo.setUserName(plannerInfo.plannerName);
                commonIMUserInfo.setImUserId(plannerInfo.plannerId);
                // The chat target type is fixed to this constant; the planner's name and id fill
                // the rest of the user info.
                commonIMUserInfo.setImUserType("MERCHANT_B");
                try {
                    // Any exception from chat creation is caught and reported with a warning toast
                    // instead of crashing the click handler.
                    ImHelper.createIm(commonIMUserInfo, new HashMap<String, Object>());
                } catch (Exception e) {
                    CpsToastUtils.warning("创建聊天失败");
                }
            }
        });
        headBinding.mAcInviteCallPhoneBtn.setOnClickListener(new NoDoubleOnClickListener() {

            @Override
            public void noDoubleOnClick(View v) {
                PersonalInviteInfoBean plannerInfo = viewModel.mPlannerInfo.getValue();
                if (plannerInfo == null) {
                    return;
                }
                // The cached city code and name are passed along when a code is present; otherwise
                // both go as empty strings.
                CityBean data = LocationHelper.getCacheHomeHistoryRecentData();
                String aCode = "";
                String name = "";
                if (data.getCode() != null) {
                    aCode = data.getCode();
                    name = data.getName();
                }
                ChipsProviderFactory.getImProvider().callSpPhone("", "", aCode, name, plannerInfo.getPlannerId());
            }
        });
    }

    private void navReCommendClue() {
        viewDataBinding.mAcInviteCommitClueBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                PersonalInviteInfoBean plannerInfo = viewModel.mPlannerInfo.getValue();
                // Without loaded planner info the user gets a toast and is not sent to the
                // recommend screen.
                if (plannerInfo == null) {
                    com.renmerio.cpsui.utils.CpsToastUtils.showNormal("平台正在为您重新分配专属顾问，请稍后再进行线索推荐");
                    return;
                }
                DGGRouter.getInstance().build("/my/android/inviteCustomerRecommend")
                        .withSerializable("mInfo", plannerInfo).navigation(PersonalInviteActivity.this, 101);
            }
        });
    }

    private void navWalletApp() {
        // Recording the close event before launching the applet means the wallet prompt is treated
        // as dismissed from then on.
        InviteHomeCacheUtil.saveCloseEvent();
        ARouterManager.navApplets(PersonalInviteConstants.getWalletAppId(), true);
    }

    private void initPlanningList(PersonalInviteInfoBean infoBean) {


        // Without a planner id the whole planner row is hidden and no name, avatar, score or click
        // handler is set.
        if (TextUtils.isEmpty(infoBean.getPlannerId())) {
            headBinding.mAcInvitePlannerRootLy.setVisibility(View.GONE);
            return;
        }
        headBinding.mAcInvitePlannerRootLy.setVisibility(View.VISIBLE);
        headBinding.mAcInvitePlannerNameTv.setText(TextUtils.isEmpty(infoBean.getPlannerName()) ? "" : infoBean.getPlannerName());
        //下载头像

        String plannerHeadPortraitUrl = infoBean.getPlannerHeadPortraitUrl();
        if (!TextUtils.isEmpty(plannerHeadPortraitUrl)) {
            // The avatar is loaded at 50x50 with a circle crop, with the shape drawable as the
            // fallback; an empty URL leaves the image view untouched.
            GlideKtUtil.INSTANCE.setImageSize(50, 50).withCircleCrop(headBinding.mAcInvitePlannerHeadImg, plannerHeadPortraitUrl, R.drawable.shape_invite_head_bg);
        }
        headBinding.mAcInvitePlannerScoreTv.setText(infoBean.getPoint());
        headBinding.mAcInvitePlannerHeadImg.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The detail page URL is built from the configured base URL plus the planner's
                // merchant user id as a query value.
                String url = CpsConstant.getBaseUrl() + "/planner/detail?mchUserId=" + infoBean.getPlannerMerchantUserId();
                ARouterManager.nvToWeb(url, true);
            }
        });
    }

    private void showAdapterLoading() {
        // The loading layout is reshaped like the empty and error views so all three occupy the
        // same card area under the header.
        View layout = InviteStatusContentUtil.showAdapterLoading(mInviteHomeListItemAdapter, this);
        resetAdapterEmptyLy(layout.findViewById(R.id.ll_loading), layout);
    }

    private void showAdapterErrorLy(String message) {
        viewDataBinding.mAcInviteHomeRefreshView.finishRefresh();
        viewDataBinding.mAcInviteHomeRefreshView.finishLoadMore();
        // With rows already shown, a failed page load keeps them and leaves load-more as it was;
        // only an empty list gets the full error view.
        if (mInviteHomeListItemAdapter.getData().size() > 0) {
            return;
        }
        // Refresh is disabled while the error view is up; the retry button, not a pull, reloads
        // the list.
        viewDataBinding.mAcInviteHomeRefreshView.setEnableRefresh(false);
        mInviteHomeListItemAdapter.removeEmptyView();
        mInviteHomeListItemAdapter.removeAllFooterView();
        String myMessage = message;
        View layout = CpsEmptyView.init(R.layout.invite_layout_empty_center, this)
                .setEmptyTxt(myMessage)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(this, R.color.color_F5F5F5))
                .setLoadClickListener(new NoDoubleOnClickListener() {
                    @Override
                    public void noDoubleOnClick(View v) {
                        // Retry first swaps the error view for the loading view, then asks the
                        // view model to refetch; the next mRecommendList or mRecommendListFail
                        // emission replaces it.
                        showAdapterLoading();
                        viewModel.refreshRecommendListData();

                    }
                });
        resetAdapterEmptyLy(layout.findViewById(R.id.ll_empty), layout);
    }

    private void showAdapterNoData() {
        mInviteHomeListItemAdapter.removeEmptyView();
        // The no-data view hides its reload text, so unlike the error view it offers no retry.
        View layout = CpsEmptyView.init(R.layout.invite_layout_empty_center, this)
                .setEmptyTxt("暂无数据")
                .setEmptyImage(R.mipmap.icon_savvy_empty)
                .setBackground(ContextCompat.getColor(this, R.color.color_F5F5F5))
                .setVisibilityLoadTxt();
        resetAdapterEmptyLy(layout.findViewById(R.id.ll_empty), layout);
    }

    /**
     * Restyles the inner container of an empty, loading or error layout as a rounded white card
     * and then installs the outer layout as the adapter's empty view.
     */
    private void resetAdapterEmptyLy(ViewGroup viewGroup, View view) {
        viewGroup.setBackgroundResource(R.drawable.bg_color_white_bottom_lr_rad12);
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        FrameLayout.LayoutParams newParams;
        if (layoutParams == null) {
            newParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            // Existing parameters are cast to FrameLayout.LayoutParams, so the inner container's
            // parent must be a FrameLayout or this cast throws.
            newParams = (FrameLayout.LayoutParams) layoutParams;
        }
        // The card is 330dp high with 10dp side margins and a 16dp bottom margin, all converted to
        // pixels for the current density.
        newParams.height = DensityUtil.dip2px(this, 330);
        newParams.leftMargin = DensityUtil.dip2px(this, 10);
        newParams.rightMargin = newParams.leftMargin;
        newParams.bottomMargin = DensityUtil.dip2px(this, 16);
        viewGroup.setLayoutParams(newParams);
        mInviteHomeListItemAdapter.setEmptyView(view);
    }

    private void showLoadingStatus() {
        FrameLayout view = new FrameLayout(this);
        view.setBackgroundColor(Color.WHITE);
        // showStatus dismisses the loading dialog, so the placeholder must be installed before the
        // dialog is shown; reversing the two would close the dialog immediately.
        showStatus(view);
        if (loadingDialog == null) {
            loadingDialog = new LoadingNoBgDialog(this);
        }
        // Guards against showing the same dialog again when a retry calls initData while it is
        // still up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show("加载中", false);
        }
    }

    private void disMissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Retry reruns initData, which brings back the loading placeholder and repeats the invite info
     * request.
     */
    private void showEmptyStatus(String msg) {
        View view = View.inflate(this, R.layout.base_layout_empty, null);
        TextView emptyMessageTextView = view.findViewById(R.id.emptyTxt);
        emptyMessageTextView.setText(msg);
        final View emptyLoadView = view.findViewById(R.id.emptyLoad);
        emptyLoadView.setVisibility(View.VISIBLE);
        emptyLoadView.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                initData();
            }
        });
        showStatus(view);
    }

    /**
     * Every full-screen state goes through here: the content area is hidden and the error
     * container holds exactly one view, since earlier ones are removed first.
     */
    private void showStatus(View view) {
        disMissLoadingDialog();
        viewDataBinding.mAcApplyInviteContentBaseLy.setVisibility(View.GONE);
        viewDataBinding.mAcApplyInviteErrorBaseLy.removeAllViews();
        viewDataBinding.mAcApplyInviteErrorBaseLy.setVisibility(View.VISIBLE);
        viewDataBinding.mAcApplyInviteErrorBaseLy.addView(view);
    }

    private void showContentStatus() {
        disMissLoadingDialog();
        viewDataBinding.mAcApplyInviteContentBaseLy.setVisibility(View.VISIBLE);
        // The applying layout is hidden together with the error container whenever content is
        // shown.
        viewDataBinding.mAcInviteApplyingLy.setVisibility(View.GONE);
        viewDataBinding.mAcApplyInviteErrorBaseLy.setVisibility(View.GONE);
    }

    private void showGuideDialog() {
        // The guide is shown at most once; the completion flag is saved right after showing, not
        // after the dialog is closed.
        if (InviteHomeCacheUtil.isShowGuideComplete()) {
            return;
        }
        new InviteGuideDialog().show(getSupportFragmentManager(), "invite_guide");
        InviteHomeCacheUtil.saveGuideEvent();
    }

    private void updateHeadInfo() {
        // The name and avatar come from the logged-in user helper, not from the invite info; an
        // empty avatar URL keeps the layout's existing image.
        headBinding.mInviteHomeHeadInclude.layoutInviteHeadName.setText(CpsUserHelper.getUserName());
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getUrl())) {
            GlideKtUtil.INSTANCE.setImageSize(44, 44).withCircleCrop(headBinding.mInviteHomeHeadInclude.layoutInviteHeadImg, CpsUserHelper.getUserInfoJson().getUrl(),
                    R.mipmap.img_avater_default, R.mipmap.img_avater_default);
        }
    }


    private void showNoMoreData() {
        // Load-more is turned off here as well, so the footer can only appear at the true end of
        // the list.
        viewDataBinding.mAcInviteHomeRefreshView.setEnableLoadMore(false);
        View footer = View.inflate(this, R.layout.invite_home_list_not_more_data, null);
        // The footer is 50dp high with 10dp margins on the left, right and bottom.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(PersonalInviteActivity.this, 50));
        int margin = DensityUtil.dip2px(PersonalInviteActivity.this, 10);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        footer.setLayoutParams(params);
        mInviteHomeListItemAdapter.addFooterView(footer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // For the income screen the wallet status is refreshed only while the hint may still
            // show and the loaded info does not already report an opened wallet.
            if (requestCode == 100 && InviteHomeCacheUtil.isShowHint()) {
                PersonalInviteInfoBean planner = viewModel.mPlannerInfo.getValue();
                if (planner != null && planner.isOpenWallet()) {
                    return;
                }
                viewModel.updateWalletStatus();
                return;
            }

            if (requestCode == 101) {
                // The loading view is shown only for an empty list; existing rows stay visible
                // while the refresh runs.
                if (mInviteHomeListItemAdapter.getData().size() == 0) {
                    showAdapterLoading();
                }
                mInviteHomeListItemAdapter.removeAllFooterView();
                viewModel.refreshRecommendListData();
            }
        }
    }

    @Override
    public void finish() {
        // The loading dialog is dismissed before finishing so it is not left showing over a
        // closing activity.
        disMissLoadingDialog();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's setup, including the init
        // calls, falls inside the traced creation.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
        // The state monitor is told about the start and stop before the base calls, and the start
        // end-marker after super.onStart.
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
