/*
 * Starts a voice call with a recent contact after checking the network and the contact's receive
 * id. It then makes sure microphone permission is granted before handing off to
 * openTencentRtcActivity.
 */
package com.renmerio.im_module.util;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import net.altenex.dggutil.NetworkUtils;

public class CallVoicePhoneUtil {

    public static void callVoicePhone(FragmentActivity activity, RecentContact recentContact) {
        if (!NetworkUtils.isConnected()) {
            CpsToastUtils.showError("网络连接失败，请检查网络连接后重试！");
            return;
        }

        if (TextUtils.isEmpty(recentContact.getReceiveId())) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        if (!XXPermissions.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {

            // Permission is requested only when it is missing; the hand-off happens only if every
            // requested permission comes back granted, and a denial does nothing further.
            XXPermissions.with(activity).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    if (all) {
                        openTencentRtcActivity(activity, recentContact);
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean never) {

                }
            });
        } else {
            // Permission already held, so it goes straight to the hand-off.
            openTencentRtcActivity(activity, recentContact);
        }
    }

    private static void openTencentRtcActivity(FragmentActivity activity, RecentContact recentContact) {
    }
}
