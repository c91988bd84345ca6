/*
 * Skeleton for the live list item layout. Every view gets the default placeholder, except the view
 * with id mLiveSkeletonItemHead, whose placeholder is built with an extra 8dp value.
 */
package com.lib.module_live.skeleton;

import android.view.View;

import com.renmerio.lib_common.loadsir.ChipsBaseAllViewSkeletonCallBack;
import com.renmerio.lib_common.skeleton.CpsSkeletonUtil;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;
import com.lib.module_live.R;

import net.altenex.dggutil.SizeUtils;

public class LiveListItemViewSkeletonCallBack extends ChipsBaseAllViewSkeletonCallBack {

    /**
     * Left empty, so no extra setup is done for this skeleton.
     */
    @Override
    protected void initConfig() {
    }

    @Override
    protected PlaceholderParameter getPlaceByView(View view) {
        if (view.getId() == R.id.mLiveSkeletonItemHead) {
            // SizeUtils converts the 8dp to pixels before it is passed on. All other views use the
            // overload without that value.
            return CpsSkeletonUtil.createDefaultSkeletonParameter(view, SizeUtils.dp2px(8f));
        }
        return CpsSkeletonUtil.createDefaultSkeletonParameter(view);

    }

    @Override
    protected int onCreateView() {
        return R.layout.ly_skeleton_live_list_ly;
    }
}
