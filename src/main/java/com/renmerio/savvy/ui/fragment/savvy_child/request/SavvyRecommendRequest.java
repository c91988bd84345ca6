/*
 * Loads a page of recommended items and posts it to SavvyRecommendViewModel.listEntity after
 * turning rows into their specific entity types. Errors go to a ViewModelHttpObserver bound to the
 * same view model, and results are observed on the main thread.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.RecommendClassEntity;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.local.RecommendVideoEntity;
import com.renmerio.savvy.server.SavvyApiHelp;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyRecommendViewModel;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SavvyRecommendRequest extends BaseModel {
    public void getSavvyRecommends(SavvyRecommendViewModel model, GetArrayPage page) {
        // Captured before the call, so the response's current page matches the page requested.
        final int requestedPage = page.getPage();
        SavvyApiHelp.getJavaSavvyApi()
                .getSavvyRecommends(EntityUtils.entityToMap(page))
                .compose(Transformer.<ListEntity<RecommendEntity>>switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<RecommendEntity>>(model) {
                    @Override
                    protected void onSuccess(ListEntity<RecommendEntity> data) {
                        data.setCurrentPage(requestedPage);
                        // When the server sends no rows, nothing is posted, so listEntity
                        // observers see no update for that page.
                        if (data.getRows() != null) {
                            List<RecommendEntity> entities = data.getRows();
                            List<RecommendEntity> changes = new ArrayList<>();
                            Gson gson = new Gson();
                            // Rows are copied in order into a new list. Type 5 becomes
                            // RecommendVideoEntity and type 6 becomes RecommendClassEntity, each
                            // through a Gson JSON round trip; every other type is kept unchanged.
                            for (int i = 0; i < entities.size(); i++) {
                                if (entities.get(i).getType() == 5) {
                                    RecommendVideoEntity videoEntity = gson.fromJson(gson.toJson(entities.get(i)), RecommendVideoEntity.class);
                                    changes.add(videoEntity);
                                } else if (entities.get(i).getType() == 6) {
                                    RecommendClassEntity classEntity = gson.fromJson(gson.toJson(entities.get(i)), RecommendClassEntity.class);
                                    changes.add(classEntity);
                                } else {
                                    changes.add(entities.get(i));
                                }
                            }
                            data.setRows(changes);
                            // The rebuilt list replaces the server rows on the same ListEntity
                            // before posting.
                            model.listEntity.postValue(data);
                        }
                    }
                });
    }
}
