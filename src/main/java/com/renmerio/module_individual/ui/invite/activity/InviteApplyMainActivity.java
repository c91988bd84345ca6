/*
 * Runs the screen where a user who has not yet opened a partner account applies for one. initView
 * and initData fill the header with a fixed status label, the user's name and avatar, and
 * initListener wires the buttons. Applying needs the agreement checkbox ticked, either directly or
 * through a confirm dialog. It then goes through a location permission dialog and passes a located
 * or cached city to the view model's applyInfo. A String event on "INVITE_APPLY_SUCCESS_KEY" calls
 * success, which shows a toast, waits two seconds, opens the invite route and finishes. The
 * lifecycle overrides wrap their super calls in QAPM begin/end instrumentation.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.dialog.PermissionTipConsumer;
import com.renmerio.lib_common.dialog.PermissionsTipDialog;
import com.renmerio.lib_common.dialog.bean.PermissionsTipBean;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.lib_common.widget.text.CpsTextViewClickHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteApplyLayoutBinding;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteApplyMainViewModel;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.altenex.dggrouter.DGGRouter;

/**
 * Invite首页
 */
public class InviteApplyMainActivity extends DggComBaseActivity<ActivityPersonalInviteApplyLayoutBinding, PersonalInviteApplyMainViewModel> {

