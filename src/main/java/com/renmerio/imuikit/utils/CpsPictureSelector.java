/*
 * Opens the gallery or the camera for chat media after requesting storage permissions, plus the
 * camera permission for the camera, and then hands the results to a ChatHelper. The public entry
 * points photoData and chooseImageData check a stored MmkvUtils flag; while it is true and
 * permissions are missing, they show a top banner explaining the request. They then request
 * permissions through PermissionManager. On a full grant they open the camera or gallery; on
 * denial they show a WarmDialog whose confirm button opens the app's system settings page. Either
 * outcome stores false in the flag and cancels the banner.
 */
package com.renmerio.imuikit.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.controller.ChatHelper;
import com.renmerio.lib_common.dialog.TopDialogUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dialog.DggAlertDialog;

/**
 * 图库选择封装
 */
public class CpsPictureSelector {


    /**
     * 权限
     */
    private static DggAlertDialog btnDialog;
    /**
     * Explanation texts shown in the top banner before the album and camera permission requests
     * respectively.
     */
    private static String msgAlbum = "我们访问您的存储权限，是为了您能正常上传照片和视频进行沟通," +
            "我们会遵守相关系统规定，合理合规使用存储权限获取的信息。";
    private static String msgCamera = "我们访问您的存储和相机权限，是为了您能正常拍摄照片进行沟通," +
            "我们会遵守相关系统规定，合理合规使用存储和相机权限获取的信息。";

