/*
 * Lets the user pick any file through the system picker, behind a storage permission request.
 * chooseFile asks PermissionManager for read and write external storage. If permission is granted,
 * it launches an ACTION_GET_CONTENT intent with REQUEST_CODE. The chosen file therefore comes back
 * in the hosting activity's onActivityResult, not in this class. If permission is denied, it shows
 * a dialog that can open this app's system settings page so the user can grant the permission
 * there.
 */
package com.altenex.chipsimsdk.controller.FileController;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.DensityUtil;
import com.altenex.chipsimsdk.utils.ChatHelper;
import com.altenex.chipsimsdk.utils.PermissionManager;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;

import net.altenex.dialog.DggAlertDialog;

public class FileControllerImp<T> extends FileController<T> {
    private ChatHelper helper;
    private FragmentActivity activity;
    /**
     * Kept as a field so the click listeners can dismiss the dialog they belong to. Each denial
     * builds a new dialog and overwrites this one.
     */
    private DggAlertDialog btnDialog;

    public FileControllerImp(FragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void transmit(T t) {

    }

    @Override
    public void chooseFile() {
        PermissionManager.requestPermission(activity, new OnPermissionResultListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        // The activity must check for REQUEST_CODE (1111) in onActivityResult to
                        // tell this result apart from others.
                        activity.startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onFailed(ArrayList<String> deniedPermissions) {
                        // The width is given as 270 dp and converted to pixels, so the dialog
                        // looks the same size on screens of different density.
                        btnDialog = new DggAlertDialog.Builder(activity)
                                .setWidth(DensityUtil.dip2px(activity, 270))
                                .setMessage("您未授权相机权限，请在设置中打开,以免影响您的体验！")
                                .setPositiveText("去开启").setNegativeText("取消")
                                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                    @Override
                                    public void onPositive() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package-scheme URI makes the settings screen open on
                                        // this app's own details page, where permissions can be
                                        // granted.
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                        activity.startActivity(intent);
                                        // Dismissed after starting settings, so the dialog is gone
                                        // when the user comes back.
                                        btnDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegative() {
                                        btnDialog.dismiss();
                                    }
                                }).build();
                        btnDialog.show();
                    }
                }
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE

        );

    }

    @Override
    public void setChatHelper(ChatHelper ChatHelper) {
        this.helper = ChatHelper;
    }

    /**
     * Request code passed to startActivityForResult in chooseFile.
     */
    public static final int REQUEST_CODE = 1111;
}
