/*
 * Combines a hot-tab header request with a hot-mode SavvyClassifyViewModel for the same tab, which
 * supplies the list. The inner view model shares this one's lifecycle: attachUi and detachUi
 * forward the same view to it. getHotTabs fires the header request and then refreshes the list,
 * and onLoadMore only pages the inner list.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.module_savvy.entity.local.HotHeadEntity;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.ui.fragment.savvy_child.request.SavvyHotRequest;

public class SavvyHotViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyHotRequest> {

    SavvyTab savvyTab;
    public final MutableLiveData<HotHeadEntity> headEntity = new MutableLiveData<>();
    SavvyClassifyViewModel classifyViewModel;

    public SavvyHotViewModel(SavvyTab savvyTab) {
        this.savvyTab = savvyTab;
        // Passing true selects the 50-item, browse-count ordering for the inner query.
        classifyViewModel = new SavvyClassifyViewModel(savvyTab, true);
    }

    public SavvyClassifyViewModel getClassifyViewModel() {
        return classifyViewModel;
    }

    public final MutableLiveData<Boolean> removeHead = new MutableLiveData<>();

    @Override
    public void attachUi(IBaseView view) {
        super.attachUi(view);
        classifyViewModel.attachUi(view);
    }

    @Override
    public void detachUi() {
        super.detachUi();
        classifyViewModel.detachUi();
    }

    public void getHotTabs() {
        model.getHotTabs(this);
        classifyViewModel.onRefresh();
    }

    public void onLoadMore() {
        classifyViewModel.onLoadMore();
    }

}
