/*
 * Supplies placeholder drawable ids for several aspect ratios and for avatars, and converts
 * requested image sizes from dp to pixels against the top activity.
 */
package com.renmerio.service.imageLoader;

import android.content.Context;

import com.renmerio.lib_common.R;
import com.renmerio.loader.ChipsImagerLoaderProvider;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.ActivityUtils;

public class ChipsImageLoaderImpl extends ChipsImagerLoaderProvider {

    @Override
    public int defaultPlaceholderId() {
        return R.mipmap.default_img_shupan;
    }

    @Override
    public int default16Tp9() {
        return R.mipmap.default_img_deta;
    }

    @Override
    public int default9To16() {
        return R.drawable.app_common_image_occupation_logo_180_240;
    }

    @Override
    public int default1To1() {
        // Square images reuse the default placeholder.
        return R.mipmap.default_img_shupan;
    }

    @Override
    public int defaultAviator() {
        return R.mipmap.img_avater_default;
    }

    /**
     * Needs no setup; the given context is ignored.
     */
    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public ChipsImageLoaderImpl setImageSize(float imWith, float imHeight) {
        // A zero leaves that dimension unchanged, so setImageSize(0, 100) updates only the height.
        if (imWith != 0)
            imageWidth = AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), imWith);
        if (imHeight != 0) {
            imageHeight = AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), imHeight);
        }
        // Returns this so calls can chain.
        return this;
    }
}
