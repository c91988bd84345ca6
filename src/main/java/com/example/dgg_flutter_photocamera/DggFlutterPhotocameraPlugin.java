/*
 * Opens a photo picker for Flutter and returns the chosen file paths. The picker runs as a camera
 * or a gallery and is configured on each call from Dart arguments. Setup comes either from
 * onAttachedToEngine or from registerWith plus initPlugin. The activity callbacks keep a weak
 * reference to the current activity, which both the picker and the color lookups in
 * getDefaultStyle need. Each openCamera or openPhotoAlbum call first runs getDefaultStyle, which
 * updates the option fields and rebuilds the style objects. Options persist between calls, but
 * colors do not. openCamera replies with one path string and openPhotoAlbum with a list of paths.
 */
package com.example.dgg_flutter_photocamera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.renmerio.cpsui.utils.GlideEngine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DggFlutterPhotocameraPlugin implements
        FlutterPlugin,
        MethodChannel.MethodCallHandler,
        ActivityAware {
    private Context mContext;
    private MethodChannel mMethodChannel;
    /**
     * A weak reference, so the plugin does not keep a finished activity alive. It is null before
     * the activity attaches and after onDetachedFromActivity, and picker calls need it set.
     */
    private WeakReference<Activity> mActivity;
    //配置属性
    private int maxCount = 9;           //最大选择图片数
    private boolean isChooseVideo = false;       //是否选择视频
    private boolean allowEditImage = false;     //是否裁剪图片
    private boolean needCompress = false;        //是否压缩图片
    /**
     * The default follows the device sensor, and getDefaultStyle replaces it only with 0, 1 or 4.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    /**
     * Both styles are replaced on every picker call by getDefaultStyle. The crop style is derived
     * from this style's final title bar and title text colors.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Used by registerWith, which then calls initPlugin to fill in the channel, context and
     * activity.
     */
    public DggFlutterPhotocameraPlugin() {
    }

    public DggFlutterPhotocameraPlugin(Context context) {
        this.mContext = context;
    }

    /**
     * 初始化插件，保存MethodChannel、Context以及Activity
     */
    public DggFlutterPhotocameraPlugin initPlugin(MethodChannel methodChannel, PluginRegistry.Registrar registrar) {
        mMethodChannel = methodChannel;
        mContext = registrar.context();
        // The old embedding gives no ActivityAware callbacks, so this is the only place that path
        // sets mActivity. Without it, mActivity.get() in the picker calls would be made on a null
        // reference.
        mActivity = new WeakReference<>(registrar.activity());
        return this;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Uses the same channel name as registerWith, so the Dart side sees one channel under
        // either embedding.
        final MethodChannel channel = new MethodChannel(
                flutterPluginBinding.getBinaryMessenger(),
                "dgg_flutter_photocamera");
        mMethodChannel = channel;
        // This stores the application context, but getContext reads the activity instead, so style
        // colors come from the activity.
        mContext = flutterPluginBinding.getApplicationContext();
        channel.setMethodCallHandler(this);
    }

    /**
     * initPlugin returns this same instance, so one object is both initialized and installed as
     * the handler.
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "dgg_flutter_photocamera");
        channel.setMethodCallHandler(new DggFlutterPhotocameraPlugin().initPlugin(channel, registrar));

    }


    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        //插件的功能：获取平台版本，打开相机拍照，打开相册选图
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + android.os.Build.VERSION.RELEASE);
        } else if (call.method.equals("openCamera")) {
            // The arguments are cast to HashMap, so the Dart side must send a map. getDefaultStyle
            // must run before the builder because the builder reads the fields and styles it sets.
            getDefaultStyle((HashMap<String, Object>) call.arguments);
            // Selection allows up to maxCount items, but onResult below sends only the first path
            // back to Dart.
            PictureSelector.create(mActivity.get())
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())//需要设置才能加载图片;
                    .isPageStrategy(true)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .isWithVideoImage(isChooseVideo)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxCount)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .setRequestedOrientation(screenOrientation)
                    .isOriginalImageControl(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)
                    .isPreviewImage(true)
                    .isEnableCrop(allowEditImage)
                    .isPreviewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(allowEditImage)
                    .isCompress(needCompress)
                    .synOrAsy(true)
                    .withAspectRatio(16, 9)
                    .hideBottomControls(false)
                    .isGif(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .isOpenClickSound(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> images) {
                            // Each item's path is chosen in this order. A compressed item gives
                            // its compress path. Otherwise a non-empty Android Q copy path is
                            // used, then a non-null real path, then the plain path, or an empty
                            // string when even that is empty. Example: an uncompressed item with
                            // an empty Android Q path, a null real path and path p adds p.
                            List<String> list = new ArrayList<>();
                            if (images != null && images.size() > 0) {
                                for (LocalMedia media : images) {
                                    if (media.isCompressed()) {
                                        list.add(media.getCompressPath());
                                    } else {
                                        if (TextUtils.isEmpty(media.getAndroidQToPath())) {
                                            if (media.getRealPath() != null) {
                                                list.add(media.getRealPath());
                                            } else {
                                                if (TextUtils.isEmpty(media.getPath())) {
                                                    list.add("");
                                                } else {
                                                    list.add(media.getPath());
                                                }
                                            }
                                        } else {
                                            list.add(media.getAndroidQToPath());
                                        }
                                    }
                                }
                            }
                            // Only the first collected path is returned. An empty or null image
                            // list replies with an empty string.
                            if (list.size() > 0) {
                                result.success(list.get(0));
                            } else {
                                result.success("");
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling replies with the same empty string as an empty result, so
                            // Dart cannot tell the two cases apart.
                            result.success("");
                        }
                    });


        } else if (call.method.equals("openPhotoAlbum")) {
            // The same option and style refresh as openCamera, applied before the gallery builder
            // reads the fields.
            getDefaultStyle((HashMap<String, Object>) call.arguments);
            PictureSelector.create(mActivity.get())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())//需要设置才能加载图片;
                    .isPageStrategy(true)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .isWithVideoImage(isChooseVideo)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxCount)
                    .minSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .setRequestedOrientation(screenOrientation)
                    .isOriginalImageControl(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)
                    .isPreviewImage(true)
                    .isEnableCrop(allowEditImage)
                    .isPreviewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(allowEditImage)
                    .isCompress(needCompress)
                    .synOrAsy(true)
                    .withAspectRatio(16, 9)
                    .hideBottomControls(false)
                    .isGif(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .isOpenClickSound(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> images) {
                            // Paths are chosen with the same order of checks as the camera
                            // callback. Every item adds exactly one entry, empty strings included,
                            // so the list length equals the number of selected items.
                            List<String> list = new ArrayList<>();
                            if (images != null && images.size() > 0) {
                                for (LocalMedia media : images) {
                                    if (media.isCompressed()) {
                                        list.add(media.getCompressPath());
                                    } else {
                                        if (TextUtils.isEmpty(media.getAndroidQToPath())) {
                                            if (media.getRealPath() != null) {
                                                list.add(media.getRealPath());
                                            } else {
                                                if (TextUtils.isEmpty(media.getPath())) {
                                                    list.add("");
                                                } else {
                                                    list.add(media.getPath());
                                                }
                                            }
                                        } else {
                                            list.add(media.getAndroidQToPath());
                                        }
                                    }
                                }
                            }
                            // The whole list is returned, and a null or empty image list yields an
                            // empty list.
                            result.success(list);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling returns an empty list, the same shape the Dart side gets
                            // from an empty selection.
                            result.success(new ArrayList<String>());
                        }
                    });
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // The handler is removed before the reference is dropped, so the channel stops dispatching
        // to this instance.
        mMethodChannel.setMethodCallHandler(null);
        mMethodChannel = null;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // Only a weak reference is kept, and it is the one getContext and both picker calls read.
        mActivity = new WeakReference<>(binding.getActivity());
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // After a configuration change the activity may be a new instance, so the reference is
        // replaced rather than kept.
        mActivity = new WeakReference<>(binding.getActivity());
    }

    @Override
    public void onDetachedFromActivity() {
        // Until an activity attaches again, getContext and the picker calls would dereference a
        // null mActivity.
        mActivity = null;
    }

    /**
     * 自定义样式
     */
    private void getDefaultStyle(HashMap<String, Object> arguments) {
        //相册配置属性获取
        if (arguments.containsKey("maxSelectCount") && arguments.get("maxSelectCount") != null) {
            // A count of zero or less keeps the previous value. For example, maxSelectCount 0 on a
            // first call leaves 9.
            int count = (int) arguments.get("maxSelectCount");
            if (count > 0) {
                maxCount = count;
            }
        }
        if (arguments.containsKey("allowSelectVideo") && arguments.get("allowSelectVideo") != null) {
            // A missing or null key keeps whatever an earlier call set, so these flags carry over
            // from one picker call to the next.
            isChooseVideo = (boolean) arguments.get("allowSelectVideo");
        }
        if (arguments.containsKey("allowEditImage") && arguments.get("allowEditImage") != null) {
            allowEditImage = (boolean) arguments.get("allowEditImage");
        }
        if (arguments.containsKey("isCompress") && arguments.get("isCompress") != null) {
            needCompress = (boolean) arguments.get("isCompress");
        }
        if (arguments.containsKey("screenOrientation") && arguments.get("screenOrientation") != null) {
            int value = (int) arguments.get("screenOrientation");
            // 0, 1 and 4 are the ActivityInfo landscape, portrait and sensor constants. Any other
            // number keeps the previous orientation.
            if (value == 0 || value == 1 || value == 4) {
                screenOrientation = value;
            }
        }

        //相册样式配置
        //禁用文字白色，可用文字橙色
        mPictureParameterStyle = new PictureParameterStyle();
        // A new style object is built on every call, so colors reset to these defaults and color
        // overrides do not carry over the way the option fields do. getContext needs an attached
        // activity to resolve the resource colors.
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);//按钮禁用文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);//预览禁用文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);//完成文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);//预览文字颜色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);//底下按钮背景
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");//标题背景
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);  // 标题栏字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white); // 取消按钮文字颜色
        if (arguments.containsKey("tintColor") && arguments.get("tintColor") != null) {
            // Colors arrive as hex text without the leading hash, so for example ff8800 becomes
            // #ff8800. Empty text and the literal text null are ignored. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            String tintColor = (String) arguments.get("tintColor");
            if (!TextUtils.isEmpty(tintColor) && !tintColor.equals("null")) {
                // One tint color replaces the title, right-side default, original-image and cancel
                // text colors.
                int textColor = Color.parseColor("#" + tintColor);
                mPictureParameterStyle.pictureTitleTextColor = textColor;
                mPictureParameterStyle.pictureRightDefaultTextColor = textColor;
                mPictureParameterStyle.pictureOriginalFontColor = textColor;
                mPictureParameterStyle.pictureCancelTextColor = textColor;
            }
        }
        //标题栏背景色
        if (arguments.containsKey("navBarColor") && arguments.get("navBarColor") != null) {
            String navBarColor = (String) arguments.get("navBarColor");
            if (!TextUtils.isEmpty(navBarColor) && !navBarColor.equals("null")) {
                // The same color fills both the title bar and the bottom bar. The crop style built
                // below also copies the title bar color.
                int bgColor = Color.parseColor("#" + navBarColor);
                mPictureParameterStyle.pictureTitleBarBackgroundColor = bgColor;
                mPictureParameterStyle.pictureBottomBgColor = bgColor;
            }
        }
        //底部按钮前景色 普通
        if (arguments.containsKey("bottomBtnsNormalBgColor") && arguments.get("bottomBtnsNormalBgColor") != null) {
            String bottomBtnsNormalBgColor = (String) arguments.get("bottomBtnsNormalBgColor");
            if (!TextUtils.isEmpty(bottomBtnsNormalBgColor) && !bottomBtnsNormalBgColor.equals("null")) {
                // The normal color applies to the enabled preview and complete button text,
                // replacing the defaults set above.
                int bottomNormalColor = Color.parseColor("#" + bottomBtnsNormalBgColor);
                mPictureParameterStyle.picturePreviewTextColor = bottomNormalColor;
                mPictureParameterStyle.pictureCompleteTextColor = bottomNormalColor;
            }
        }
        //底部按钮前景色 禁用
        if (arguments.containsKey("bottomBtnsDisableBgColor") && arguments.get("bottomBtnsDisableBgColor") != null) {
            String bottomBtnsDisableBgColor = (String) arguments.get("bottomBtnsDisableBgColor");
            if (!TextUtils.isEmpty(bottomBtnsDisableBgColor) && !bottomBtnsDisableBgColor.equals("null")) {
                // The disabled color applies to the preview and complete text shown while nothing
                // can be previewed or completed.
                int bottomDisableColor = Color.parseColor("#" + bottomBtnsDisableBgColor);
                mPictureParameterStyle.pictureUnPreviewTextColor = bottomDisableColor;
                mPictureParameterStyle.pictureUnCompleteTextColor = bottomDisableColor;
            }
        }

        // These fixed settings are applied after the argument overrides, so the arguments cannot
        // change them.
        mPictureParameterStyle.isChangeStatusBarFontColor = false;            // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isOpenCompletedNumStyle = false;               // 完成按钮”已完成“样式文字显示选中个数样式
        mPictureParameterStyle.isOpenCheckNumStyle = false;                   // 选择图片是否显示数字


        // The status bar and bottom navigation bar keep this fixed color even when navBarColor is
        // given.
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");            // 状态栏背景色
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;          // 标题栏上箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;      // 标题栏下箭头
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;   // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;              // 返回箭头
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;      // 图片选中样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;            // 图片序列样式
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);              // 预览界面底部背景色
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;  // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;   // 原图按钮样式
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;                   //外部预览隐藏删除按钮
        // The crop style created next passes the final title bar color as its first three
        // arguments and the title text color as its fourth. It therefore reflects any navBarColor
        // and tintColor overrides applied above.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");                 // 底部导航条颜色
        //创建裁剪样式
        mCropParameterStyle = new PictureCropParameterStyle(
                mPictureParameterStyle.pictureTitleBarBackgroundColor,
                mPictureParameterStyle.pictureTitleBarBackgroundColor,
                mPictureParameterStyle.pictureTitleBarBackgroundColor,
                mPictureParameterStyle.pictureTitleTextColor,
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
    }

    private Context getContext() {
        // Returns the attached activity as the context. The reference is null before attachment
        // and after detach.
        return mActivity.get();
    }

}
