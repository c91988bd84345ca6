/*
 * Opens the image or video preview for a message only after asking for storage read and write
 * permission through PermissionManager. When the user refuses, a dialog offers a way into this
 * app's system settings page.
 */
package com.renmerio.immodeule.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.immodeule.ui.activity.ImImgVideoPreviewActivity;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.hjq.permissions.OnPermission;

import java.util.List;

public class ClickImgOrVideoHelper {

    /**
     * The context is cast to FragmentActivity, so callers must pass one; groupId, imMessage and
     * both flags go straight to the preview.
     */
    public static void gotoPreview(final Activity context, final String groupId, final IMMessage imMessage,final boolean canLongClick,final boolean needReverse){
        PermissionManager.requestPermission((FragmentActivity) context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // The preview opens only when every requested permission is granted; a partial
                // grant does nothing.
                if (isAll) {
                    ImImgVideoPreviewActivity.startWithElement(context,groupId,imMessage,canLongClick,needReverse);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                WarmDialog.init(context, "您未授权打开储存空间权限，请在设置中打开,以免影响您的体验！", new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog dialog) {
                        dialog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI points the settings screen at this app; the dialog is
                        // closed after the settings activity is started.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                }).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }



}
