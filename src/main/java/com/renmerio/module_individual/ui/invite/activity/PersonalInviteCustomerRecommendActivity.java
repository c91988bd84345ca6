/*
 * Shows a form where the user recommends a customer by name, phone, service, area and an optional
 * remark, then hands them to the view model's commit together with the injected mInfo. Business
 * options are requested at start. Tapping the service field either requests them again when the
 * list is still empty or opens a reused choice dialog. The view model's LiveData drive the success
 * toast, the form reset and a prompt to share instead. A soft-keyboard listener lifts the layout
 * while the remark field has focus, and the lifecycle overrides wrap each base call with QAPM
 * tracing hooks.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.utils.ActivityKeyBoardHideUtil;
import com.renmerio.lib_common.utils.CpsStringHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPeronalInviteCutomerRecommendBinding;
import com.renmerio.module_individual.ui.bean.InviteBusinessBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.invite.dialog.InviteCustomerServiceChooseDialog;
import com.renmerio.module_individual.ui.invite.util.TextNameInputFilter;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInCustomerRecommendViewModel;
import com.renmerio.module_individual.ui.invite.widget.InviteToast;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.altenex.dggrouter.DGGRouter;

public class PersonalInviteCustomerRecommendActivity extends DggBaseActivity<ActivityPeronalInviteCutomerRecommendBinding,
        PersonalInviteInCustomerRecommendViewModel> {

    /**
     * Set from the "mInfo" intent extra by the ARouter injector, so it may be null; it is passed
     * unchanged to commit and read by the planner IM button.
     */
    @Autowired
    PersonalInviteInfoBean mInfo;

    /**
     * Area path returned by the city dialog; commit refuses an empty list and sends only its last
     * entry, and the list is replaced, never edited, here.
     */
    private List<ProvinceBean> selList = new ArrayList<>();
    /**
     * Built on the first showServiceDialog call and then reused; its option list is set only at
     * that moment.
     */
    InviteCustomerServiceChooseDialog mInviteCustomerServiceChooseDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peronal_invite_cutomer_recommend;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch first goes to the keyboard helper, but the result still comes from super, so
        // this override never consumes the event.
        ActivityKeyBoardHideUtil.dispatchTouchEventKeyBord(ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView() {
        // The name filter is given 100, yet commit separately rejects names outside 2 to 10
        // characters.
        viewDataBinding.acPersonalInviteCustomerRecommendNameEv
                .setFilters(TextNameInputFilter.getInputNameEmojiFilter(100));
        viewDataBinding.acPersonalInviteCustomerRecommendTelEv
                .setFilters(TextNameInputFilter.getInputPhoneAndMaxLengthFilter(11));
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.translucent_background)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        // Passes false here, while the service-field click passes true when the list is still
        // empty; what the flag changes is decided in the view model.
        viewModel.requestBusinessListData(false);
    }

    @Override
    protected void initListener() {
        viewDataBinding.acPersonalInviteCustomerRecommendBackBtn.setOnClickListener(view -> onBackPressed());
        viewDataBinding.acPersonalInviteCustomerRecommendCommitBtn.setOnClickListener(view -> commit());

        viewDataBinding.acPersonalInviteCustomerRecommendAreaTv.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                showAreaChooseDialog();
            }
        });

        // The emitted value is ignored, so any emission counts as success; RESULT_OK is set before
        // the form is cleared, so the caller is told even if the user stays to add another
        // customer.
        viewModel.mCommitResult.observe(this, aBoolean -> {
            InviteToast.success(PersonalInviteCustomerRecommendActivity.this,
                    "客户提交成功，规划师火速跟进中");
            setResult(Activity.RESULT_OK);
            cleanInputInfo();
        });

        viewModel.showShareRegisterDialog.observe(this, aBoolean -> showShareRegisterDialog());

        // With no options yet, it requests them again with true and returns without a dialog; the
        // showBusinessDataDialog observer below can open it once the view model signals.
        viewDataBinding.acPersonalInviteCustomerRecommendServiceEv.setOnClickListener(view -> {
            if (viewModel.businessData.getValue() == null || viewModel.businessData.getValue().size() == 0) {
                viewModel.requestBusinessListData(true);
                return;
            }

            showServiceDialog();
        });

        navPlannerListener();

        viewModel.showBusinessDataDialog.observe(this, aBoolean -> {
            showServiceDialog();
        });

        // keyEvent is null for IME action buttons, so those actions fall through to false and get
        // default handling.
        viewDataBinding.acPersonalInviteCustomerRecommendMarkEv.setOnEditorActionListener((view, i, keyEvent) -> {
            // Swallow the enter key so the remark field stays on one line
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });

        onKeyBoardShowScrollView();
    }

    /**
     * Registers keyboard callbacks that shift mAcInviteRecommendBaseLy only for the remark field;
     * e.g. an 800 px keyboard sets topMargin to -800, moving the whole layout up by that height.
     * The cast requires the layout's parent to be a FrameLayout.
     */
    private void onKeyBoardShowScrollView() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {
                View currentFocusView = PersonalInviteCustomerRecommendActivity.this.getCurrentFocus();
                if (currentFocusView != null && currentFocusView.getId() == R.id.acPersonalInviteCustomerRecommendMarkEv) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDataBinding
                            .mAcInviteRecommendBaseLy.getLayoutParams();
                    layoutParams.topMargin = -keyboardHeight;
                    viewDataBinding.mAcInviteRecommendBaseLy.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // The margin is reset whenever the keyboard hides, wherever focus has moved.
                hideLy();
            }
        });
    }

    /**
     * Writes the params back only when the margin is nonzero, so a keyboard hide with no prior
     * shift causes no relayout.
     */
    private void hideLy() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDataBinding
                .mAcInviteRecommendBaseLy.getLayoutParams();
        if (layoutParams.topMargin != 0) {
            layoutParams.topMargin = 0;
            viewDataBinding.mAcInviteRecommendBaseLy.setLayoutParams(layoutParams);
        }
    }

    /**
     * Guarded against rapid repeats. On first use it creates the dialog, whose callback posts the
     * chosen bean and shows its name; later calls re-mark the current choice, which is null after
     * a form reset. postValue is asynchronous, so a value read right after a selection may still
     * be the old one.
     */
    public void showServiceDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        if (mInviteCustomerServiceChooseDialog == null) {
            mInviteCustomerServiceChooseDialog = new InviteCustomerServiceChooseDialog(this, bean -> {
                viewModel.businessChooseEvent.postValue(bean);
                viewDataBinding.acPersonalInviteCustomerRecommendServiceEv.setText(bean.getName());
            });

            mInviteCustomerServiceChooseDialog.setData(viewModel.businessData.getValue());
        } else {
            InviteBusinessBean inviteBusinessBean = viewModel.businessChooseEvent.getValue();
            mInviteCustomerServiceChooseDialog.showChooseIndex(inviteBusinessBean);
        }

        if (!mInviteCustomerServiceChooseDialog.isShowing()) {
            mInviteCustomerServiceChooseDialog.show();
        }
    }

    /**
     * Restores the form to its empty state after a successful submit; selList gets a fresh empty
     * list, so commit's area check fails again until a new area is picked.
     */
    private void cleanInputInfo() {
        viewModel.businessChooseEvent.postValue(null);
        viewDataBinding.acPersonalInviteCustomerRecommendNameEv.setText("");
        viewDataBinding.acPersonalInviteCustomerRecommendTelEv.setText("");
        viewDataBinding.acPersonalInviteCustomerRecommendServiceEv.setText("");
        viewDataBinding.acPersonalInviteCustomerRecommendMarkEv.setText("");
        viewDataBinding.acPersonalInviteCustomerRecommendAreaTv.setText("");
        selList = new ArrayList<>();
    }

    /**
     * A not-logged-in user is sent to login and nothing else happens; with a null mInfo the tap
     * does nothing. Otherwise an IM user is built from the planner's name and id with type
     * "MERCHANT_B", and any exception from createIm becomes a warning toast rather than a crash.
     */
    private void navPlannerListener() {
        viewDataBinding.acReCommendSendImBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                if (!CpsUserHelper.isLogin()) {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(PersonalInviteCustomerRecommendActivity.this);
                    return;
                }

                PersonalInviteInfoBean personalInviteInfoBean = mInfo;
                if (personalInviteInfoBean == null) {
                    return;
                }
                CommonIMUserInfo commonIMUserInfo = new CommonIMUserInfo();
                commonIMUserInfo.setUserName(personalInviteInfoBean.plannerName);
                commonIMUserInfo.setImUserId(personalInviteInfoBean.plannerId);
                commonIMUserInfo.setImUserType("MERCHANT_B");
                try {
                    ImHelper.createIm(commonIMUserInfo, new HashMap<>());
                } catch (Exception e) {
                    CpsToastUtils.warning("创建聊天失败");
                }
            }
        });
    }

    /**
     * Checks run in order: all required fields filled, name length 2 to 10 (Java chars, so a
     * two-character Chinese name passes), then isMobileNO, and the first failure shows one toast
     * and stops.
     */
    private void commit() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        String name = viewDataBinding.acPersonalInviteCustomerRecommendNameEv.getText().toString();
        String phone = viewDataBinding.acPersonalInviteCustomerRecommendTelEv.getText().toString();
        String chooseService = viewDataBinding.acPersonalInviteCustomerRecommendServiceEv.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(chooseService) || selList.size() == 0) {
            InviteToast.warning(this, getString(R.string.personal_invite_recommend_hint));
            return;
        }

        if (name.length() < 2 || name.length() > 10) {
            InviteToast.warning(this, "姓名限制字符2-10位");
            return;
        }

        if (!CpsStringHelper.isMobileNO(phone)) {
            InviteToast.warning(this, "客户电话格式有误，请重新输入");
            return;
        }

        // The remark is optional and trimmed, so whitespace alone becomes an empty string;
        // requireNonNull throws if the field returns no text.
        String mark = Objects.requireNonNull(viewDataBinding
                .acPersonalInviteCustomerRecommendMarkEv.getText()).toString().trim();

        // Only the deepest chosen level is sent: for a path "A/B" selList holds two entries and
        // B's code and name are copied into the CityBean.
        ProvinceBean provinceBean = selList.get(selList.size()-1);
        CityBean cityBean = new CityBean();
        cityBean.setCode(provinceBean.getCode());
        cityBean.setName(provinceBean.getName());

        viewModel.commit(name, phone, mark, mInfo, cityBean);
    }

    /**
     * The confirm button dismisses the dialog first, then routes to the invite list page with type
     * 1; cancel is left to WarmDialog.
     */
    private void showShareRegisterDialog() {
        WarmDialog.init(this, "提示", "您推荐的客户，暂未注册"
                + ResourcesHelper.getString(R.string.resources_app_alias) + "，请使用分享文章功能推荐客户哦。",
                "取消", "去分享", materialDialog -> {
                    materialDialog.dismiss();
                    DGGRouter.getInstance().build("/my/android/PERSONAL_INVITE_BASE_LIST")
                            .withInt("type", 1)
                            .navigation();
                })
                .show();
    }

    /**
     * Passes the current selection so the dialog can start from it; the callback stores the new
     * list and joins its names with "/", e.g. ["A","B"] gives "A/B", one entry gives "A" and an
     * empty list gives an empty label.
     */
    private void showAreaChooseDialog() {
        ChipsProviderFactory.getCityProvider().openCityChooseDialog(2, selList,
                selList -> {
                    PersonalInviteCustomerRecommendActivity.this.selList = selList;
                    StringBuilder sb = new StringBuilder();
                    int size = selList.size();
                    for (int i = 0; i < size; i++) {
                        sb.append(selList.get(i).getName());
                        sb.append((i == size - 1) ? "" : "/");
                    }

                    viewDataBinding.acPersonalInviteCustomerRecommendAreaTv.setText(sb.toString());
                });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the measured create time includes the base
        // class's layout and view-model setup.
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
        // The state monitor is told before super.onStart, and the end hook runs after it, matching
        // the begin/end pairing used in onRestart and onResume.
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
