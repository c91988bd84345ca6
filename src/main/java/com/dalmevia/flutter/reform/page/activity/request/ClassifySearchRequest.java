/*
 * Fetches search-page keyword data for the classify search screen and pushes the results into
 * ClassifySearchViewModel fields through postValue. getSearchPages splits one response into a
 * combined "maybe like" list and a numbered hot list. getAsYouLike pages through more suggestions,
 * appending them to the model's existing hot list and advancing model.asLikePage. getHotKey hands
 * a raw hot-key request to a caller-supplied observer. Every request goes through
 * Transformer.switchSchedulers before subscribing.
 */
package com.dalmevia.flutter.reform.page.activity.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.HotKeyGroup;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.LoadingTools;
import com.dalmevia.flutter.reform.bean.SearchPageBean;
import com.dalmevia.flutter.reform.bean.SearchRowsBean;
import com.dalmevia.flutter.reform.page.activity.viewModel.ClassifySearchViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class ClassifySearchRequest extends BaseModel {

    /**
     * 获取热门搜索词
     */
    public void getSearchPages(ClassifySearchViewModel model) {

        ReformApi.getReformApi().getSearchPages().compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder<>(model)
                        .setCache("getSearchPages", () -> true)
                        .setShowErrorToast(false)
                        .build(new ViewModelHttpObserver<SearchPageBean>(json -> new Gson().fromJson(json, SearchPageBean.class)) {
                            @Override
                            protected void onSuccess(SearchPageBean searchPageBean) {
                                reHandlerSearchPagesResultData(searchPageBean);
                            }

                            @Override
                            public void onCache(SearchPageBean searchPageBean) {
                                reHandlerSearchPagesResultData(searchPageBean);
                            }

                            // Shared by onSuccess and onCache so both paths build identical lists;
                            // it posts to two model fields, maybeLike and Hots.
                            private void reHandlerSearchPagesResultData(SearchPageBean searchPageBean) {

                                List<SearchRowsBean> list = new ArrayList<>();
                                // Top keywords are flagged with setTop(true) and placed ahead of
                                // the non-top rows, so the combined list always starts with them.
                                for (SearchRowsBean item : searchPageBean.getTopKeyWord()) {
                                    item.setTop(true);
                                    list.add(item);
                                }
                                list.addAll(searchPageBean.getNotTopKeyWord().getRows());
                                model.maybeLike.postValue(list);

                                List<SearchRowsBean> Hots = new ArrayList<>();
                                for (SearchRowsBean item : searchPageBean.getHotKeyWord()) {
                                    // Positions are 1-based: the first hot keyword gets 1 and the
                                    // third gets 3.
                                    item.setPosition(searchPageBean.getHotKeyWord().indexOf(item) + 1);
                                    Hots.add(item);
                                }
                                model.Hots.postValue(Hots);
                            }
                        })
                );
    }

    public void getAsYouLike(ClassifySearchViewModel model) {
        // The loading indicator shown here is dismissed only in onComplete below.
        LoadingTools.getInstance().show();
        ReformApi.getReformApi().getAsYouLike(model.asLikePage)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<ListEntity<SearchRowsBean>>(model) {
                    @Override
                    protected void onSuccess(ListEntity<SearchRowsBean> listEntity) {
                        // getHots() returns a list that is changed in place: new rows are appended
                        // to it, and that same list is then posted to maybeLike.
                        List<SearchRowsBean> hots = model.getHots();
                        hots.addAll(listEntity.getRows());
                        // The page cursor wraps around: with totalPage 3, finishing page 3 resets
                        // asLikePage to 1 so the next call starts over, while page 2 moves on to
                        // 3.
                        if (listEntity.getTotalPage() == model.asLikePage) {
                            model.asLikePage = 1;
                        } else {
                            model.asLikePage += 1;
                        }
                        model.maybeLike.postValue(hots);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingTools.getInstance().dismiss();
                    }
                });
    }

    /**
     * Uses getNewReformApi rather than getReformApi and leaves all response handling to the passed
     * observer.
     */
    public void getHotKey(Observer<BaseData<List<HotKeyGroup>>> observer){
        ReformApi.getNewReformApi().getHotKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }
}
