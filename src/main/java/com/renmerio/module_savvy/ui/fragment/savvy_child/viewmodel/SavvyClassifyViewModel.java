/*
 * Builds one GetClassify query per tab in the constructor and reuses it for every fetch. onRefresh
 * and onLoadMore change only its page before handing it, with this view model, to the request
 * model's getArrays. A hot query is limited to 50 items and ordered by totalBrowseCount
 * descending. Any other query instead filters by types 2 and 3.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.module_savvy.entity.local.GetClassify;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.ui.fragment.savvy_child.request.SavvyClassifyRequest;

import java.util.ArrayList;
import java.util.List;

public class SavvyClassifyViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyClassifyRequest> {
    GetClassify getClassify = new GetClassify();
    public final MutableLiveData<ListEntity<RecommendEntity>> classifyArrays = new MutableLiveData<>();
    public SavvyTab savvyTab;

    /**
     * The branches are exclusive: hot queries get no type filter, and non-hot ones keep
     * GetClassify's own limit and ordering.
     */
    public SavvyClassifyViewModel(SavvyTab savvyTab, boolean isHot) {
        this.savvyTab = savvyTab;
        List<String> ids = new ArrayList<>();
        ids.add(savvyTab.getTabId());
        if (!isHot) {
            List<String> type = new ArrayList<>();
            type.add("2");
            type.add("3");
            getClassify.setType(type);
        } else {
            getClassify.setLimit(50);
            getClassify.setOrderBy("totalBrowseCount=desc;");
        }
        getClassify.setCategorIds(ids);
    }

    public void onRefresh() {
        getClassify.setPage(1);
        model.getArrays(this, getClassify);
    }

    public void onLoadMore() {
        // Advances the page before requesting. A failed load steps it back; onRefresh sets it to 1.
        getClassify.setPage(getClassify.getPage() + 1);
        model.getArrays(this, getClassify);
    }

}
