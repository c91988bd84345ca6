/*
 * Declares main-module helpers: restarting launch or main screens, checking and downloading app
 * versions, registering scroll and center-view observers, and building privacy text and dialogs.
 */
package com.renmerio.service.main;

import android.app.Activity;
import android.text.SpannableString;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.renmerio.lib_common.queue.ViewPageCallBack;

import java.util.List;

public interface MainModelProvider extends IProvider {
    void restartLaunch(Activity context);

    void checkAppVersionDown(Activity context, AppVersionBean bean, boolean isAutoInstall);

    /**
     * Observers receive Integer values; the register methods return nothing, so callers get no
     * handle for removal.
     */
    void registerMainActivityScrollCallBack(Observer<Integer> observer);

    void restartMain(Activity context);

    boolean checkAppVersionNeedUpdate(String serviceVersion);

    boolean isNoTouch();

    void registerMainActivityCenterViewCallBack(Observer<Integer> observer);

    /**
     * Builds styled text from the whole string and the agreement entries, with the highlight
     * colour passed as a string.
     */
    SpannableString buildPrivacyAgreementStr(String allStr, List<PrivacyAgreementEntity> mList,
                                             String goldColorStr, boolean canClick);

    /**
     * Both dialog builders return the ModifyDialog, and their ok and cancel consumers take a
     * ModifyDialog as argument, so a listener can act on the dialog itself.
     */
    ModifyDialog initPrivacyAgainDialog(AppCompatActivity activity, String mainTitle,
                                        String content, Consumer<ModifyDialog> okListener,
                                        Consumer<ModifyDialog> cancelListener);

    ModifyDialog showServiceAndPrivacyDialog(FragmentActivity activity, String title,
                                             final String content, Consumer<ModifyDialog> okListener, Consumer<ModifyDialog> cancelListener);

    /**
     * Takes a FragmentManager, so callers need a fragment host, plus a ViewPageCallBack.
     */
    void showPermissionTipDialog(DataDictionaryEntity mDataDictionaryEntity,
                                 FragmentManager fragmentManager, ViewPageCallBack viewPageCallBack);
}
