/*
 * Drives the main settings screen: account, about, message settings, cache size and clearing, the
 * customer phone, reports, privacy, the personalized recommendation switch, and logout.
 * SettingViewModel sends the service phone number and a loading flag through LiveData; initView
 * subscribes to them, and initData starts the phone request. LiveEventBus events refresh the
 * logout button, open the report dialog, or log out and close the screen. The cache row shows the
 * Glide disk cache plus the installed mini-program cache. Clearing runs in a chain: confirm
 * dialog, download cache, mini-program cache, then a background Glide clear, and finally a fresh
 * size count.
 */
package com.renmerio.module_individual.ui.setting.person;

import android.Manifest;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.lib_common.utils.GlideCatchUtil;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyActivitySettingBinding;
import com.renmerio.module_individual.ui.MyRouterPaths;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.renmerio.module_individual.ui.fragment.ReportDialogFragment;
import com.renmerio.module_individual.ui.uitls.PermissionManager;
import com.renmerio.module_individual.ui.uitls.PhoneUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.cp_scan.scanhelper.LoadingDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

@Deprecated
public class SettingActivity extends DggComBaseActivity<MyActivitySettingBinding, SettingViewModel> {

    /**
     * Holds the loading dialog currently shown, or null. There is at most one, because it is
     * replaced when loading turns on and dismissed and cleared when loading turns off.
     */
    private CpsLoadingDialog cpsLoadingDialog;

