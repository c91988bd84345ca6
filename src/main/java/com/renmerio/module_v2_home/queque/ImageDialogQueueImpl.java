/*
 * Fetches ads for three location codes in one request and queues a single image ad dialog. In the
 * response, the two screen-ad locations are cached to disk and MMKV, and the dialog location's
 * first material is picked. gettingReady loads that material's image through Glide and calls ready
 * only after the drawable arrives. Every failure or empty result calls endHandle instead.
 * startHandle shows the dialog with the loaded drawable and its computed size. Dismissing the
 * dialog posts to onEnd, whose observer ends this queue position. The fields carry the state that
 * passes from the load callbacks to startHandle.
 */
package com.renmerio.module_v2_home.queque;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.apiseivice.HomeApiHelp;
import com.renmerio.module_v2_home.weight.ImageDownUtil;
import com.renmerio.service.ChipsProviderFactory;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class ImageDialogQueueImpl extends ViewQueueItem {
    /**
     * Set only in onResourceReady, which is what makes startHandle able to show the dialog.
     */
    Drawable ad;
    /**
     * Stays null when the drawable reports no positive size, and the dialog then keeps its default
     * height.
     */
    Size size = null;
    /**
     * Dismissal goes through this LiveData, so endHandle fires only while lifecycleOwner is at
     * least started.
     */
    MutableLiveData<Boolean> onEnd = new MutableLiveData<>();
    ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean;

    @Override
    public boolean needHandle() {
        // The item runs only when the app set reports consent; otherwise nothing is fetched.
        return ChipsProviderFactory.getAppSet().consentAgreement();
    }

    @Override
    public void gettingReady() {
        // The observer must be registered here, before startHandle can show the dialog, or the
        // dismissal would never end the item.
        onEnd.observe(lifecycleOwner, next -> callBack.endHandle(position));
        Map<String, Object> map = new HashMap<>(1);
        final String screenAd209Code = ResourcesHelper.getString(R.string.SCREEN_AD_20_9_CODE);
        final String screenAd169Code = ResourcesHelper.getString(R.string.SCREEN_AD_16_9_CODE);
        final String homeAdDialogCode = ResourcesHelper.getString(R.string.HOME_AD_DIALOG_CODE);

        map.put("locationCodeList", Arrays.asList(
                screenAd209Code,
                screenAd169Code,
                homeAdDialogCode
        ));
        HomeApiHelp.getHomeApi().getScreenAdEntity(JSON.toJSONString(map))
                .subscribe(new HttpObserver<List<ScreenAdEntity>>() {
                    @Override
                    protected void onSuccess(List<ScreenAdEntity> response) {
                        // Each response entity is matched against all three codes. A screen-ad
                        // match caches that entity, and a dialog match starts the image load.
                        if (response != null && response.size() != 0) {
                            for (ScreenAdEntity entity : response) {
                                if (entity.getLocationCode().equals(screenAd169Code)) {
                                    saveScreenAds(entity, DownloadConstant.CHIPS_SCREEN_AD_NAME16_9);
                                }
                                if (entity.getLocationCode().equals(screenAd209Code)) {
                                    saveScreenAds(entity, DownloadConstant.CHIPS_SCREEN_AD_NAME20_9);
                                }
                                // The image load starts only when the first sort group and its
                                // first material both exist. If several entities match, the last
                                // one processed is the one kept in materialListBean.
                                if (entity.getLocationCode().equals(homeAdDialogCode) && entity.getSortMaterialList() != null && entity.getSortMaterialList().size() > 0
                                        && entity.getSortMaterialList().get(0) != null && entity.getSortMaterialList().get(0).getMaterialList() != null
                                        && entity.getSortMaterialList().get(0).getMaterialList().size() > 0) {
                                    ScreenAdEntity.SortMaterialListBean.MaterialListBean bean = entity.getSortMaterialList().get(0).getMaterialList().get(0);
                                    bean.setLocationName(entity.getLocationName());
                                    materialListBean = bean;
                                    initImageAd(bean);
                                }
                            }
                            // No usable entry matched the dialog location, so there is nothing to
                            // show and the item ends now.
                            if (materialListBean == null) {
                                callBack.endHandle(position);
                            }
                        } else {
                            // An empty or null response clears the cached screen ads before the
                            // item ends.
                            DownloadConstant.cleanCache();
                            callBack.endHandle(position);
                        }
                    }

                    @Override
                    protected void onLoginFail() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a request error the item ends so the queue can move on.
                        callBack.endHandle(position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initImageAd(ScreenAdEntity.SortMaterialListBean.MaterialListBean addrsBean) {
        String url = addrsBean.getMaterialUrl();
        if (!StringUtil.isEmpty(url)) {
            // The dialog width, which is the screen width minus 37dp and then converted back to
            // dp, is passed with 480 to the Glide helper, and the helper builds the URL that gets
            // loaded.
            int scale = SizeUtils.px2dp(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(37));
            String tempUrl = GlideKtUtil.INSTANCE.setImageSize(scale, 480f).getImagePath(url, ActivityUtils.getTopActivity());
            Glide.with(ActivityUtils.getTopActivity())
                    .load(tempUrl)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // A size is computed only for positive intrinsic sizes; drawables with
                            // no intrinsic size report -1.
                            int rw = resource.getIntrinsicWidth();
                            int rh = resource.getIntrinsicHeight();
                            if (rw > 0 && rh > 0) {
                                size = getImgScaleSize(rw, rh);
                            }
                            ad = resource;
                            materialListBean = addrsBean;
                            // Ready is signalled only after the drawable is stored, so startHandle
                            // can use ad, size and materialListBean.
                            callBack.ready(position);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // A cleared target also ends the item, so the queue does not wait on
                            // it.
                            callBack.endHandle(position);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load ends the item instead of leaving it waiting.
                            callBack.endHandle(position);
                        }
                    });
        } else {
            // A material with an empty URL has nothing to show, so the item ends right away.
            callBack.endHandle(position);
        }
    }

    @Override
    public void startHandle() {
        // Depends on the image load having succeeded first, since it uses the stored drawable,
        // size and material.
        showAdDialog(ad,size,materialListBean);
    }

    @Override
    public void forcedDestruction() {

    }

    private void showAdDialog(Drawable drawable, Size size, ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean) {
        final ModifyDialog dialog = ModifyDialog.init(ActivityUtils.getTopActivity(), R.layout.layout_home_iamge_ad_dialog);
        ImageView imageView = (ImageView) dialog.getView(R.id.imageAd);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // This first pass sets the image width to the screen width minus 37dp.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(37);
        imageView.setLayoutParams(layoutParams);
        // The cast requires the ImageView's parent in the layout to be a LinearLayout. When a size
        // exists, it then replaces both width and height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (size != null) {
            params.width = size.getWidth();
            params.height = size.getHeight();
            imageView.setLayoutParams(params);
        }
        imageView.setImageDrawable(drawable);
        final String router = materialListBean.getNavigation2Router();
        dialog.getView(R.id.imageAdClose).setOnClickListener(v -> dialog.dismiss());
        imageView.setOnClickListener(view -> {
            // Repeated rapid taps are ignored. A tap that passes always dismisses the dialog, but
            // it navigates and records the ad click only when the material has a non-empty router.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!TextUtils.isEmpty(router)) {
                    ARouterManager.navigation(router);
                    EventTrackingUtils.advertClick(
                            "SPD000212",
                            materialListBean.getLocationName(),
                            ResourcesHelper.getString(R.string.HOME_AD_DIALOG_CODE),
                            materialListBean.getMaterialName(),
                            materialListBean.getMaterialCode());
                }
                dialog.dismiss();
            }
        });

        // postValue hands the end signal to the observer set in gettingReady, which calls
        // endHandle for this position.
        dialog.getDialog().setOnDismissListener(dialog1 -> onEnd.postValue(true));
        dialog.show();

    }

    /**
     * Fits the image to the dialog width and caps its height at 480dp. Example on a 1080px screen
     * at density 3: the width is 1080 minus 111, which is 969. A 600x800 image gives scale 0.75
     * and 969 / 0.75 = 1292, under the 1440 cap, so the size is 969x1292. A 300x1000 image gives
     * scale 0.30 and 3230, so the height is capped at 1440.
     */
    private Size getImgScaleSize(int rw, int rh) {
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(37);
        BigDecimal bigDecimal = new BigDecimal((float)rw / rh);
        double scale = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
        // A ratio below 0.005 rounds to 0.00, and without this 3:4 fallback the division below
        // would divide by zero.
        if (scale == 0d) {
            scale = 3d / 4d;
        }
        int max = SizeUtils.dp2px(480);
        int imgMax = (int) ((double)width / scale);
        if (imgMax <= max) {
            max = imgMax;
        }
        return new Size(width, max);
    }

    private void saveScreenAds(ScreenAdEntity sortMaterialList, String name) {
        // When the entity has no usable first sort group, the named key is cleared, the shared
        // screenAdBean is set to null and any downloaded file under that name is deleted.
        if (sortMaterialList.getSortMaterialList() == null || sortMaterialList.getSortMaterialList().isEmpty() || sortMaterialList.getSortMaterialList().get(0) == null) {
            CpsMMKVHelper.getInstance().putObject(name, "");
            CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
            File file = (new File(DownloadConstant.getSFile(Utils.getApp(), name)));
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        // The first material's image is downloaded under the given name, and that material is
        // stored as screenAdBean. Both screen-ad sizes write this same key, so the one processed
        // last in the response is what remains.
        ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = sortMaterialList.getSortMaterialList().get(0).getMaterialList().get(0);
        String url = materialListBean.getMaterialUrl();
        ImageDownUtil.createDownAdImagev2(Utils.getApp(), url, name);
        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", materialListBean);
    }
}
