/*
 * LiveData holding the live banner list. On each setValue it stores the list first and then
 * reports a banner visit for that list on a background thread, using a tracker built from the page
 * source name.
 */
package com.lib.module_live.liveData;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.lib_common.utils.ThreadUtils;
import com.lib.module_live.entity.LiveCommonAdEntity;
import com.lib.module_live.util.LiveTrackUtils;

import java.util.List;

public class LiveBannerMutableLiveData extends MutableLiveData<List<LiveCommonAdEntity.SortMaterialListBean>> {
    private final LiveTrackUtils liveTrackUtils;

    public LiveBannerMutableLiveData(String pageFrom) {
        liveTrackUtils = new LiveTrackUtils(pageFrom);
    }

    @Override
    public void setValue(List<LiveCommonAdEntity.SortMaterialListBean> value) {
        super.setValue(value);
        // Tracking runs on a sub thread, so setValue, which LiveData requires on the main thread,
        // is not held up by it.
        ThreadUtils.runOnSubThread(() -> liveTrackUtils.contentVisitBanner(value));
    }
}
