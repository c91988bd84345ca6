/*
 * Supplies the follow-list skeleton layout and gives each tagged placeholder a corner radius. The
 * tag string names a dp value, which initTags converts to pixels once.
 */
package com.renmerio.savvy.loadSir.skeleton;

import com.renmerio.lib_common.loadsir.SkeletonTagCallBack;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.savvy.R;

import net.altenex.dggutil.SizeUtils;

public class FollowSkeletonCallBack extends SkeletonTagCallBack {
  String tags25 = "25";
  String tags2 = "2";
  String tags16 = "16";
  String tags4 = "4";
  /**
   * These stay 0 until initTags runs, so getDrawable depends on that order.
   */
  private int dp2;
  private int dp4;
  private int dp16;
  private int dp25;
  @Override
  protected void initTags() {
    super.initTags();
    tags.add(tags25);
    tags.add(tags2);
    tags.add(tags16);
    tags.add(tags4);
    dp25 = SizeUtils.dp2px(25);
    dp2 = SizeUtils.dp2px(2);

    dp16 = SizeUtils.dp2px(16);
    dp4 = SizeUtils.dp2px(4);
  }
  @Override
  protected int onCreateView() {
    return R.layout.ly_skeleton_follow_list;
  }
  @Override
  protected BroccoliGradientDrawable getDrawable(String tag) {
    if (tags25.equals(tag)) {
      filletedCorner = dp25;
    } else if (tags2.equals(tag)) {
      filletedCorner = dp2;
    } else if (tags16.equals(tag)) {
      filletedCorner = dp16;
    } else {
      // Tag "4" and any unknown tag get the 4dp radius.
      filletedCorner = dp4;
    }
    return super.getDrawable(tag);
  }
}
