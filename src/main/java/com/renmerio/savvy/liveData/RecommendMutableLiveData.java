/*
 * Filters a page of RecommendEntity rows to a fixed set of types and publishes the filtered page.
 * It then logs a content visit for each kept row on a background thread, using a tracker built
 * from the page code given to the constructor.
 */
package com.renmerio.savvy.liveData;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.utils.ThreadUtils;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.track.SavvyRecommendTrackImpl;

import java.util.ArrayList;
import java.util.List;

public class RecommendMutableLiveData extends MutableLiveData<ListEntity<RecommendEntity>> {
  List<Integer> types = new ArrayList<>();
  private final SavvyRecommendTrackImpl trackingUtils;

  public RecommendMutableLiveData(String pageCode) {
    trackingUtils = new SavvyRecommendTrackImpl(pageCode);
    // Rows of types 1, 2, 3, 5 and 7 are kept; for example, types [4, 5, 9] become [5].
    types.add(1);
    types.add(2);
    types.add(3);
    types.add(5);
    types.add(7);
  }

  @Override
  public void setValue(ListEntity<RecommendEntity> value) {
    List<RecommendEntity> list = new ArrayList<>();
    for (RecommendEntity recommendEntity : value.getRows()) {
      if (types.contains(recommendEntity.getType())) {
        list.add(recommendEntity);
      }
    }

    value.setRows(list);
    super.setValue(value);

    ThreadUtils.runOnSubThread(new Runnable() {
      @Override
      public void run() {
        if (value.getRows() != null) {
          for (RecommendEntity recommendEntity :
                  new ArrayList<>(value.getRows())) {
            trackingUtils.contentVisit(recommendEntity);
          }
        }
      }
    });
  }
}
