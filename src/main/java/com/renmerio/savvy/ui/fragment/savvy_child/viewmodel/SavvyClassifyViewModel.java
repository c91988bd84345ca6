/*
 * Holds the paging state for one category tab and drives SavvyClassifyRequest. onInit and
 * onRefresh reset the shared GetClassify to page 1, onLoadMore advances it, and the request writes
 * results into classifyArrays.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.savvy.adapter.ChipsRecommendMultiItemAdapter;
import com.renmerio.savvy.entity.local.GetClassify;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.liveData.RecommendMutableLiveData;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyClassifyRequest;

import java.util.ArrayList;
import java.util.List;

public final class SavvyClassifyViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, SavvyClassifyRequest> {
    /**
     * Shared with SavvyClassifyRequest, which reads its page and rolls it back after a failed
     * load-more.
     */
    GetClassify getClassify = new GetClassify();

    public final RecommendMutableLiveData classifyArrays = new RecommendMutableLiveData("SPD002097");
    public ChipsRecommendMultiItemAdapter recommendAdapter = new ChipsRecommendMultiItemAdapter();
    public ServerTab savvyTab;
    public String cacheKey;

    public SavvyClassifyViewModel(ServerTab tab) {
        this.savvyTab = tab;
        List<String> categoryIds = new ArrayList<>();
        categoryIds.add(savvyTab.getId());
        getClassify.setCategoryIds(categoryIds);
        // Keyed by tab id, so each category tab caches its own first page.
        cacheKey = "savvy_classify_arrays_" + savvyTab.getId();
    }

    public void onInit() {
        // The first load passes false, which makes the page-1 cache condition (page 1 and not a
        // refresh) true.
        onRefresh(false);
    }

    public void onRefresh(boolean isRefresh) {
        getClassify.setPage(1);
        model.getArrays(this, getClassify, isRefresh);
    }

    public void onLoadMore() {
        getClassify.setPage(getClassify.getPage() + 1);
        // The page advances before the request is sent; on failure the request steps it back.
        model.getArrays(this, getClassify, false);
    }
}
