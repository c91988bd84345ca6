/*
 * Supplies the hot-tag skeleton layout. Tag "6" gets a 6dp corner radius and every other tag gets
 * 2dp, both converted to pixels in initTags.
 */
package com.renmerio.savvy.loadSir.skeleton;

import com.renmerio.lib_common.loadsir.SkeletonTagCallBack;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.savvy.R;

import net.altenex.dggutil.SizeUtils;

public class SavvyHotTagCallBack extends SkeletonTagCallBack {

  /**
   * Both stay 0 until initTags runs.
   */
  private int dp6;
  private int dp2;

  @Override
  protected int onCreateView() {
    return R.layout.callback_skeleton_savvy_hot_tag;
  }

  @Override
  protected void initTags() {
    super.initTags();
    tags.add("6");
    tags.add("2");

    dp6 = SizeUtils.dp2px(6);
    dp2 = SizeUtils.dp2px(2);
  }

  @Override
  protected BroccoliGradientDrawable getDrawable(String tag) {

    if ("6".equals(tag)) {
      filletedCorner = dp6;
    } else {
      filletedCorner = dp2;
    }
    return super.getDrawable(tag);
  }
}
