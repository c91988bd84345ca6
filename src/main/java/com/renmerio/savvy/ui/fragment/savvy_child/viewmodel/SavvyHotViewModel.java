/*
 * Drives the hot tab: a header of hot categories and a paged list of hot posts, both loaded by the
 * nested SavvyHotRequest. onInit calls getHotTabs, which starts the category request and then
 * resets the list to page 1. onLoadMore advances the shared GetClassify, and the request rolls the
 * page back when that page fails. Category results arrive on headEntity or removeHead, list pages
 * arrive on classifyArrays, and list failures arrive on dataListFailEvent.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.savvy.entity.local.GetClassify;
import com.renmerio.savvy.entity.local.HotHeadEntity;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.liveData.RecommendMutableLiveData;
import com.renmerio.savvy.server.SavvyApi;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class SavvyHotViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, SavvyHotViewModel.SavvyHotRequest> {
    public final MutableLiveData<HotHeadEntity> headEntity = new MutableLiveData<>();
    public final RecommendMutableLiveData classifyArrays = new RecommendMutableLiveData("SPD002123");
    GetClassify getClassify = new GetClassify();
    /**
     * Receives the error message when a list page fails; the request turns error toasts off, so
     * this is how failures reach the UI.
     */
    public final MutableLiveData<String> dataListFailEvent = new MutableLiveData<>();
    /**
     * Set to true when fewer than three categories come back, so no header is built.
     */
    public final MutableLiveData<Boolean> removeHead = new MutableLiveData<>();

    ServerTab savvyTab;

    public SavvyHotViewModel(ServerTab tab) {
        this.savvyTab = tab;
        List<String> categoryIds = new ArrayList<>();
        // A null tab falls back to a fixed category id.
        if (savvyTab != null) {
            categoryIds.add(savvyTab.getId());
        }else{
            // 未传栏目时使用固定的热门栏目
            categoryIds.add("8066135416690769920");
        }
        // Every list request asks for types 1 and 2, with 50 items per page.
        List<String> types = new ArrayList<>();
        types.add("1");
        types.add("2");
        getClassify.setType(types);
        getClassify.setLimit(50);
        getClassify.setCategoryIds(categoryIds);
    }

    public void onInit() {
        getHotTabs();
    }

    public void getHotTabs() {
        model.getHotTabs(this);
        // The list refresh starts right after the category request is sent, without waiting for
        // its reply.
        onRefresh();
    }

    public void onRefresh() {
        getClassify.setPage(1);
        model.getJavaHots(this, getClassify);
    }

    public void onLoadMore() {
        // Advances the page before the request; getJavaHots rolls it back if this page fails.
        getClassify.setPage(getClassify.getPage() + 1);
        model.getJavaHots(this, getClassify);
    }

    /**
     * Nested request that calls SavvyApi's Java endpoints and writes results into the view model
     * passed in.
     */
    public static class SavvyHotRequest extends BaseModel {

        public void getHotTabs(SavvyHotViewModel model) {

            // The categories are cached under one fixed key, with a cache condition that is always
            // true. Success and cache replies are handled the same way.
            SavvyApi.getJavaSavvyApi()
                    .getJavaSavvyHots()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ObserverBuilder<List<ServerTab>>(model)
                            .setCache("savvy_hot_list_category", () -> true)
                            .setShowErrorToast(false)
                            .build(new ViewModelHttpObserver<List<ServerTab>>(s -> new Gson().fromJson(s, new TypeToken<List<ServerTab>>() {
                            }.getType())) {
                                @Override
                                protected void onSuccess(List<ServerTab> entities) {
                                    // Three or more categories build a header; two categories, for
                                    // example, post removeHead instead. postValue is used, so
                                    // observers receive these updates on the main thread later.
                                    if (entities.size() >= 3) {
                                        model.headEntity.postValue(new HotHeadEntity(entities));
                                    } else {
                                        model.removeHead.postValue(true);
                                    }
                                }

                                @Override
                                public void onCache(List<ServerTab> entities) {
                                    if (entities.size() >= 3) {
                                        model.headEntity.postValue(new HotHeadEntity(entities));
                                    } else {
                                        model.removeHead.postValue(true);
                                    }
                                }
                            }
                            ));
        }

        public void getJavaHots(SavvyHotViewModel model, GetClassify getClassify) {
            // Captured because getClassify is shared and may change before the reply arrives;
            // success and rollback use this copy.
            final int requestedPage = getClassify.getPage();
            // Page 1 is stored under one fixed key shared by every SavvyHotViewModel, whatever its
            // tab. Cached replies are ignored below.
            SavvyApi.getJavaSavvyApi()
                    .getJavaHots(EntityUtils.entityToMap(getClassify))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ObserverBuilder<ListEntity<RecommendEntity>>(model)
                            .setCache("savvy_hot_lists_page_1", () -> getClassify.getPage() == 1)
                            .setShowErrorToast(false)
                            .setAddCache(() -> getClassify.getPage() == 1)
                            .build(new ViewModelHttpObserver<ListEntity<RecommendEntity>>(s -> new Gson().fromJson(s, new TypeToken<ListEntity<RecommendEntity>>() {
                            }.getType())) {
                                @Override
                                public void onCache(ListEntity<RecommendEntity> entity) {
                                    // 缓存数据不展示
                                }

                                @Override
                                protected void onSuccess(ListEntity<RecommendEntity> entity) {
                                    entity.setCurrentPage(requestedPage);
                                    model.classifyArrays.setValue(entity);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    super.onError(code, msg);
                                    // Rolls back a failed load-more only if no newer call has
                                    // moved the page. Example: page 4 fails while the page is
                                    // still 4, so it becomes 3 and the next onLoadMore retries
                                    // page 4. Page 1 is never rolled back.
                                    if (requestedPage > 1 && getClassify.getPage() == requestedPage) {
                                        getClassify.setPage(requestedPage - 1);
                                    }
                                    // Every failure, including one on page 1, is reported through
                                    // dataListFailEvent.
                                    model.dataListFailEvent.postValue(msg);
                                }
                            }));
        }
    }
}
