/*
 * Pages through the recommended list with one GetArrayPage. onRefresh resets it to page 1 and
 * onLoadMore increments it, and both hand the same object, with this view model, to
 * getSavvyRecommends.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.module_savvy.entity.local.GetArrayPage;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.ui.fragment.savvy_child.request.SavvyRecommendRequest;

public class SavvyRecommendViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyRecommendRequest> {

    GetArrayPage arrayPage = new GetArrayPage();
    public final MutableLiveData<ListEntity<RecommendEntity>> listEntity = new MutableLiveData<>();

    public void onRefresh() {
        arrayPage.setPage(1);
        model.getSavvyRecommends(this, arrayPage);
    }

    public void onLoadMore() {
        // The page is advanced before the call, so the first load after a refresh requests page 2.
        arrayPage.setPage(arrayPage.getPage() + 1);
        model.getSavvyRecommends(this, arrayPage);
    }
}
