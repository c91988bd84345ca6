/*
 * Loads every CMS tool group from HomeApi and posts it, reformatted, to showTools for
 * IntelligentToolsActivity to observe. Refresh delegates to the nested request model. That model
 * marks loading, sends the app version and mall code as a JSON body, and posts the converted list
 * on success or an empty list on error.
 */
package com.renmerio.module_v2_home.ui.activity;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_v2_home.apiseivice.HomeApi;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;
import com.renmerio.module_v2_home.ui.entity.IntelligentToolTreeVO;
import com.renmerio.module_v2_home.utils.IntelligentToolsFormats;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntelligentToolsViewModule extends CompleteMvvmBaseViewModel<IBaseView, IntelligentToolsViewModule.IntelligentToolsRequest> {

    /**
     * This can be called repeatedly, from initData, pull-to-refresh and the empty-view retry. Each
     * call sends a new request.
     */
    public void Refresh() {
        model.getAllTools(this);
    }

    /**
     * Every request ends in a post to this field, so observers always get a result or an empty
     * list.
     */
    public MutableLiveData<List<HomePageToolsEmpty>> showTools = new MutableLiveData<>();

    public static class IntelligentToolsRequest extends BaseModel {
        /**
         * The view model is passed in so the callbacks below can post to its LiveData fields.
         */
        public void getAllTools(IntelligentToolsViewModule viewModel) {
            // postValue sets loading from any thread before the request is built.
            viewModel.showLoading.postValue(true);
            // Gson serializes this three-entry map to a JSON string for the request body.
            Map<String, Object> bodyParams = new HashMap<>();
            bodyParams.put("versionCode", DomainConfig.with().getVersionName());
            bodyParams.put("applyMallCode", DomainConfig.with().getApplyMallCode());
            bodyParams.put("versionName", DomainConfig.with().getVersionName());
            // The ObserverBuilder registers the cache key "IntelligentToolsViewModule" with a
            // supplier that returns true.
            HomeApi.getHomeApi().getAllCmsTools(new Gson().toJson(bodyParams))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ObserverBuilder(viewModel).setCache("IntelligentToolsViewModule", () -> true)
                            .build(new ViewModelHttpObserver<List<IntelligentToolTreeVO>>() {
                                @Override
                                protected void onSuccess(List<IntelligentToolTreeVO> entity) {
                                    // IntelligentToolsFormats turns the server's tree entries into
                                    // the display groups the adapter shows.
                                    IntelligentToolsFormats formats = new IntelligentToolsFormats();
                                    List<HomePageToolsEmpty> data = formats.toFormat(entity);
                                    viewModel.showTools.postValue(data);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    super.onError(code, msg);
                                    // An empty list is posted after the base error handling, so
                                    // the activity still runs addHistory. That can show just the
                                    // recent group or the empty view.
                                    viewModel.showTools.postValue(new ArrayList<>());
                                }
                            }));
        }
    }
}
