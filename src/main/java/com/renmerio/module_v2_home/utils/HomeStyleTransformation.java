/*
 * Switches the floating home header between a folded and an expanded look as the AppBarLayout
 * scrolls. setBinding stores the header binding and registers the offset listener. The listener
 * calls changeStyle only when the offset changes, and it treats any non-zero offset as folded.
 * changeStyle then sets the float action bar visibility, the background shape, the root's top
 * margin and the status-bar font colour.
 */
package com.renmerio.module_v2_home.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.databinding.ItemHomeHeadFloatBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import net.altenex.dggutil.ActivityUtils;

/**
 * @description appbar layout 滑动时, 需要动态的改变视图样式
 */
public class HomeStyleTransformation {

    /**
     * Must be set through setBinding before changeStyle runs, because changeStyle dereferences it.
     */
    ItemHomeHeadFloatBinding binding;

    boolean fold = false;

    int lastVerticalOffset = 0;

    int dp_16 = DensityUtil.dip2px(Utils.getApp(), 16);

    public AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, verticalOffset) -> {
        // Example: offsets 0, -40, -40, 0 restyle only twice. The first 0 matches the initial
        // lastVerticalOffset, the first -40 folds, the repeated -40 is skipped and the final 0
        // unfolds.
        if (lastVerticalOffset != verticalOffset) {
            fold = verticalOffset != 0;
            changeStyle();
        }
        lastVerticalOffset = verticalOffset;
    };

    public void changeStyle() {

        if (fold) {
            binding.actionBarFloat.setVisibility(View.VISIBLE);
            binding.vHomeFloatBg.setBackgroundResource(R.drawable.shape_white_12r_top);
            // The cast requires the header root to sit inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.topMargin = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.getRoot().getLayoutParams();
            // Expanded, the header is pulled up by 16 dp.
            layoutParams.topMargin = -dp_16;
            binding.getRoot().setLayoutParams(layoutParams);
            binding.actionBarFloat.setVisibility(View.GONE);
            binding.vHomeFloatBg.setBackgroundResource(R.drawable.shape_f5_12r_top);
        }

        ImmersionBar.with(ActivityUtils.getTopActivity())
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(fold).init();
    }


    public void setBinding(ItemHomeHeadFloatBinding binding, AppBarLayout appBarLayout) {
        this.binding = binding;
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }
}
