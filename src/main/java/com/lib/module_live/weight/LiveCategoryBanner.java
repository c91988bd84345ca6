/*
 * Banner fixed to sort material entries shown through BannerCommonAdapter; it adds only its two
 * constructors and no behaviour of its own.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.lib.module_live.entity.LiveCommonAdEntity;
import com.youth.banner.Banner;

public class LiveCategoryBanner extends Banner<LiveCommonAdEntity.SortMaterialListBean, BannerCommonAdapter<LiveCommonAdEntity.SortMaterialListBean>> {
    public LiveCategoryBanner(Context context) {
        super(context);
    }

    public LiveCategoryBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