    /**
     * 图片、视频选择
     *
     * @param activity
     * @param helper
     */
    private static void choose(FragmentActivity activity, ChatHelper helper) {
        // The gallery shows images and videos, up to 9 items, with no GIFs, no crop and no camera
        // tile, and with compression and an original-image toggle.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())//加载图片 视频
                .isGif(false)//禁止gif
                .maxSelectNum(9).isEnableCrop(false).showCropFrame(false)
                .showCropGrid(false).withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isCamera(false)//相册不显示相机
                .isPreviewVideo(true)
                .isOriginalImageControl(true)
                .isCompress(true);
        // Results arrive through this listener; cancelling does nothing, so the helper is not
        // called.
        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                List<LocalMedia> imageList = new ArrayList<>();
                List<LocalMedia> videoList = new ArrayList<>();
                // Items are sorted by their MIME type text: one containing image goes to the image
                // list, one containing video to the video list, and any other type to neither.
                for (LocalMedia media : result) {
                    if (media.getMimeType().contains("image")) {
                        imageList.add(media);//图片
                    }
                    if (media.getMimeType().contains("video")) {
                        videoList.add(media);//视频
                    }
                }
                // Images are delivered before videos as two separate calls, each skipped when its
                // list is empty or helper is null; 3 photos and 1 clip give onChooseImage with 3,
                // then onChooseVideo with 1.
                if (imageList.size() > 0 && helper != null) {
                    helper.onChooseImage(imageList);
                }
                if (videoList.size() > 0 && helper != null)
                    helper.onChooseVideo(videoList);

            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * 仅相机
     *
     * @param activity
     * @param helper
     */
    private static void photo(FragmentActivity activity, ChatHelper helper) {
        // Opens the camera for a still image, with no crop and with compression on.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//只加载图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isEnableCrop(false).showCropFrame(false)
                .showCropGrid(false).withAspectRatio(1, 1)
                .isCompress(true);
        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The whole result list goes to onPhotoImage without MIME filtering.
                if (helper != null) {
                    helper.onPhotoImage(result);
                }
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * 相机调转获取权限
     *
     * @param activity
     * @param helper
     */
    public static void photoData(FragmentActivity activity, ChatHelper helper) {
        // The banner appears when the stored flag is true and any of the three permissions is
        // missing; the request below runs either way.
        if (MmkvUtils.getInstance().getSaveImCameraPermission()) {
            if (!XXPermissions.hasPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)) {
                //第一次拒绝权限后 再调转 弹窗提示
                TopDialogUtils.getInstance().topDialog("存储和相机权限的使用说明", msgCamera, null);
            }
        }
        // Requests storage read, storage write and camera together; the listener decides what
        // happens next.
        PermissionManager.requestPermission(activity, new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean isAll) {
                // Any result stores false, so on later calls the banner check above fails while
                // that stored value stays false; the banner is closed now that the system prompt
                // has answered.
                MmkvUtils.getInstance().saveImCameraPermission(false);
                TopDialogUtils.getInstance().cancelDialog();
                // With a partial grant isAll is false, and this branch does not open the camera.
                if (isAll) {
                    photo(activity, helper);
                }
            }

            @Override
            public void noPermission(List<String> permissions, boolean isNeverAsk) {
                MmkvUtils.getInstance().saveImCameraPermission(false);
                TopDialogUtils.getInstance().cancelDialog();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("您未授权打开");
                // The message names storage if either storage permission was denied and camera if
                // camera was; with only camera denied it gives the camera wording followed by the
                // settings hint.
                if (permissions.contains(Permission.READ_EXTERNAL_STORAGE) ||
                        permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                    stringBuilder.append("储存空间权限,");
                }
                if (permissions.contains(Permission.CAMERA)) {
                    stringBuilder.append("相机权限,");
                }
                stringBuilder.append("请在设置中打开,以免影响您的体验！");
                // Cancel just closes the dialog; confirm opens this app's system details page
                // through ACTION_APPLICATION_DETAILS_SETTINGS with a package URI, then closes the
                // dialog.
                WarmDialog.init(activity,
                        stringBuilder.toString(),
                        new WarmDialog.CancelClickListener() {
                            @Override
                            public void cancelClick(WarmDialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new WarmDialog.ConfirmClickListener() {
                            @Override
                            public void confirmClick(WarmDialog dialog) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        }).show();
            }
        }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA);

    }


    /**
     * 选择图片
     *
     * @param activity
     * @param helper
     */
    private static void chooseImage(FragmentActivity activity, ChatHelper helper) {
        // The current recent contact decides the media filter and is read once, when the gallery
        // opens.
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        // When a contact exists and its userInfo() reports isOutGroup(), the gallery shows images
        // alone; otherwise it shows images and videos.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openGallery(recentContact != null && recentContact.userInfo().isOutGroup() ?
                        PictureMimeType.ofImage() : PictureMimeType.ofAll())
                .isGif(false)
                .maxSelectNum(9)
                .isEnableCrop(false).showCropFrame(false)
                .showCropGrid(false).withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isCamera(false)//相册不显示相机
                .isPreviewVideo(true)
                .isOriginalImageControl(true)
                .isCompress(true);
        // Result handling matches choose: items are split by MIME type, images are delivered
        // before videos, and empty lists or a null helper are skipped.
        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                List<LocalMedia> imageList = new ArrayList<>();
                List<LocalMedia> videoList = new ArrayList<>();
                for (LocalMedia media : result) {
                    if (media.getMimeType().contains("image")) {
                        imageList.add(media);
                    }
                    if (media.getMimeType().contains("video")) {
                        videoList.add(media);
                    }
                }
                if (imageList.size() > 0 && helper != null) {
                    helper.onChooseImage(imageList);
                }
                if (videoList.size() > 0 && helper != null)
                    helper.onChooseVideo(videoList);

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 选择图片获取权限
     *
     * @param activity
     * @param helper
     */
    public static void chooseImageData(FragmentActivity activity, ChatHelper helper) {
        // Same banner rule as photoData, but it checks the album flag and the two storage
        // permissions.
        if (MmkvUtils.getInstance().getSaveImAlbumPermission()) {
            if (!XXPermissions.hasPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //第一次拒绝权限后 再调转 弹窗提示
                TopDialogUtils.getInstance().topDialog("存储权限使用说明", msgAlbum, null);


            }
        }
        // Requests storage read and write; the grant and denial handling mirror photoData, using
        // the album flag and a fixed storage message.
        PermissionManager.requestPermission(activity, new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean isAll) {
                MmkvUtils.getInstance().saveImAlbumPermission(false);
                TopDialogUtils.getInstance().cancelDialog();
                // Opens the gallery when both storage permissions were granted.
                if (isAll) {
                    chooseImage(activity, helper);
                }
            }

            @Override
            public void noPermission(List<String> permissions, boolean isNeverAsk) {
                MmkvUtils.getInstance().saveImAlbumPermission(false);
                TopDialogUtils.getInstance().cancelDialog();
                WarmDialog.init(activity,
                        "您未授权打开储存空间权限，请在设置中打开,以免影响您的体验！",
                        new WarmDialog.CancelClickListener() {
                            @Override
                            public void cancelClick(WarmDialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new WarmDialog.ConfirmClickListener() {
                            @Override
                            public void confirmClick(WarmDialog dialog) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        }).show();
            }
        }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
    }

}
