/*
 * Reads the saved search history into an adapter, plus a flag that tells whether the history
 * section should be shown.
 */
package com.lib.module_live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.util.LiveSearchHistoryHelp;

import java.util.List;

public class LiveSearchRecordViewModel extends MvvmBaseViewModel {

    public BaseCommonAdapter<String> liveSearchHistoryAdapter = new BaseCommonAdapter<>(R.layout.item_live_search_record, BR.searchHistory);

    public MutableLiveData<Boolean> isShowSearchRecordRoot = new MutableLiveData<>();

    /**
     * 直播搜索记录列表数据
     */
    public void createLiveSearchHistoryData() {
        List<String> list = LiveSearchHistoryHelp.init().getHistorySearch();

        // True only for a non-null, non-empty list. The list is handed to the adapter even when it
        // is null or empty.
        isShowSearchRecordRoot.postValue(list != null && list.size() > 0);

        liveSearchHistoryAdapter.setNewInstance(list);
    }
}