    /**
     * This observer is tied to the activity's lifecycle, so the recommendation row is read again
     * on every resume, including after the user returns from the confirmation screen.
     */
    final LifecycleObserver appSetObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            showAppSet();
        }
    };

    @Override
    protected void initView() {
        // A login event only toggles whether the logout button is visible.
        LiveEventBus.get("loginEvent").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                initLogin();
            }
        });

        getLifecycle().addObserver(appSetObserver);
        // Every emission updates the displayed number. The call dialog opens only when the isCall
        // flag is set, and the flag is reset right away, so a later redelivery of the same value,
        // for example to a new observer after recreation, does not show the dialog again.
        viewModel.telLiveData.observe(this, new Observer<SettingViewModel.CallPhone>() {
            @Override
            public void onChanged(@Nullable SettingViewModel.CallPhone s) {
                viewDataBinding.flConnectionCustomer.setContent(s.getPhone());
                if (s.isCall()) {
                    noticeWindow(SettingActivity.this, s.getPhone());
                    s.setCall(false);
                }
            }
        });

        // An existing dialog is dismissed before a new one is created, so repeated true values
        // never stack loading dialogs.
        viewModel.loadingLiveData.observe(this, isLoading -> {
            if (isLoading) {
                if (cpsLoadingDialog != null) {
                    cpsLoadingDialog.dismiss();
                    cpsLoadingDialog = null;
                }
                cpsLoadingDialog = new CpsLoadingDialog(SettingActivity.this);
                cpsLoadingDialog.show();
            } else {
                if (cpsLoadingDialog != null) {
                    cpsLoadingDialog.dismiss();
                    cpsLoadingDialog = null;
                }
            }
        });

    }


    private void showAppSet() {
        viewDataBinding.flPersonalizedRecommend.setContent(getString(ChipsProviderFactory.getAppSet().personalizedRecommend() ? R.string.individual_set_open : R.string.individual_set_close));
    }

    private void initLogin() {
        if (CpsUserHelper.isLogin()) {
            viewDataBinding.tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.tvLoginOut.setVisibility(View.GONE);
        }
    }

    /**
     * When the user is logged out, the login flow runs first and its callback then opens the
     * account screen, so one tap still ends on that screen after a successful login.
     */
    public void clickFlAccount(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (CpsUserHelper.isLogin()) {
            DGGRouter.getInstance().build("/my/android/AccountActivity").navigation();
        } else {
            ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), ignore -> {
                DGGRouter.getInstance().build("/my/android/AccountActivity").navigation();
            });
        }
    }

    public void clickClAbout(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        DGGRouter.getInstance().build("/my/android/AboutActivity").navigation();
    }

    public void clickFlMessageSetting(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        DGGRouter.getInstance().build("/my/android/MessageSettingActivity").navigation();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_setting;
    }

    @Override
    protected void initData() {
        initCallBack();
        viewDataBinding.dggTitleBar.bind.tvTitleBarName.setText("设置");
        setCacheSize();
        // The number comes back through telLiveData, where the observer from initView displays it.
        viewModel.getServiceTel();
        initLogin();
    }

    private void setCacheSize() {

        // Image disk cache plus the installed mini program cache
        ChipsProviderFactory.getMpaasProvider().getAllAppInstallCacheSize(new SQLObserver<Long>() {
            @Override
            public void onNext(Long size) {
                try {
                    // The image folder size and the provider's size are added before formatting.
                    // For example, 2048 bytes of images plus 1024 bytes of mini-program cache
                    // gives 3072 bytes to getFormatSize. If anything throws, the row keeps its
                    // previous text.
                    String formatSize = GlideCatchUtil.getFormatSize(GlideCatchUtil.getFolderSize(new File(getCacheDir() + "/image_manager_disk_cache")) + size);
                    viewDataBinding.flClear.setContent(formatSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The steps are chained through callbacks: the Glide clear starts only after the mini-program
     * cache deletion reports back, so the later size count reflects both clears.
     */
    private void delCache() {
        DownloadConstant.cleanCache();
        DownloadConstant.cleanCache();
        ChipsProviderFactory.getMpaasProvider().deleteAllAppInstallCache(new SQLObserver<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                // The task starts whatever value b the deletion reports.
                new ClearTask().execute();
            }
        });
    }

    /**
     * Clears the Glide disk cache off the main thread. onPostExecute runs on the main thread,
     * where it may update views.
     */
    private class ClearTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            return GlideCatchUtil.clearCacheDiskSelf(SettingActivity.this);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Boolean.TRUE.equals treats a null result as failure. The size is counted again in
            // both cases, so the row always shows what is left.
            if (Boolean.TRUE.equals(aBoolean)) {
                cpsSuccessToast("清除缓存成功");
            }
            setCacheSize();
        }
    }

    private void initCallBack() {
        // The event payload is cast to TierBean. ext1 and ext2 fill the dialog's phone and email,
        // while ext3 is the number dialled when the user confirms.
        LiveEventBus.get("CRISPS-C-COMPLAINT").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                TierBean bean = (TierBean) o;
                new ReportDialogFragment().setPhone(bean.getExt1())
                        .setEmail(bean.getExt2())
                        .setOnReportCallBack(new ReportDialogFragment.OnReportCallBack() {
                            @Override
                            public void onSure(ReportDialogFragment dialog) {
                                callPhone(bean.getExt3());
                                // dismissAllowingStateLoss avoids an exception if the activity
                                // state has already been saved when the user confirms.
                                dialog.dismissAllowingStateLoss();
                            }
                        }).show(getSupportFragmentManager());
            }
        });
        // When this event arrives, the user is logged out and the screen is closed.
        LiveEventBus.get("changPhone2Delete").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                LoginOutMessage.init().loginOutChang();
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    public void clickTuCao(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(2);
        ChipsProviderFactory.getMpaasProvider().startAppNeedLogin("YOUR_TUCAO_APP_ID", params, "pages/index/main");
    }

    public void clickDisturb(View v) {
        // The mini-program id depends on the environment: the T id when isT, otherwise the D id
        // when isD, otherwise the default id. Unlike most handlers here, this one has no
        // double-tap guard.
        ARouterManager.navApplets(DomainConfig.with().isT() ? "YOUR_DISTURB_APP_ID_T" : (DomainConfig.with().isD() ? "YOUR_DISTURB_APP_ID_D" : "YOUR_DISTURB_APP_ID"), false);
    }

    public void clickLeaveMessage(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(2);
        ChipsProviderFactory.getMpaasProvider().startAppNeedLogin("YOUR_LEAVE_MESSAGE_APP_ID", params, "");
    }

    public void clickFlClear(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        clearWindow(v.getContext());
    }

    public void clickFlConnectionCustomer(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        viewModel.callPhone();
    }

    public void clickPrivacy(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        ARouterManager.nvToWeb(MyRouterPaths.PATH_PRIVACY, getString(R.string.privacy), true);
    }

    public void clickFlMessageService(View v) {
        ImServiceHelper.chatImServiceByV("STAFF_SET_UP");
    }

    public void clickCenter(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        ARouterManager.nvToWeb(MyRouterPaths.PATH_CENTER, "证件资质中心", true);
    }

    public void clickFlReport(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        viewModel.getTier(v.getContext());
    }

    public void clickLoginOut(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        loginOut(this);
    }

    /**
     * After confirmation, the IM session is logged out before the ViewModel's logout runs.
     */
    public void loginOut(Context context) {
        WarmDialog.init(context, "提示", "是否退出登录？", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
                dialog.dismiss();
                ChipsProviderFactory.getImProvider().loginOut();
                viewModel.loginOut(context);
            }
        }).show();
    }

    public void clearWindow(Context context) {
        WarmDialog.init(context, "提示", "确定清除缓存吗？", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
                dialog.dismiss();
                delCache();
            }
        }).show();
    }

    /**
     * The phone number is concatenated straight into the prompt text, and the same value is
     * dialled on confirm.
     */
    public void noticeWindow(Context context, final String phone) {
        WarmDialog.init(context, "提示", "是否拨打" + phone + "?", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
                dialog.dismiss();
                callPhone(phone);
            }
        }).show();
    }

    /**
     * CALL_PHONE is requested at runtime and the call is placed only in onGranted; a denial leaves
     * nothing to do.
     */
    public void callPhone(final String phone) {
        PermissionManager.requestPermission(this, new OnPermissionResultListener() {
            @Override
            public void onFailed(ArrayList<String> permissions) {

            }

            @Override
            public void onGranted() {
                PhoneUtil.callPhone(SettingActivity.this, phone);
            }
        }, Manifest.permission.CALL_PHONE);
    }

    public void clickPersonalizedRecommend(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // When the switch is on, turning it off goes through the confirmation screen, and
        // appSetObserver refreshes the row on return. When it is off, it is flipped here directly
        // and the row is refreshed in the callback.
        if (ChipsProviderFactory.getAppSet().personalizedRecommend()) {
            ChipsProviderFactory.getDGGRouter().build("/dggindividual/personalizedRecommend").navigation();
        } else {
            LoadingDialog loading = new LoadingDialog(this);
            loading.show();
            ChipsProviderFactory.getAppSet().changePersonalizedRecommend(isOpen -> {
                loading.dismiss();
                CpsToastUtils.showSuccess(String.format(getString(R.string.individual_personalized_recommend_format), getString(isOpen ? R.string.individual_set_open : R.string.individual_set_close)));
                showAppSet();
            });
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base activity's setup is measured.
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
