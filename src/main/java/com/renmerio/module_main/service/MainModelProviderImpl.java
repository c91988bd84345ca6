/*
 * Implements the main-module provider contract: upgrade-library setup, restarting the launch or
 * main screen, forwarding touch observers to a shared singleton, the app-update check with its
 * dialog, a permission prompt, and two privacy-agreement dialogs. The update check compares the
 * server edition with the local app version; a compareVersion result of 1 means the first argument
 * is newer. It then uses isExceedMin and the stored remind state in UpDataUtils to decide whether
 * to show UpDataDialogFragment. Both privacy dialogs build their text through
 * buildPrivacyAgreementStr. That method records each agreement name's character range on its
 * entity, then lays clickable and colored spans over those ranges.
 */
package com.renmerio.module_main.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.renmerio.lib_common.queue.ViewPageCallBack;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.lib_upgrade.ui.UpDataDialogFragment;
import com.renmerio.lib_upgrade.ui.UpgradeConfig;
import com.renmerio.lib_upgrade.utils.CompareUtils;
import com.renmerio.lib_upgrade.utils.UpDataUtils;
import com.renmerio.module_main.R;
import com.renmerio.module_main.ui.dialog.PermissionPromptDialog;
import com.renmerio.module_main.ui.start.PrivacyClickableSpan;
import com.renmerio.module_main.ui.start.TestStartActivity;
import com.renmerio.module_main.weight.MainActivityPatchTouchUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.main.MainModelProvider;
import com.altenex.library.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * Declares no fields: every method works only through its arguments and static helpers or
 * singletons.
 */
public class MainModelProviderImpl implements MainModelProvider {


    /**
     * Registers a fixed app identifier and the base URL currently returned by CpsConstant with the
     * upgrade library's config.
     */
    @Override
    public void init(Context context) {
        //升级初始化
        UpgradeConfig.init("crisps-app", CpsConstant.getAppBaseUrl());
    }

