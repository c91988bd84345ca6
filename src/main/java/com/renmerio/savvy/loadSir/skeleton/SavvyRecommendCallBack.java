/*
 * Supplies the recommend skeleton layout and maps tags "12", "2", "6" and "10" to corner radii of
 * the same dp values, converted to pixels in initTags. Tag "4" and any other tag get 4dp.
 */
package com.renmerio.savvy.loadSir.skeleton;

import com.renmerio.lib_common.loadsir.SkeletonTagCallBack;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.savvy.R;

import net.altenex.dggutil.SizeUtils;

public class SavvyRecommendCallBack extends SkeletonTagCallBack {

  private int dp4;
  private int dp12;
  private int dp2;
  private int dp6;
  private int dp10;

  @Override
  protected int onCreateView() {
    return R.layout.callback_skeleton_savvy_recommend;
  }

  @Override
  protected void initTags() {
    super.initTags();
    tags.add("12");
    tags.add("4");
    tags.add("2");
    tags.add("6");
    tags.add("10");

    dp12 = SizeUtils.dp2px(12);
    dp4 = SizeUtils.dp2px(4);
    dp2 = SizeUtils.dp2px(2);
    dp6 = SizeUtils.dp2px(6);
    dp10 = SizeUtils.dp2px(10);
  }

  @Override
  protected BroccoliGradientDrawable getDrawable(String tag) {

    // Example: tag "6" sets filletedCorner to dp2px(6) before super.getDrawable(tag) is called,
    // while tag "8" falls through to the 4dp default.
    if ("12".equals(tag)) {
      filletedCorner = dp12;
    } else if ("2".equals(tag)) {
      filletedCorner = dp2;
    } else if ("6".equals(tag)) {
      filletedCorner = dp6;
    } else if ("10".equals(tag)) {
      filletedCorner = dp10;
    } else {
      filletedCorner = dp4;
    }
    return super.getDrawable(tag);
  }
}
