/*
 * Filters a FollowUserDynamicGroup down to entries whose type is in a fixed set and publishes the
 * filtered group. It then logs a content visit for each kept entry on a background thread. The
 * same filter runs over both the recommend list and the page rows, and the group object is changed
 * in place before it is published.
 */
package com.renmerio.savvy.liveData;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.lib_common.utils.ThreadUtils;
import com.renmerio.savvy.entity.server.FollowDynamicEntity;
import com.renmerio.savvy.entity.server.FollowUserDynamicGroup;
import com.renmerio.savvy.track.SavvyFollowDynamicTrackImpl;

import java.util.ArrayList;
import java.util.List;

public class FollowUserDynamicGroupLiveData extends MutableLiveData<FollowUserDynamicGroup> {

  SavvyFollowDynamicTrackImpl trackingUtils = new SavvyFollowDynamicTrackImpl("SPD002096");

  List<Integer> types;

  /**
   * Only types 2, 1, 3 and 7 pass the filter; their order does not matter because only contains()
   * is used.
   */
  public FollowUserDynamicGroupLiveData() {
    types = new ArrayList<>();
    types.clear();
    types.add(2);
    types.add(1);
    types.add(3);
    types.add(7);
  }

  @Override
  public void setValue(FollowUserDynamicGroup value) {

    // Example: recommend entries of types [1, 5, 7] become [1, 7].
    List<FollowDynamicEntity> list = new ArrayList<>();
    for (FollowDynamicEntity recommendEntity : value.getRecommendList()) {
      if (types.contains(recommendEntity.getType())) {
        list.add(recommendEntity);
      }
    }
    List<FollowDynamicEntity> list2 = new ArrayList<>();
    for (FollowDynamicEntity recommendEntity : value.getPageVO().getRows()) {
      if (types.contains(recommendEntity.getType())) {
        list2.add(recommendEntity);
      }
    }
    value.setRecommendList(list);
    value.getPageVO().setRows(list2);
    // MutableLiveData.setValue must be called on the main thread, so callers of this override must
    // be there too.
    super.setValue(value);
    // The copies are taken here, on the calling thread, so the background loop walks its own lists
    // even if the group's lists are replaced later.
    List<FollowDynamicEntity> pageList = new ArrayList<>(value.getPageVO().getRows());
    ArrayList<FollowDynamicEntity> groupList = new ArrayList<>(value.getRecommendList());
    ThreadUtils.runOnSubThread(new Runnable() {
      @Override
      public void run() {
        for (FollowDynamicEntity followDynamicEntity : pageList) {
          trackingUtils.contentVisit(followDynamicEntity);
        }
        if (value.getRecommendList() != null) {
          for (FollowDynamicEntity followDynamicEntity : groupList) {
            trackingUtils.contentVisit(followDynamicEntity);
          }
        }
      }
    });
  }
}
