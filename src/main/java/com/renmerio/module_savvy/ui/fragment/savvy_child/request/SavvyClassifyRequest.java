/*
 * Fetches one page of categorised recommendation items and posts it to the view model's
 * classifyArrays LiveData. The GetClassify query becomes the request map, and the call is
 * subscribed on an IO thread with results observed on the main thread. The query object is shared
 * with the caller: its page number is read before the call and may be stepped back after a
 * failure, so that the same page can be requested again.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.module_savvy.entity.local.GetClassify;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyClassifyViewModel;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.altenex.dggutil.LogUtils;

public class SavvyClassifyRequest extends BaseModel {


    public void getArrays(SavvyClassifyViewModel model, GetClassify getClassify){
        // The page is captured before the asynchronous call, so the result and the rollback refer
        // to the page this call asked for, even if the caller changes getClassify while the
        // request is in flight.
        final int requestedPage = getClassify.getPage();

        // Logs the request parameters at error level; the map is built a second time for the real
        // call below.
        LogUtils.e(EntityUtils.entityToMap(getClassify));
        SavvyApiHelp.getSavvyApi().getSavvyClassifyArrays(EntityUtils.entityToMap(getClassify))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<RecommendEntity>>(model) {
                               @Override
                               protected void onSuccess(ListEntity<RecommendEntity> data) {
                                   // Replaces the page number the server reported with the
                                   // requested one, so observers get the page that was asked for.
                                   data.setCurrentPage(requestedPage);
                                   model.classifyArrays.postValue(data);

                               }

                               @Override
                               public void onError(int code, String message) {
                                   super.onError(code, message);
                                   // Rolls back only when a later page failed and the counter has
                                   // not moved since. For example, a requestedPage of 3 with
                                   // getPage() still 3 becomes 2. A failed page 1, or a counter
                                   // already reset by a newer request, is left alone.
                                   if (requestedPage > 1 && getClassify.getPage() == requestedPage) {
                                       getClassify.setPage(requestedPage - 1);
                                   }
                               }
                           }
                );

    }

}
