/*
 * Opens the PictureSelector gallery or camera from an Activity with a square crop step,
 * compression and Glide as the image engine, picking one image, up to a given count, or up to
 * nine. Overloads that pass a request code to forResult deliver results to the Activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST or REQUEST_CAMERA. Overloads that take an
 * OnPictureCallbackListener get the result list or the cancellation through that listener instead,
 * so no onActivityResult handling is needed. One shared instance comes from getInstance, and it
 * keeps no state of its own.
 */
package com.renmerio.cpsui.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class ImageChooseManager {

    /**
     * Null until the first getInstance call, then shared by all callers.
     */
    private static ImageChooseManager manager;


    public static ImageChooseManager getInstance() {
        // Every call takes the class lock, even after the instance exists, so two threads cannot
        // each create one.
        synchronized (ImageChooseManager.class) {
            if (manager == null) {
                manager = new ImageChooseManager();
            }
        }
        return manager;
    }

    /**
     * 以下选择器添加了裁剪框 单张添加的图片要做裁剪
     *
     * @param activity
     */
    public void chooseData(Activity activity) {
        // Single pick with a visible crop frame and grid; the chosen image comes back in the
        // Activity's onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//选择图片
                .maxSelectNum(1)//最大选择图片数
                .isEnableCrop(true)
                .showCropFrame(true)    //显示裁剪框
                .showCropGrid(true)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isCompress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果监听Code
    }

    /**
     * 以下选择器添加了裁剪框 单张添加的图片要做裁剪
     *
     * @param activity
     */
    public void chooseData(Activity activity, final OnPictureCallbackListener listener) {
        // Same picker as chooseData(Activity), but forResult takes a callback, so the selection
        // goes to listener rather than to onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//选择图片
                .maxSelectNum(1)//最大选择图片数
                .isEnableCrop(true)
                .showCropFrame(true)    //显示裁剪框
                .showCropGrid(true)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isCompress(true)// 是否压缩
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        // A null listener is allowed; the result or the cancellation is then
                        // dropped without any error.
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    /**
     * 以下选择器开启裁剪 可选择多张
     *
     * @param activity
     * @param size
     */
    public void chooseData(Activity activity, int size) {
        // Lets the user pick up to size images; cropping stays on at 1:1, but the crop frame and
        // grid are hidden.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//选择图片
                .maxSelectNum(size)//最大选择图片数
                .isEnableCrop(true)
                .showCropFrame(false)    //显示裁剪框
                .showCropGrid(false)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isCompress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果监听Code
    }


    /**
     * 以下选择器开启裁剪 可选择多张
     *
     * @param activity
     * @param size
     */
    public void chooseData(Activity activity, int size, final OnPictureCallbackListener<LocalMedia> listener) {
        // Callback version of the overload above; the listener is typed to LocalMedia, so each
        // result item arrives as a LocalMedia.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//选择图片
                .maxSelectNum(size)//最大选择图片数
                .isEnableCrop(true)
                .showCropFrame(false)    //显示裁剪框
                .showCropGrid(false)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isCompress(true)// 是否压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }


    /**
     * 多张选择
     *
     * @param activity
     */
    public void chooseMoreData(Activity activity) {
        // Fixed limit of nine with the frame and grid shown; it is the only picker here that sets
        // isAndroidQTransform, and the others keep the library's setting.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//选择图片
                .maxSelectNum(9)//最大选择图片数
                .isEnableCrop(true)
                .showCropFrame(true)    //显示裁剪框
                .showCropGrid(true)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isCompress(true)// 是否压缩
                .isAndroidQTransform(false)// 关闭Android Q路径转换
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果监听Code
    }

    /**
     * 照片
     * @param activity
     */
    public void photoData(Activity activity) {
        // Takes a photo instead of picking one; it goes through the same square crop and
        // compression and returns to onActivityResult under PictureConfig.REQUEST_CAMERA.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//打开相机拍照
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)// 是否压缩
                .showCropFrame(true)    //显示裁剪框
                .showCropGrid(true)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .forResult(PictureConfig.REQUEST_CAMERA);//结果监听Code
    }

    /**
     * 照片
     * @param activity
     */
    public void photoData(Activity activity, final OnPictureCallbackListener<LocalMedia> listener) {
        // Camera capture whose result goes to listener instead of onActivityResult; with a null
        // listener the photo and any cancellation are dropped.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//打开相机拍照
                .imageEngine(GlideEngine.createGlideEngine())//使用的图片加载引擎
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)// 是否压缩
                .showCropFrame(true)    //显示裁剪框
                .showCropGrid(true)     //是否显示裁剪框网格
                .withAspectRatio(1, 1)  //设置裁剪比例
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }


    /**
     * Used by the listener overloads: onResult gets the chosen or captured items, and onCancel
     * runs when the picker closes without a result.
     */
    public interface OnPictureCallbackListener<T> {
        void onResult(List<T> result);

        void onCancel();
    }

    public static final int REQUEST_CODE_CHOOSE = 1001;

}
