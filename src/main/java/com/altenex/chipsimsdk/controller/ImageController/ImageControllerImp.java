/*
 * Lets the user pick media from the gallery or take a photo, then passes the results to a
 * ChatHelper. chooseImageData and photoData both ask for storage and camera permission first. If
 * it is granted, they call chooseImage or photo; if it is denied, they show a dialog that can open
 * this app's settings page. Results come back through PictureSelector callbacks, which call the
 * helper only if setChatHelper has already been called. Because it extends ImageController as a
 * raw type, transmit takes Object.
 */
package com.altenex.chipsimsdk.controller.ImageController;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.GlideEngine;
import com.altenex.chipsimsdk.utils.ChatHelper;
import com.altenex.chipsimsdk.utils.PermissionManager;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dialog.DggAlertDialog;

public class ImageControllerImp extends ImageController {
    private FragmentActivity activity;
    /**
     * Read inside the picker callbacks when they fire, not when the picker opens. A helper set
     * while the picker is showing therefore still receives the results.
     */
    private ChatHelper helper;
    /**
     * Shared by the denial handlers of both entry points, so the listeners can dismiss whichever
     * dialog is current.
     */
    private DggAlertDialog btnDialog;
    public ImageControllerImp(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setChatHelper(ChatHelper ChatHelper) {
        this.helper = ChatHelper;
    }



    @Override
    public void transmit(Object o) {

    }


    /**
     * Opens a gallery of both images and videos, allowing up to 9 items. GIFs, video preview, the
     * original-image toggle and compression are on; cropping and the in-gallery camera are off.
     * chooseImageData calls it once permission is granted.
     */
    public void  chooseImage(){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .isGif(true)
                .maxSelectNum(9)
                .isEnableCrop(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(false)
                .isPreviewVideo(true)
                .isOriginalImageControl(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Splits the selection by MIME type so images and videos reach separate
                        // helper callbacks. For example, picking 2 photos and 1 clip sends 2 items
                        // to onChooseImage and 1 to onChooseVideo.
                        List<LocalMedia> images = new ArrayList<>();
                        List<LocalMedia> video = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            // Matching uses contains, so a type such as image/gif counts as an
                            // image. An item whose type holds neither word ends up in no list.
                            if (localMedia.getMimeType().contains("image")) {
                                images.add(localMedia);
                            }
                            if (localMedia.getMimeType().contains("video")) {
                                video.add(localMedia);
                            }
                        }
                        // Empty lists are not passed on. A mixed selection triggers both
                        // callbacks, images first and then videos.
                        if (images.size() > 0) {
                            if (helper != null) {
                                helper.onChooseImage(images);
                            }
                        }
                        if (video.size() > 0) {
                            if (helper != null) {
                                helper.onChooseVideo(video);
                            }
                        }
                    }

                    // Cancelling calls nothing on the helper.
                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void chooseImageData() {
        // Same permission set as photoData: both storage permissions plus camera. The gallery
        // opens only from onGranted.
        PermissionManager.requestPermission(activity, new OnPermissionResultListener() {
                    @Override
                    public void onGranted() {
                        chooseImage();
                    }

                    @Override
                    public void onFailed(ArrayList<String> deniedPermissions) {
                        // Built the same way as in photoData. Each denial creates a fresh dialog
                        // and replaces the field.
                        btnDialog = new DggAlertDialog.Builder(activity)
                                .setWidth(DensityUtil.dip2px(activity, 270))
                                .setMessage("您未授权相机权限，请在设置中打开,以免影响您的体验！")
                                .setPositiveText("去开启").setNegativeText("取消")
                                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                    @Override
                                    public void onPositive() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package-scheme URI makes settings open on this app's
                                        // own details page.
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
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
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        );
    }
    /**
     * Opens the camera for a still image, with compression on and cropping off. photoData calls it
     * once permission is granted.
     */
    public void photo(){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Captured items go to onPhotoImage as they are, with none of the MIME
                        // split the gallery path uses. If no helper is set, the photo is dropped.
                        if (helper != null) {
                            helper.onPhotoImage(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void photoData() {
        // Requests the same three permissions as chooseImageData. The camera opens only from
        // onGranted.
        PermissionManager.requestPermission(activity, new OnPermissionResultListener() {
                    @Override
                    public void onGranted() {
                        photo();
                    }

                    @Override
                    public void onFailed(ArrayList<String> deniedPermissions) {
                        // Same dialog as in the gallery path. Its positive button opens this app's
                        // settings page, and either button dismisses it.
                        btnDialog = new DggAlertDialog.Builder(activity)
                                .setWidth(DensityUtil.dip2px(activity, 270))
                                .setMessage("您未授权相机权限，请在设置中打开,以免影响您的体验！")
                                .setPositiveText("去开启").setNegativeText("取消")
                                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                    @Override
                                    public void onPositive() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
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
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        );
    }
}
