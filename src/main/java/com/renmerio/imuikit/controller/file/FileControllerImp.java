/*
 * Lets the user pick a document in the system file picker once storage permission is granted.
 * chooseFile() may first show a top explanation dialog, then requests read and write storage. A
 * grant opens the picker limited to office, PDF and text types. A denial shows an alert that can
 * open the app's settings page. Both outcomes clear the stored flag and close the explanation, so
 * the explanation appears only while that flag is set.
 */
package com.renmerio.imuikit.controller.file;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.dialog.TopDialogUtils;
import com.renmerio.imuikit.utils.MmkvUtils;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import net.altenex.dialog.DggAlertDialog;

public class FileControllerImp extends FileController {
    //REQUEST_CODE FOR FILE
    public static final int REQUEST_CODE=1111;

    /**
     * Kept in a field so the click handlers built with it can dismiss it; a new one replaces it on
     * each denial.
     */
    private DggAlertDialog btnDialog;

    private FragmentActivity activity;

    /**
     * Text of the storage explanation shown above the permission prompt.
     */
    private static String msgAlbum="我们访问您的存储权限，是为了您能正常上传照片和视频进行沟通,我们会遵守相关系统规定，合理合规使用存储权限获取的信息。";

    public FileControllerImp(FragmentActivity activity){
        this.activity=activity;
    }

    @Override
    public void chooseFile() {
        // The explanation shows only when the stored flag is set and not all storage permissions
        // are granted; the request below runs in every case.
        if (MmkvUtils.getInstance().getSaveImAlbumPermission() && !
                XXPermissions.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            TopDialogUtils.getInstance().topDialog("存储权限使用说明",msgAlbum,null);
        }
        PermissionManager.requestPermission(activity, new OnPermission() {
                    @Override
                    public void hasPermission(List<String> permissions, boolean isRunTime) {
                        MmkvUtils.getInstance().saveImAlbumPermission(false);
                        TopDialogUtils.getInstance().cancelDialog();
                        // Calls the int overload rather than this method, so no second permission
                        // round starts.
                        chooseFile(REQUEST_CODE);
                    }

                    @Override
                    public void noPermission(List<String> permissions, boolean isRunTime) {
                        MmkvUtils.getInstance().saveImAlbumPermission(false);
                        TopDialogUtils.getInstance().cancelDialog();
                        btnDialog = new DggAlertDialog.Builder(activity)
                                .setWidth(DensityUtil.dip2px(activity, 270))
                                .setMessage("您未授权存储空间权限，请在设置中打开,以免影响您的体验！")
                                .setPositiveText("去开启")
                                .setNegativeText("取消")
                                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                    @Override
                                    public void onPositive() {
                                        // A package: URI with this app's package name opens its
                                        // details screen in system settings, where the user can
                                        // grant storage by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                        activity.startActivity(intent);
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
        , Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开系统文件选择器
     */
    public void openDirChooseFile(Activity activity, int requestCode, String[] types){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent , REQUEST_CODE);
    }

    public void chooseFile(int requestCode){
        // Eight types: old and OOXML Word, PowerPoint and Excel, plus PDF and plain text.
        String[] types={ "application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf","application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation","application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet","text/plain"
        };
        openDirChooseFile(activity, requestCode, types);
    }
}
