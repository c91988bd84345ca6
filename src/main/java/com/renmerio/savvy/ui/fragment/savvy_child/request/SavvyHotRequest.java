/*
 * Fetches the hot section's header tabs and its paged item list through SavvyApiHelp, then pushes
 * the results into SavvyHotViewModel's LiveData. Each call subscribes on the io scheduler,
 * observes on the main thread, and hands errors to a ViewModelHttpObserver bound to the same view
 * model. The list call stamps the response with the page it asked for. Before posting, it swaps
 * type-5 rows for video entities.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.savvy.entity.local.GetClassify;
import com.renmerio.savvy.entity.local.HotHeadEntity;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.local.RecommendVideoEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.server.SavvyApiHelp;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyHotViewModel;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SavvyHotRequest extends BaseModel {
    public void getHotTabs(SavvyHotViewModel model) {
        SavvyApiHelp.getJavaSavvyApi()
                .getJavaSavvyHots()
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<List<ServerTab>>(model) {
                    @Override
                    protected void onSuccess(List<ServerTab> data) {
                        // The header is built only from exactly three tabs. Any other count,
                        // including none, tells the view model to remove the header instead.
                        if (data.size() == 3) {
                            model.headEntity.postValue(new HotHeadEntity(data));
                        } else {
                            model.removeHead.postValue(true);
                        }
                    }
                });
    }

    public void getJavaHots(SavvyHotViewModel model, GetClassify getClassify) {
        // Read before the request, so the response is stamped with the page actually asked for
        // rather than whatever getClassify holds when it returns.
        final int requestedPage = getClassify.getPage();
        SavvyApiHelp.getJavaSavvyApi()
                .getJavaHots(EntityUtils.entityToMap(getClassify))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<RecommendEntity>>(model) {
                    @Override
                    protected void onSuccess(ListEntity<RecommendEntity> data) {
                        data.setCurrentPage(requestedPage);
                        List<RecommendEntity> entities = data.getRows();
                        List<RecommendEntity> changes = new ArrayList<>();
                        Gson gson = new Gson();
                        // Rows keep their order. A type-5 row becomes a RecommendVideoEntity by
                        // serializing it to JSON and parsing it back, which copies the fields Gson
                        // maps onto the new type. Other rows are kept as they are.
                        for (int i = 0; i < entities.size(); i++) {
                            if (entities.get(i).getType() == 5) {
                                RecommendVideoEntity videoEntity = gson.fromJson(gson.toJson(entities.get(i)), RecommendVideoEntity.class);
                                changes.add(videoEntity);
                            } else {
                                changes.add(entities.get(i));
                            }
                        }
                        data.setRows(changes);
                        // The rebuilt page goes to classifyArrays, which the view model's
                        // observers receive on the main thread.
                        model.classifyArrays.postValue(data);
                    }
                });
    }
}