    /**
     * Holds the timer subscription started in success so onDestroy can dispose it. It is null
     * until success runs and again after disposal.
     */
    Disposable disposableAds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_apply_layout;
    }

    @Override
    protected void onResume() {
        // The begin and end calls bracket super.onResume and the bar styling, so both count in the
        // measured resume time.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs on every resume, so the status and navigation bar styling is reapplied each time
        // the activity returns to the foreground.
        ImmersionBar.with(this)
                .statusBarColor(R.color.translucent_background)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initView() {
        // The label always shows the fixed not-yet-partner state here, whatever the user's real
        // level.
        viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.setBackgroundResource(R.mipmap.bg_applying_invite_hint_label);
        viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.setTextColor(Color.WHITE);
        viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.setText("未开通合伙人");
        LinearLayout.LayoutParams layoutParams;
        // A label with no layout params gets new wrap-content, 16dp-high params. Existing params
        // only have their height changed, and the cast means the label's parent must hand out
        // LinearLayout params.
        if (viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.getLayoutParams() == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 16));
        } else {
            layoutParams  = (LinearLayout.LayoutParams) viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(this, 16);
        }
        viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.setLayoutParams(layoutParams);
        // Uses 6dp of horizontal padding and none vertically, so the text fits inside the 16dp
        // height.
        int paddingHor = DensityUtil.dip2px(this, 6);
        viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadLevel.setPadding(paddingHor, 0, paddingHor, 0);
    }

    @Override
    protected void initData() {
        updateHeadInfo();
    }

    /**
     * Name and avatar URL come from the stored user info. The avatar is loaded at 44x44,
     * circle-cropped, and uses the default avatar as both placeholder and error image.
     */
    private void updateHeadInfo(){
        viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadName.setText(CpsUserHelper.getUserName());
        GlideKtUtil.INSTANCE
                .setImageSize(44, 44)
                .withCircleCrop(viewDataBinding.mInviteHomeHeadInclude.layoutInviteHeadImg, CpsUserHelper.getUserInfoJson().getUrl(), R.mipmap.img_avater_default, R.mipmap.img_avater_default);
    }

    @Override
    protected void initListener() {
        viewDataBinding.acPersonalInviteBackBtn.setOnClickListener(v -> onBackPressed());
        // NoDoubleOnClickListener keeps quick repeated taps from opening the agreement page more
        // than once.
        viewDataBinding.mAcApplyInviteHttpTv.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ARouterManager.nvToWeb(getAgreementUrl(), "合伙人服务协议");
            }
        });
        viewDataBinding.mAcApplyInviteBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // A ticked box goes straight to the permission step. Otherwise the dialog must be
                // confirmed first, and its confirm also leads to checkLocalPermission.
                if (viewDataBinding.mAcApplyInviteBox.isChecked()){
                    checkLocalPermission();
                }else {
                   showNotCheckAgreementDialog();
                }
            }
        });
        // Observing with this activity as owner ties the subscription to its lifecycle. Any String
        // posted on this key, whatever its value, triggers success.
        LiveEventBus.get("INVITE_APPLY_SUCCESS_KEY", String.class).observe(this, s -> success());
    }

    private String getAgreementUrl(){
        // Yields "<base>/login/protocol?categoryCode=<code>&hideHeader=true", where <code> is the
        // INVITE_APPLY_CODE string resource.
        return CpsConstant.getProBaseUrl() + "/login/protocol?categoryCode=" + ResourcesHelper.getString(R.string.INVITE_APPLY_CODE) + "&hideHeader=true";
    }

    /**
     * 显示申请成功提示，2秒后跳转到邀请页并关闭当前页
     */
    public void success(){
        // The toast include is shown and filled with the success text and a white check icon
        // before the timer starts.
        viewDataBinding.mToastInclude.setVisibility(View.VISIBLE);
        viewDataBinding.toastText.setText(getString(R.string.personal_invite_apply_success));
        viewDataBinding.toastIcon.setImageResource(com.renmerio.lib_common.R.drawable.icon_svg_check_white);
        // intervalRange with start 0, count 1 and initial delay 2 emits a single value, 0, after
        // two seconds, so the period argument never takes effect.
        disposableAds = Observable
                .intervalRange(0, 1, 2, 1, TimeUnit.SECONDS)
                .subscribe(
                        aLong -> {
                            DGGRouter.getInstance().build("/my/android/invite").navigation(InviteApplyMainActivity.this);
                            // finish is posted through the toast view 300 ms after navigation is
                            // requested, so the current page closes only after the invite page has
                            // been launched.
                            viewDataBinding.mToastInclude.postDelayed(InviteApplyMainActivity.this::finish, 300);
                        }
                );
    }

    private void showNotCheckAgreementDialog(){
        // The message is the start text followed by a clickable 《title》 span that opens the
        // agreement URL with the same page title as the link button.
        SpannableString txtMsg = new CpsTextViewClickHelper()
                .addData("《" + getString(R.string.invite_agreement_title) + "》", getAgreementUrl(), "合伙人服务协议")
                .startBuild(getString(R.string.invite_agreement_dialog_content_start_txt), "", false);

        // The message argument is empty because the span text is set on the content view
        // afterwards. Only confirm has a handler: it dismisses the dialog, ticks the box and
        // continues as if the user had ticked it.
        WarmDialog warmDialog = WarmDialog.init(InviteApplyMainActivity.this,
                getString(R.string.invite_agreement_dialog_title),
                "",
                getString(R.string.invite_agreement_dialog_cancel_txt),
                getString(R.string.invite_agreement_dialog_confirm_txt),
                dialog -> {
                    dialog.dismiss();
                    viewDataBinding.mAcApplyInviteBox.setChecked(true);
                    checkLocalPermission();
                }
        );
        // These views are looked up by cpsui ids on the dialog built by init, so they must be
        // styled before show is called.
        TextView warmTxtMsg = warmDialog.getDialog().findViewById(com.renmerio.cpsui.R.id.warmContent);
        TextView warmCancel = warmDialog.getDialog().findViewById(com.renmerio.cpsui.R.id.warmCancel);
        warmCancel.setTextColor(Color.parseColor("#222222"));
        warmTxtMsg.setText(txtMsg);
        warmTxtMsg.setHighlightColor(0); //点击后背景颜色
        warmTxtMsg.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
        warmDialog.show();
    }

    /**
     * 检查本地权限
     */
    private void checkLocalPermission(){
        // The dialog explains the location use and requests both fine and coarse location.
        PermissionsTipDialog dialog  = new PermissionsTipDialog();
        dialog.setTipBean(
                new PermissionsTipBean(
                        "位置权限使用说明",
                        "我们访问您的位置信息，是为了向您分配最近的规划师",
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                )
        ).setConsumer(new PermissionTipConsumer() {
            @Override
            public void accept(Integer integer) {
                //0 允许
                if (integer == 0){
                    // Only on grant is a location fix attempted. Its callback may deliver null.
                    ChipsProviderFactory.getCityProvider().startGetLocationService(
                            getApplication(), cityBean -> {
                                // isTs is true whenever the city comes from the cached
                                // recent-history data and not from a fresh location fix.
                                boolean isTs = false;
                                if (cityBean == null){
                                    cityBean = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
                                    isTs = true;
                                }
                                viewModel.applyInfo(null, InviteApplyMainActivity.this, cityBean, isTs);
                            }
                    );
                }else {
                    // On denial the cached city is sent straight away with isTs true, the same as
                    // a failed fix.
                    viewModel.applyInfo(null, InviteApplyMainActivity.this, ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData(), true);
                }

            }
        });
        // Shown through a fragment transaction tagged "invite_local".
        dialog.show(getSupportFragmentManager().beginTransaction(), "invite_local");

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer from navigating or finishing after the activity is
        // destroyed. Nulling the field keeps a second pass through this check harmless.
        if (disposableAds != null) {
            disposableAds.dispose();
            disposableAds = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's setup falls inside the traced
        // span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then defers to the default handling without changing its result.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);


    }
    @Override
    protected void onRestart() {
        // Brackets super.onRestart with begin and end instrumentation calls.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
    @Override
    protected void onStart() {
        // The start is reported to the state monitor before super.onStart, and the end marker is
        // recorded after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop() {
        // The stop is reported before super.onStop runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
