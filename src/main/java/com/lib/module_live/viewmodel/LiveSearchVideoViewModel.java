/*
 * Runs keyword video searches page by page and keeps the results in an adapter whose items get a
 * visibility flag copied from fgVisible at bind time. Each call builds a query map from keyword,
 * type and page, and the sort value is chosen from the type. Page 1 replaces the adapter rows and
 * later pages append. Each page's rows go to searchMutableLiveData, and failure messages go to
 * searchFailLiveData.
 */
package com.lib.module_live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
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
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class LiveSearchVideoViewModel extends MvvmBaseViewModel {

    /**
     * Read when each row is bound, not when data arrives, so a change shows only on rows bound
     * afterwards, for example after the adapter is notified.
     */
    public boolean fgVisible = true;

    public BaseCommonAdapter<LiveListDataEntity> searchVideoAdapter = new BaseCommonAdapter<LiveListDataEntity>(R.layout.item_search_video, BR.searchVideo) {
        @Override
        protected void convert(BaseDataBindingHolder holder, LiveListDataEntity item) {
            // Writes the flag into the item before the base binding runs, so the layout sees the
            // current value.
            item.setFgVisible(fgVisible);
            super.convert(holder, item);
        }
    };
    public MutableLiveData<List<LiveListDataEntity>> searchMutableLiveData = new MutableLiveData<>();
    /**
     * Gets the message of a failed request. The rows already shown stay.
     */
    public MutableLiveData<String> searchFailLiveData = new MutableLiveData<>();

    public void createSearchVideoListData(String key, String type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWords", key);
        map.put("type", type);
        // type must be non-null because equals is called on it. The living status gets sort "5"
        // and every other type gets "1".
        map.put("sort", type.equals(LiveConstant.LIVE_SEARCH_STATUS_LIVING) ? "5" : "1");
        map.put("studioVersionMode", "2");
        map.put("page", page);
        map.put("limit", "10");
        LogUtils.e("测试 参数为：" + new Gson().toJson(map));
        LiveApiHelp.getLiveApi().getLiveListData(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LiveCommonDataEntity<LiveListDataEntity>>() {
                    @Override
                    protected void onSuccess(LiveCommonDataEntity<LiveListDataEntity> entity) {

                        // As in the anchor search, page 1 from the server replaces the rows and
                        // later pages append. No end-of-list flag is posted here, so callers
                        // decide from the returned rows.
                        if (entity.getCurrentPage() == 1) {
                            searchVideoAdapter.setNewInstance(entity.getRows());
                        }

                        if (entity.getCurrentPage() != 1) {
                            searchVideoAdapter.addData(entity.getRows());
                        }

                        searchMutableLiveData.postValue(entity.getRows());
                    }

                    // On failure or error the message is posted to searchFailLiveData, so observers can
                    // end loading.
                    @Override
                    public void onFail(BaseData<LiveCommonDataEntity<LiveListDataEntity>> data) {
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
