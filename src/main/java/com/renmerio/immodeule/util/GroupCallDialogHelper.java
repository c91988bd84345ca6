/*
 * Starts a group audio call from a call message after asking for microphone and phone-state
 * permissions. If the request is refused, it shows a dialog that can open the app's settings page.
 * showStatusDialog only delegates, and all the work runs in the permission callbacks.
 */
package com.renmerio.immodeule.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.immodeule.groupTrtc.TUICallingImpl;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * 点击语音通话
 */
public class GroupCallDialogHelper {

    public static void showStatusDialog(Context context, IMMessage imMessage) {
        startCallSomeone(context,imMessage);
    }

    /**
     * The context must be a FragmentActivity, because it is cast for the permission request.
     */
    private static void startCallSomeone(Context context, IMMessage imMessage) {
        GroupPhoneMessage videoMessag = GroupPhoneMessage.buildMessage(imMessage.getContent());
        PermissionManager.requestPermission((FragmentActivity) context, new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                if (all) {
                    // The caller's own id is added to the message's member list when missing, so
                    // the call includes the local user.
                    List<String> members = videoMessag.getMembers();
                    if (!members.contains(ChipsIMSDK.getUserId())){
                        members.add(ChipsIMSDK.getUserId());
                    }
                    // The group id and message id come from the message; AUDIO and ADD are fixed
                    // strings.
                    TUICallingImpl.sharedInstance(context).call(members,imMessage.getGroupId(),"AUDIO","ADD", imMessage.getMsgId(), 1);

                } else {
                    // Reached when only some permissions were granted: the living state is reset
                    // and no call starts.
                    VideoStatusHelper.with().setLiving(false, 1, "");
                    CpsToastUtils.showNormal("\u8bf7\u5148\u6253\u5f00\u9ea6\u514b\u98ce\u6743\u9650");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                StringBuilder permissionTip = new StringBuilder("\u60a8\u672a\u6388\u6743\u6253\u5f00");
                // The microphone part of the tip is added only when RECORD_AUDIO is among the
                // denied permissions.
                if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                    permissionTip.append("\u9ea6\u514b\u98ce\u6743\u9650,");
                }
                permissionTip.append("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00,\u4ee5\u514d\u5f71\u54cd\u60a8\u7684\u4f53\u9a8c\uff01");
                WarmDialog.init(context, permissionTip.toString(), new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog warmDialog) {
                        warmDialog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog warmDialog) {
                        // Confirming opens the system details page for this app, addressed by a
                        // package: URI built from the context's package name.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        warmDialog.dismiss();
                    }
                }).show();
            }
        }, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE);
    }
}
