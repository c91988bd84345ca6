/*
 * Checks the server's app version and shows the upgrade dialog when that version is newer and a
 * prompt is due. gettingReady ends the step on any of these: missing data, a version that is not
 * newer, a non-forced update with popup 1, an unexpired reminder, a failed request, or an
 * exception. Otherwise it stores the version and signals ready. startHandle builds
 * UpDataDialogFragment from the stored version and ends the step when the dialog closes.
 */
package com.renmerio.module_v2_home.queque;

import android.text.TextUtils;

import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.lib_upgrade.ui.UpDataDialogFragment;
import com.renmerio.lib_upgrade.utils.CompareUtils;
import com.renmerio.lib_upgrade.utils.UpDataUtils;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.utils.AppUtils;

import net.altenex.dggutil.LogUtils;

public class UpdateDialogQueueImpl extends ViewQueueItem {

    /**
     * 是否强制更新
     */
    private boolean isForcedUpdate = false;

    /**
     * Assigned only just before ready, and startHandle reads it.
     */
    AppVersionBean entity;

    @Override
    public void gettingReady() {
        ChipsProviderFactory.getIndividualProvider().getAppVersion(new CallBack<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean appVersionBean) {
                if (appVersionBean == null || TextUtils.isEmpty(appVersionBean.getDownloadAddress())) {
                    callBack.endHandle(position);
                    return;
                }
                if (TextUtils.isEmpty(appVersionBean.getEditionOrdinal())) {
                    callBack.endHandle(position);
                    return;
                }

                try {
                    // The server edition is stored before the comparison, even when no prompt
                    // follows.
                    UpDataUtils.setNetWorkVersion(appVersionBean.getEditionOrdinal());
                    String appVersionName = AppUtils.getAppVersion();
                    int versionCompareState = CompareUtils.compareVersion(appVersionBean.getEditionOrdinal(), appVersionName);
                    // compareVersion returns 1 here when the server edition is greater than the
                    // installed one; any other result ends the step.
                    if (versionCompareState == 1) {//需要升级
                        //接口 0选更新 1 强制更新
                        isForcedUpdate = appVersionBean.getRenewMethod() != 0 || isExceedMin(appVersionBean, appVersionName);

                        // A forced update ignores popup; otherwise popup 1 suppresses the dialog.
                        if (!isForcedUpdate && appVersionBean.getPopup() == 1) {
                            callBack.endHandle(position); //不弹
                            return;
                        }

                        // Optional updates are shown only when UpDataUtils.isExceedRemind accepts
                        // this edition.
                        if (isForcedUpdate || UpDataUtils.isExceedRemind(appVersionBean.getEditionOrdinal())) {
                            //需要弹窗
                            entity = appVersionBean;
                            callBack.ready(position);
                        } else {
                            callBack.endHandle(position);
                        }
                    } else {
                        callBack.endHandle(position);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                    callBack.endHandle(position);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.endHandle(position);
            }
        });
    }

    //判断是否超过最低版本
    private boolean isExceedMin(AppVersionBean entity, String version) {
        //超过最低版本一定强制升级
        int type = TextUtils.isEmpty(entity.getMinimumEdition()) ? 0 : CompareUtils.compareVersion(entity.getMinimumEdition(), version);
        // An empty minimum yields 0, so it never forces an update. Otherwise a minimum of 2.0.0
        // against installed 1.9.0 compares positive and forces the update.
        return type > 0;
    }

    @Override
    public void startHandle() {

        UpDataDialogFragment upDataDialogFragment = new UpDataDialogFragment();
        upDataDialogFragment.setTitle(entity.getTitle());
        upDataDialogFragment.setContent(entity.getDes());
        upDataDialogFragment.setVersion(entity.getEditionOrdinal());
        upDataDialogFragment.setDownloadUrl(entity.getDownloadAddress());
        // Closing records the edition and remind value through UpDataUtils.refreshUpData before
        // the step ends.
        upDataDialogFragment.setOnCloseListener(dialog -> {
            UpDataUtils.refreshUpData(entity.getEditionOrdinal(), entity.getRemind());
            //页面关闭
            callBack.endHandle(position);
        });
        upDataDialogFragment.isForceUpData(isForcedUpdate);
        upDataDialogFragment.show(fragmentManager);
    }

    @Override
    public void forcedDestruction() {

    }

    @Override
    public boolean needHandle() {
        return true;
    }

}
