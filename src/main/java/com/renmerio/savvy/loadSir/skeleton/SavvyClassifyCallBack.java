/*
 * Supplies the classify skeleton layout and picks a corner radius per tag: tag "2" gets 2dp and
 * every other tag gets 10dp, both converted to pixels in initTags.
 */
package com.renmerio.savvy.loadSir.skeleton;

import com.renmerio.lib_common.loadsir.SkeletonTagCallBack;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.savvy.R;

import net.altenex.dggutil.SizeUtils;

public class SavvyClassifyCallBack extends SkeletonTagCallBack {

    private int dp2;
    private int dp10;

    @Override
    protected int onCreateView() {
        return R.layout.callback_skeleton_savvy_classify;
    }

    @Override
    protected void initTags() {
        super.initTags();

        tags.add("2");
        tags.add("10");

        dp2 = SizeUtils.dp2px(2);
        dp10 = SizeUtils.dp2px(10);
    }

    @Override
    protected BroccoliGradientDrawable getDrawable(String tag) {

        // filletedCorner is assigned before super.getDrawable(tag) is called, so the radius set
        // here is the one in place for that call.
        if ("2".equals(tag)) {
            filletedCorner = dp2;
        } else {
            filletedCorner = dp10;
        }

        return super.getDrawable(tag);
    }
}