    @Override
    public void restartLaunch(Activity activity) {
        Intent intent = new Intent(activity, TestStartActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task before the start activity is placed
        // in it, so Back cannot return to the screens that were open before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }


    @Override
    public void restartMain(Activity activity) {
        // Opens the main screen by route path, then finishes the caller so that the caller does
        // not remain under the main screen.
        ChipsProviderFactory.getDGGRouter().build("/main/android/main").navigation();
        activity.finish();
    }

    @Override
    public void registerMainActivityScrollCallBack(Observer<Integer> callBack) {
        // The scroll observer, the center-view observer and isNoTouch all go through the same
        // getInstance() object, so they share whatever state that singleton keeps.
        MainActivityPatchTouchUtil.getInstance().registerCallBack(callBack);
    }

    @Override
    public void registerMainActivityCenterViewCallBack(Observer<Integer> callBack) {
        MainActivityPatchTouchUtil.getInstance().registerMainActivityCenterViewCallBack(callBack);
    }

    @Override
    public boolean isNoTouch() {
        return MainActivityPatchTouchUtil.getInstance().isNoTouch();
    }

    //app升级相关start

    /**
     * 检查当前app的网络最新版本是否大于手机应用上的版本
     */
    @Override
    public boolean checkAppVersionNeedUpdate(String version) {
        // True only when compareVersion returns exactly 1, meaning the given version is newer than
        // the installed one. Any other result, such as 0 for equal versions, gives false.
        return CompareUtils.compareVersion(version, AppUtils.getAppVersion()) == 1;
    }

    /**
     * 版本更新检查
     * @param isManualCheck true 手动检测 false 自动检测
     */
    @Override
    public void checkAppVersionDown(Activity activity, AppVersionBean mAppVersionBean, boolean isManualCheck) {
        // A missing bean or an empty download address stops the check with a warning. The warning
        // is posted with runOnUiThread, so this branch can show it even if the method is entered
        // off the main thread.
        if (mAppVersionBean == null || TextUtils.isEmpty(mAppVersionBean.getDownloadAddress())) {
            activity.runOnUiThread(() -> CpsToastUtils.warning("新版本下载地址无法访问"));
            return;
        }
        // An empty edition number skips the whole check: no dialog and no toast.
        if (!TextUtils.isEmpty(mAppVersionBean.getEditionOrdinal())) {
            // Any exception from caching, comparing or building the dialog falls through to the
            // "check failed" toast below.
            try {
                //获取网络最新版本号并缓存
                UpDataUtils.setNetWorkVersion(mAppVersionBean.getEditionOrdinal());
                //获取本地版本号
                String localVersion = AppUtils.getAppVersion();
                //判断网络最新版本号是否大于本地版本号(0说明相等是最新版,1说明网络上存在更高版本)
                if (CompareUtils.compareVersion(mAppVersionBean.getEditionOrdinal(), localVersion) == 1) {
                    //判断是否强制更新
                    boolean isForceUpdate = mAppVersionBean.getRenewMethod() == 0 ? isExceedMin(mAppVersionBean, localVersion) : true;
                    //判断弹窗类型 非手动检测下不强更并且popup为1不弹出弹窗
                    if (!isManualCheck && !isForceUpdate && mAppVersionBean.getPopup() == 1) {
                        // The update is forced when renewMethod is not 0, or when renewMethod is 0
                        // and the minimum edition is above the local version. Example: an
                        // automatic check with renewMethod 0, a minimum edition not above local
                        // and popup 1 returns here without a dialog.
                        return;
                    }
                    //非手动检测并且不是强制更新并且未超过本地保存的remind不弹出弹窗
                    if (!isManualCheck && !isForceUpdate && !UpDataUtils.isExceedRemind(mAppVersionBean.getEditionOrdinal())) {
                        // Non-forced automatic checks show the dialog only once UpDataUtils
                        // reports that the remind period for this edition has passed. Closing the
                        // dialog calls refreshUpData with the bean's remind value, which restarts
                        // that period.
                        return;
                    }
                    //弹窗逻辑
                    UpDataDialogFragment upDataDialogFragment = new UpDataDialogFragment()
                            .setTitle(mAppVersionBean.getTitle())
                            .setContent(mAppVersionBean.getDes())
                            .setVersion(mAppVersionBean.getEditionOrdinal())
                            .setDownloadUrl(mAppVersionBean.getDownloadAddress())
                            .setOnCloseListener(upDataDialogFragment1 -> UpDataUtils.refreshUpData(mAppVersionBean.getEditionOrdinal(), mAppVersionBean.getRemind()))
                            .isForceUpData(isForceUpdate);
                    // DialogFragment.show throws IllegalStateException once the activity has saved
                    // its state. Catching it here keeps that case from reaching the outer "check
                    // failed" toast.
                    try {
                        if (activity instanceof FragmentActivity) {
                            upDataDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager());
                        } else {
                            activity.getFragmentManager().beginTransaction().commitAllowingStateLoss();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reached when the server edition is not newer; this success toast also
                    // appears on automatic checks.
                    CpsToast.success(activity,"已是最新版本").show();
                }
            } catch (Exception e) {
                // Only the exception message is logged, at debug level.
                CpsToast.error(activity,"版本检查失败").show();
                LogUtils.d(e.getMessage());
            }
        }
    }

    /**
     * 判断网络最小版本号是否大于本地版本
     */
    private boolean isExceedMin(AppVersionBean mAppVersionBean, String localVersion) {
        // An empty minimum edition leaves compareCode at 0, so the result is false. Example:
        // minimum "2.0.0" against local "1.5.0" compares greater than 0, so the result is true.
        int compareCode = 0;
        if (!TextUtils.isEmpty(mAppVersionBean.getMinimumEdition())) {
            compareCode = CompareUtils.compareVersion(mAppVersionBean.getMinimumEdition(), localVersion);
        }
        return compareCode > 0;
    }

    //app升级相关end

    @Override
    public void showPermissionTipDialog(DataDictionaryEntity entity, FragmentManager fragmentManager, ViewPageCallBack viewPageCallBack) {
        // The button handlers are attached inside the consumer because they need the views on the
        // binding that PermissionPromptDialog passes to it.
        PermissionPromptDialog permissionPromptDialog = new PermissionPromptDialog();
        permissionPromptDialog.setEntity(entity);

        permissionPromptDialog.setConsumer(binding -> {
            // The left button dismisses the dialog and reports pageDismiss to the caller.
            binding.tvLeft.setOnClickListener(view -> {
                permissionPromptDialog.dismiss();
                viewPageCallBack.pageDismiss();
            });
            // The right button dismisses the dialog and opens the web page from the entity's ext3
            // and ext4 when an entity was given. It reports openPage whether or not an entity was
            // given.
            binding.tvRight.setOnClickListener(view -> {
                permissionPromptDialog.dismiss();
                if (entity != null) {
                    ARouterManager.nvToWeb(entity.getExt3(),entity.getExt4());
                }
                viewPageCallBack.openPage();
            });
        });

        permissionPromptDialog.show(fragmentManager,"PermissionPromptDialog");
    }

    /**
     * 服务协议与隐私协议弹窗
     */
    @Override
    public ModifyDialog showServiceAndPrivacyDialog(FragmentActivity activity, String confirmText, String cancelText, Consumer<ModifyDialog> warmConfirm, Consumer<ModifyDialog> warmCancel) {
        // isAllowExternal(false) plus a non-cancelable dialog means Back cannot close it. The
        // dialog is not dismissed here; each button hands the dialog to the caller's consumer,
        // which decides what happens next.
        ModifyDialog serviceAndPrivacyDialog = ModifyDialog.init(activity, R.layout.start_dialog_provicay_warm);
        serviceAndPrivacyDialog.isAllowExternal(false);
        serviceAndPrivacyDialog.getDialog().setCancelable(false);
        TextView warmContent = (TextView) serviceAndPrivacyDialog.getView(R.id.warmContent);
        TextView warmCancelView = (TextView) serviceAndPrivacyDialog.getView(R.id.warmCancel);
        TextView warmConfirmView = (TextView) serviceAndPrivacyDialog.getView(R.id.warmConfirm);

        warmCancelView.setText(cancelText);
        warmConfirmView.setText(confirmText);

        // Three agreements in a fixed order. With isFirstToHeFu false, the text reads user
        // agreement, "、", platform agreement, "和", permission rules, and each name becomes a link.
        List<PrivacyAgreementEntity> privacyList = new ArrayList<>();
        //用户协议
        privacyList.add(new PrivacyAgreementEntity(ResourcesHelper.getString(R.string.res_user_agreement_name),
                ResourcesHelper.getString(R.string.res_user_agreement_url)));
        //app平台协议
        privacyList.add(new PrivacyAgreementEntity(ResourcesHelper.getString(R.string.res_app_agreement_name),
                ResourcesHelper.getString(R.string.res_app_agreement_url)));
        //app权限使用规则
        privacyList.add(new PrivacyAgreementEntity(ResourcesHelper.getString(R.string.res_app_permission_usage_rules_name),
                ResourcesHelper.getString(R.string.res_app_permission_usage_rules_url)));
        String content = "各条款，包括但不限于: " + "\n" +
                "为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。你可以在 “设置中查看、变更、删除个人信息并管理您的授权。” " + "\n" +
                "如果您不同意本协议的修改，请立即停止访问或使用本网站或取消已经获得的服务；如果您选择继续访问或使用本网站，则视为您已接受本协议。";
        warmContent.setText(buildPrivacyAgreementStr("请您务必审慎阅读、充分理解", privacyList, content, false));
        //Warning:文字中的链接是可点击的关键代码
        warmContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Confirm and cancel both use NoDoubleOnClickListener and pass this dialog to the caller's
        // consumers.
        serviceAndPrivacyDialog.getView(R.id.warmConfirm).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                warmConfirm.accept(serviceAndPrivacyDialog);
            }
        });

        serviceAndPrivacyDialog.getView(R.id.warmCancel).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                warmCancel.accept(serviceAndPrivacyDialog);
            }
        });
        return serviceAndPrivacyDialog;
    }

    //再次提示服务协议和隐私协议
    @Override
    public ModifyDialog initPrivacyAgainDialog(AppCompatActivity activity, String confirmText, String cancelText, Consumer<ModifyDialog> warmConfirm, Consumer<ModifyDialog> warmCancel) {
        // Same construction as the first privacy dialog, with a different layout and only two
        // agreements. Passing true joins those two names with "和". The buttons use plain lambdas
        // rather than NoDoubleOnClickListener.
        ModifyDialog dialog = ModifyDialog.init(activity, R.layout.start_dialog_provicay_again);
        dialog.isAllowExternal(false);
        dialog.getDialog().setCancelable(false);
        TextView warmContent = (TextView) dialog.getView(R.id.warmContent);
        TextView warmCancelView = (TextView) dialog.getView(R.id.warmCancel);
        TextView warmConfirmView = (TextView) dialog.getView(R.id.warmConfirm);

        warmCancelView.setText(cancelText);
        warmConfirmView.setText(confirmText);

        List<PrivacyAgreementEntity> privacyList = new ArrayList<>();
        //用户协议
        privacyList.add(new PrivacyAgreementEntity(ResourcesHelper.getString(R.string.res_user_agreement_name),
                ResourcesHelper.getString(R.string.res_user_agreement_url)));
        //app平台协议
        privacyList.add(new PrivacyAgreementEntity(ResourcesHelper.getString(R.string.res_app_agreement_name),
                ResourcesHelper.getString(R.string.res_app_agreement_url)));
        String content = "我们将履行协议条款，为您提供更优服务体验。";
        warmContent.setText(buildPrivacyAgreementStr("请认真阅读并同意", privacyList, content, true));
        //Warning:文字中的链接是可点击的关键代码
        warmContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.getView(R.id.warmConfirm).setOnClickListener(v1 -> { warmConfirm.accept(dialog); });

        dialog.getView(R.id.warmCancel).setOnClickListener(v1 -> { warmCancel.accept(dialog); });
        return dialog;
    }

    /**
     * 构建隐私协议样式
     * @param showStr       显示的说明
     * @param entityList    协议条款
     * @param endStr        结尾的说明
     * @param isFirstToHeFu 第一条和第二条是否用 '和' 连接
     */
    @Override
    public SpannableString buildPrivacyAgreementStr(String showStr, List<PrivacyAgreementEntity> entityList, String endStr, boolean isFirstToHeFu) {
        // A null or empty prefix is replaced by the default lead-in text.
        if (TextUtils.isEmpty(showStr)) {
            showStr = "我已同意并阅读";
        }

        // entityList must be non-null because size() is called on it directly. An empty list
        // produces only the prefix followed by endStr, with no spans.
        StringBuilder builder = new StringBuilder(showStr);
        for (int i = 0; i < entityList.size(); i++) {
            PrivacyAgreementEntity entity = entityList.get(i);
            String privacy = entity.getPrivacy();
            builder.append(privacy);
            entity.setPrivacy(privacy);
            // showStr is reset to the builder's contents at the end of each pass, so its length is
            // the offset where this name starts. Example: prefix "AB" with names "X1", "Y22" and
            // "Z" and the flag false gives ranges [2,4), [5,8) and [9,10) in "ABX1、Y22和Z".
            entity.setStartLength(showStr.length());
            entity.setEndLength(showStr.length() + privacy.length());
            // A separator follows the first name only when another name comes after it: "和" when
            // the flag is set, otherwise "、".
            if (i == 0 && i != entityList.size() - 1) {
            //“用户协议” “app平台协议” 与"app权限使用规则"中间分割符处理
                if (isFirstToHeFu) {
                    builder.append("和");
                } else {
                    builder.append("、");
                }
            }
            // The second name is followed by "和" only when it is not the last. Names from the
            // third onward get no separator, so a fourth name would run straight after the third.
            if (i == 1 && i != entityList.size() - 1) {
                builder.append("和");
            }
            showStr = builder.toString();
        }
        // endStr follows the last name with no separator; StringBuilder appends a null endStr as
        // the text "null".
        builder.append(endStr);
        SpannableString spanStr = new SpannableString(builder.toString());
        if (entityList.size() > 0) {
            for (int j = 0; j < entityList.size(); j++) {
                PrivacyAgreementEntity entity = entityList.get(j);
                // Both spans cover the recorded [start, end) range, so each name is clickable and
                // drawn in the same blue. Clicks fire only if the TextView has LinkMovementMethod,
                // which both dialogs set.
                spanStr.setSpan(new PrivacyClickableSpan(entity), entity.getStartLength(), entity.getEndLength(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), entity.getStartLength(), entity.getEndLength(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spanStr;
    }
}
