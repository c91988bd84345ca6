/*
 * Decides whether a routed navigation must be stopped because the app is too old, then drives the
 * update flow. isInterceptorUrlNavigation checks a "version" entry with the main model provider.
 * When an update is needed, it shows a prompt whose confirm button requests version info. That
 * result goes either to the provider's download check or to a no-address dialog that can retry the
 * request. showLoadingDialog and dismissLoading share one loading dialog field across these steps,
 * on a single instance held by Holder.
 */
package com.renmerio.lib_common.widget;

import android.text.TextUtils;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.service.ChipsProviderFactory;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class CpsJumpRouterVersionInterceptorUtil {

    /**
     * Holder is only initialised on first access, so the instance is created lazily by the class
     * loader.
     */
    public static CpsJumpRouterVersionInterceptorUtil getInstance() {
        return Holder.holder;
    }

    /**
     * Returns true, meaning the navigation should be stopped, only when the map has a version
     * entry and the provider reports that an update is needed. A null map, a non-String version or
     * a provider exception is caught and gives false.
     */
    public boolean isInterceptorUrlNavigation(HashMap<String, Object> map) {
        boolean allowNext = false;
        try {
            if (map.containsKey("version")) {
                String tempVersion = (String) map.get("version");
                allowNext = ChipsProviderFactory.getMainModelProvider().checkAppVersionNeedUpdate(tempVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allowNext) {
            showAppUpdateDialog();
        }

        return allowNext;
    }

    /**
     * The loading dialog is created for whichever activity is on top when a request starts, and
     * released when it is dismissed.
     */
    private LoadingNoBgDialog cpsLoadingDialog = null;

    private void showAppUpdateDialog() {
        //弹出更新提醒弹窗
        WarmDialog.init(ActivityUtils.getTopActivity(), "提示",
                        "当前版本过低，请下载最新版本",
                        "暂不更新",
                        "立即更新",
                        dialog -> {
                            dialog.dismiss();
                            startRequestAppUpdateInfo();
                        })
                .isAllowExternal(true)
                .show();
    }

    private void startRequestAppUpdateInfo() {
        // Loading is shown before the request, and both callbacks dismiss it first, so it does not
        // stay up after a result.
        showLoadingDialog();
        ChipsProviderFactory.getIndividualProvider().
                getAppVersion(new CallBack<AppVersionBean>() {
                    @Override
                    public void onSuccess(AppVersionBean bean) {
                        dismissLoading();
                        if (bean == null || TextUtils.isEmpty(bean.getDownloadAddress())) {
                            // runOnUiThread shows the dialog on the main thread, whatever thread
                            // delivers this callback.
                            ActivityUtils.getTopActivity().runOnUiThread(() -> showNotAddressDialog());
                            return;
                        }
                        ChipsProviderFactory.getMainModelProvider().checkAppVersionDown(ActivityUtils.getTopActivity(), bean, true);
                    }

                    @Override
                    public void onFailure(String message) {
                        dismissLoading();
                        CpsToastUtils.error(message);
                    }
                });
    }

    private void showNotAddressDialog() {
        WarmDialog.init(ActivityUtils.getTopActivity(), "提示",
                        "新版本下载地址无法访问",
                        "确定",
                        "重试",
                        dialog -> dialog.dismiss(),
                        dialog -> {
                            // Retry restarts the whole request, so each retry shows the loading
                            // dialog again and can end back in this dialog.
                            startRequestAppUpdateInfo();
                            dialog.dismiss();
                        }

                ).isAllowExternal(true)
                .show();
    }


    private void showLoadingDialog() {
        // A new dialog is built for the current top activity unless one is already showing, so
        // repeated calls during a request reuse the visible one.
        if (cpsLoadingDialog == null || !cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog = new LoadingNoBgDialog(ActivityUtils.getTopActivity());
        }
        if (!cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
        // The field is cleared even when nothing was showing, so the next showLoadingDialog builds
        // a fresh dialog.
        cpsLoadingDialog = null;
    }

    private static class Holder {
        private static CpsJumpRouterVersionInterceptorUtil holder = new CpsJumpRouterVersionInterceptorUtil();
    }
}
