/*
 * Builds the fixed tab list for the search result screen: three tabs, each a label paired with a
 * LiveConstant search status.
 */
package com.lib.module_live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.lib.module_live.entity.LiveSearchResultCategoryEntity;
import com.lib.module_live.util.LiveConstant;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchResultViewModel extends MvvmBaseViewModel {

    public MutableLiveData<Boolean> isShowSearchDelete = new MutableLiveData<>();
    public MutableLiveData<List<LiveSearchResultCategoryEntity>> liveTypeTabData = new MutableLiveData<>();

    public void createLiveCategoryTabData() {
        List<LiveSearchResultCategoryEntity> list = new ArrayList<>();
        list.add(new LiveSearchResultCategoryEntity("直播", LiveConstant.LIVE_SEARCH_STATUS_LIVING));
        list.add(new LiveSearchResultCategoryEntity("回放", LiveConstant.LIVE_SEARCH_STATUS_LIVED));
        list.add(new LiveSearchResultCategoryEntity("主播", LiveConstant.LIVE_SEARCH_STATUS_ANCHOR));
        // setValue delivers at once and must run on the main thread, unlike the postValue used
        // elsewhere. The tabs keep the order they were added in.
        liveTypeTabData.setValue(list);
    }
}
