/*
 * Fetches one page of category posts for SavvyClassifyViewModel and publishes it to that view
 * model's classifyArrays live data. The view model owns a single GetClassify and sets its page
 * before each call. This code turns that object into query parameters and calls the polymerization
 * endpoint on switched schedulers. It then handles the success, failure and cached replies. Page-1
 * replies are tied to the view model's per-tab cacheKey.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.savvy.entity.local.GetClassify;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.server.SavvyApi;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyClassifyViewModel;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class SavvyClassifyRequest extends BaseModel {

    public SavvyClassifyRequest() {
    }

    public void getArrays(SavvyClassifyViewModel model, GetClassify getClassify, boolean isRefresh) {
        // The page is captured now because getClassify is shared, and a later onRefresh or
        // onLoadMore can change it before this reply arrives; the success and error handlers use
        // this copy.
        final int requestedPage = getClassify.getPage();
        Map<String, Object> params = new HashMap<>(0);

        params.put("listType", "2");

        if (CpsUserHelper.isLogin()) {
            params.put("currentUserId", CpsUserHelper.getUserId());
        }

        // Copied last, so any GetClassify field that maps to listType or currentUserId replaces
        // the value set above.
        params.putAll(EntityUtils.entityToMap(getClassify));

        // The cache lambdas read getClassify when they are evaluated, not when this call is made.
        // Error toasts are turned off for this request.
        SavvyApi.getNewSavvyApi()
                .getSavvyPolymerization(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder<ListEntity<RecommendEntity>>(model)
                        .setCache(model.cacheKey, () -> getClassify.getPage() == 1 && !isRefresh)
                        .setAddCache(() -> getClassify.getPage() == 1)
                        .setShowErrorToast(false)
                        .build(new ViewModelHttpObserver<ListEntity<RecommendEntity>>(s -> new Gson().fromJson(s, new TypeToken<ListEntity<RecommendEntity>>() {
                        }.getType())) {
                            @Override
                            protected void onSuccess(ListEntity<RecommendEntity> entity) {
                                // Stamps the page captured at call time, not the shared
                                // getClassify page, which a later call may already have changed.
                                entity.setCurrentPage(requestedPage);
                                model.classifyArrays.setValue(entity);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                // A failed page is asked for again by the next load-more.
                                if (requestedPage > 1 && getClassify.getPage() == requestedPage) {
                                    getClassify.setPage(requestedPage - 1);
                                }
                            }

                            @Override
                            public void onCache(ListEntity<RecommendEntity> entity) {
                                // Cached data is shown only for a refresh, and it is stamped as
                                // page 1.
                                if (isRefresh) {
                                    entity.setCurrentPage(1);
                                    model.classifyArrays.setValue(entity);
                                }
                            }
                        }));
    }
}
