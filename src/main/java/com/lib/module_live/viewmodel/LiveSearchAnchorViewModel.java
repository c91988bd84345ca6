/*
 * Runs keyword anchor searches ten rows per page and gathers the pages in an adapter. A reply for
 * page 1 replaces the rows and any other page appends. Each page's rows are also posted to
 * searchAnchorLiveData, and canLoadMore turns false once the requested page equals the total.
 * Failed and errored requests post their message to searchFailLiveData.
 */
package com.lib.module_live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.api.LiveApiHelp;
import com.lib.module_live.entity.LiveCommonDataEntity;
import com.lib.module_live.entity.SearchAnchorEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class LiveSearchAnchorViewModel extends MvvmBaseViewModel {

    /**
     * Holds every page shown so far. The adapter, not the LiveData, is the accumulated list.
     */
    public BaseCommonAdapter<SearchAnchorEntity> searchAnchorAdapter = new BaseCommonAdapter<>(R.layout.item_search_anchor, BR.searchAnchor);
    public MutableLiveData<List<SearchAnchorEntity>> searchAnchorLiveData = new MutableLiveData<>();
    /**
     * Only ever posted false in this class, when the last page arrives.
     */
    public MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();
    /**
     * Gets the message of a failed request. The rows already shown stay.
     */
    public MutableLiveData<String> searchFailLiveData = new MutableLiveData<>();

    public void createSearchAnchorListData(String key, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWords", key);
        map.put("page", page);
        // Page goes as a number and limit as the string "10". The map is handed to the API as is,
        // not serialized to JSON.
        map.put("limit", "10");
        LogUtils.e("测试 参数为：" + new Gson().toJson(map));
        LiveApiHelp.getLiveApi().getSearchAnchorData(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LiveCommonDataEntity<SearchAnchorEntity>>() {
                    @Override
                    protected void onSuccess(LiveCommonDataEntity<SearchAnchorEntity> entity) {

                        // The page number the server reports decides replace versus append. Page 1
                        // replaces the rows, so a new keyword started at 1 clears old results, and
                        // any other page adds to them.
                        if (entity.getCurrentPage() == 1) {
                            searchAnchorAdapter.setNewInstance(entity.getRows());
                        }

                        if (entity.getCurrentPage() != 1) {
                            searchAnchorAdapter.addData(entity.getRows());
                        }

                        // Compares the requested page, not the reported one, with the total. With
                        // 3 total pages, a request for page 3 posts false and a request for page 2
                        // posts nothing.
                        if (entity.getTotalPage() == page) {
                            canLoadMore.postValue(false);
                        }

                        // Carries only this page's rows, not the full list held by the adapter.
                        searchAnchorLiveData.postValue(entity.getRows());
                    }

                    // Failures and errors post their message to searchFailLiveData, so observers can
                    // end loading.
                    @Override
                    public void onFail(BaseData<LiveCommonDataEntity<SearchAnchorEntity>> data) {
                        searchFailLiveData.postValue(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int status, String message) {
                        searchFailLiveData.postValue(message);
                    }
                }).isDisposed();
    }
}
