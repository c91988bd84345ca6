/*
 * Loads a page of recommended items for SavvyRecommendViewModel. The GetArrayPage fields become
 * the request map, the call is subscribed on an IO thread, and the page is posted to listEntity on
 * the main thread. The GetArrayPage is shared with the caller, and after a failure its counter is
 * stepped back so the page can be retried.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.module_savvy.entity.local.GetArrayPage;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyRecommendViewModel;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SavvyRecommendRequest extends BaseModel {


    public void getSavvyRecommends(SavvyRecommendViewModel model, GetArrayPage page){
        // Read before the asynchronous call so the success stamp and the error rollback both refer
        // to the page this call requested.
        final int requestedPage = page.getPage();
        SavvyApiHelp.getSavvyApi().getSavvyRecommends(EntityUtils.entityToMap(page))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<RecommendEntity>>(model) {
                               @Override
                               protected void onSuccess(ListEntity<RecommendEntity> data) {
                                   // Overrides the server's current page with the requested one,
                                   // so observers of listEntity see the page that was asked for.
                                   data.setCurrentPage(requestedPage);
                                   model.listEntity.postValue(data);

                               }

                               @Override
                               public void onError(int code, String message) {
                                   super.onError(code, message);
                                   // Rolls back only for pages after the first, and only if the
                                   // counter still shows this request's page. For example, a
                                   // failed page 4 moves the counter to 3, but nothing changes if
                                   // a refresh has already set it back to 1.
                                   if (requestedPage > 1 && page.getPage() == requestedPage) {
                                       page.setPage(requestedPage - 1);
                                   }
                               }
                           }
                );

    }

}
