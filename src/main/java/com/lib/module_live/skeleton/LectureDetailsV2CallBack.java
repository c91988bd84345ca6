/*
 * Skeleton placeholder for the lecture details v2 layout. It registers tags "2" and "0", and gives
 * tag "2" placeholders rounded corners while every other tag gets square ones.
 */
package com.lib.module_live.skeleton;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.loadsir.SkeletonTagCallBack;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.lib.module_live.R;

public class LectureDetailsV2CallBack extends SkeletonTagCallBack {
    private int dp2;

    @Override
    protected void initTags() {
        super.initTags();
        tags.add("2");
        tags.add("0");
        // dp2 receives 4dp converted to pixels, computed once and reused for every tag "2"
        // drawable.
        dp2 = DensityUtil.dip2px(Utils.getApp(), 4.0F);
    }

    @Override
    protected int onCreateView() {
        return R.layout.skeleton_activity_lecture_details_v2;
    }

    @Override
    protected BroccoliGradientDrawable getDrawable(String tag) {
        // The radius goes into a field that outlives the call, so other tags must set it back to
        // 0. Otherwise a 4dp value from an earlier call would carry over.
        if ("2".equals(tag)) {
            /*圆角为4dp*/
            filletedCorner = dp2;
        } else {
            filletedCorner = 0;
        }
        return super.getDrawable(tag);
    }
}
