/*
 * Builds the recommendation feed for a paged list view and publishes it through LiveData.
 * onRefresh resets the shared page cursor to 1 and calls getGroupNet, which zips the feed page,
 * the planner list and the hot topics into one group, caches the parts and hands them to
 * setRecommendInit. setRecommendInit assembles the first page, mixing in survey, planner and topic
 * cards. onLoadMore advances the same cursor and calls getSavvyRecommends, which publishes later
 * pages and steps the cursor back if the request fails. Ads are fetched on their own by getAds
 * into screenAdEntity.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.canalysis.utils.CpsAnonIdManager;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.observable.AddCacheVMObserver;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.lib_common.utils.ThreadUtils;
import com.renmerio.savvy.adapter.ChipsRecommendMultiItemAdapter;
import com.renmerio.savvy.constant.SavvyConfig;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.ItemSavvyStarEntity;
import com.renmerio.savvy.entity.local.ItemSavvyTopicEntity;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.local.SavvyRecommendNetGroup;
import com.renmerio.savvy.entity.local.SavvyTjAdsEntity;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;
import com.renmerio.savvy.server.SavvyApi;
import com.renmerio.savvy.track.SavvyRecommendTrackImpl;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

/**
 * The nested SavvyRecommendRequest model does the network work and writes its results back into
 * this view model's LiveData fields.
 */
public class SavvyRecommendViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, SavvyRecommendViewModel.SavvyRecommendRequest> {
    public ChipsRecommendMultiItemAdapter recommendAdapter = new ChipsRecommendMultiItemAdapter();
    public final MutableLiveData<ListEntity<MultiItemEntity>> mutableLiveData = new MutableLiveData<>();
    private final SavvyRecommendTrackImpl trackingUtils = new SavvyRecommendTrackImpl("SPD002093");
    public final MutableLiveData<List<CmsAdEntity>> screenAdEntity = new MutableLiveData<>();
    /**
     * Set by setRecommendInit after the first page is built: true when the feed returned rows,
     * false when it returned none.
     */
    public final MutableLiveData<Boolean> localMode = new MutableLiveData<>();

    /**
     * Shared paging cursor. onRefresh and onLoadMore change it, a failed getSavvyRecommends rolls
     * it back, and its fields become request parameters through EntityUtils.entityToMap.
     */
    GetArrayPage arrayPage = new GetArrayPage();

    public static final String RECOMMEND_AD_CODE = "ad100032";

    public void onInit() {
        onRefresh();
    }


    public void onRefresh() {
        arrayPage.setPage(1);
        model.getGroupNet(this, arrayPage);
    }

    /**
     * Keeps at most the first six hot topics. For example, 8 topics give the first 6, and 3 topics
     * give a new list holding all 3.
     */
    private List<RecommendHotEntity> setHotValue(List<RecommendHotEntity> hots) {
        if (hots.size() >= 6) {
            return hots.subList(0, 6);
        } else {
            return new ArrayList<>(hots);
        }
    }

    public void onLoadMore() {
        // The page number is raised before the request so the request carries the next page. If
        // the request fails, onError in getSavvyRecommends lowers it again.
        arrayPage.setPage(arrayPage.getPage() + 1);
        model.getSavvyRecommends(this, arrayPage, false);
    }

    /**
     * A fresh map is built on each call, so the page fields merged in by a caller never carry over
     * to the next request. currentUserId is added only for a logged-in user, and cityCode comes
     * from the cached home location.
     */
    private Map<String, Object> getListDefaultMap() {
        Map<String, Object> params = new HashMap<>(8);
        params.put("listType", "1");
        if (CpsUserHelper.isLogin()) {
            params.put("currentUserId", CpsUserHelper.getUserId());
        }
        params.put("listType", "1");
        params.put("anonId", CpsAnonIdManager.INSTANCE.getAnonId());
        params.put("cityCode", LocationHelper.getCacheHomeHistoryRecentData().getCode());
        return params;
    }


    public static class SavvyRecommendRequest extends BaseModel {

        public void getSavvyRecommends(SavvyRecommendViewModel model, GetArrayPage getArrayPage, boolean isCache) {
            // The page is captured when the request is made. The response is then labelled with
            // the page it asked for, even if arrayPage moves while the call is in flight.
            final int requestedPage = getArrayPage.getPage();
            Map<String, Object> map = model.getListDefaultMap();
            map.putAll(EntityUtils.entityToMap(getArrayPage));
            SavvyApi.getNewSavvyApi().getSavvyPolymerization(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new AddCacheVMObserver<ListEntity<RecommendEntity>>(model, "homepage_recommendation_page", isCache) {
                @Override
                protected void onSuccess(ListEntity<RecommendEntity> entity) {
                    ListEntity<MultiItemEntity> listEntity = new ListEntity<>();
                    listEntity.setCurrentPage(requestedPage);
                    // A non-empty page sets totalPage one past the current page so the list keeps
                    // paging. An empty page makes them equal, which ends paging. For example, page
                    // 3 with 10 rows gives current 3 and total 4, and page 4 with 0 rows gives
                    // current 4 and total 4.
                    if (entity.getRows().size() > 0) {
                        model.track(entity.getRows());
                        listEntity.setTotalPage(requestedPage + 1);
                    } else {
                        listEntity.setTotalPage(requestedPage);
                    }
                    listEntity.setTotal(entity.getTotal());
                    listEntity.setRows(new ArrayList<>(entity.getRows()));
                    model.mutableLiveData.setValue(listEntity);
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // The rollback happens only if no other call has moved the cursor since this
                    // request. For example, if page 3 fails while the cursor is still 3, it goes
                    // back to 2 and the next onLoadMore asks for page 3 again.
                    if (getArrayPage.getPage() == requestedPage) {
                        getArrayPage.setPage(requestedPage - 1);
                    }
                }
            });
        }


        /**
         * Asks for a single ad code. It publishes that code's ads, or an empty list when the
         * response has no entry for the code, and the observer caches the response under
         * "savvy_recommend_ads".
         */
        public void getAds(SavvyRecommendViewModel model) {
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("adCodeList", new String[]{RECOMMEND_AD_CODE});
            SavvyApi.getJavaSavvyApi().getV4Advertising(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new AddCacheVMObserver<Map<String, List<CmsAdEntity>>>(model, "savvy_recommend_ads") {
                        @Override
                        protected void onSuccess(Map<String, List<CmsAdEntity>> entity) {
                            List<CmsAdEntity> list = new ArrayList<>();
                            if (entity.containsKey(RECOMMEND_AD_CODE)) {
                                List<CmsAdEntity> adList = entity.get(RECOMMEND_AD_CODE);
                                list.addAll(adList);
                            }
                            model.screenAdEntity.setValue(list);
                        }
                    });
        }

        public void getGroupNet(SavvyRecommendViewModel model, GetArrayPage getArrayPage) {
            Map<String, Object> map = model.getListDefaultMap();
            map.putAll(EntityUtils.entityToMap(getArrayPage));

            // zip emits only after all three requests succeed. A response whose code is not 200 is
            // replaced by an empty list, so one failed service still lets the page build. A stream
            // error goes to onError and posts FailData instead.
            Observable<SavvyRecommendNetGroup> ob = Observable.zip(SavvyApi.getNewSavvyApi().getSavvyPolymerization(map),
                    SavvyApi.getNewSavvyApi().getRecommendPlanner(), SavvyApi.getJavaSavvyApi().getRecommendHots(),
                    (recommendServerEntity, plannerServerEntity, hotServerEntity) -> {
                        ListEntity<RecommendEntity> recommendEntity = recommendServerEntity.getCode() == 200 ?
                                recommendServerEntity.getData() : new ListEntity<>();
                        List<RecommendPlannerEntity> recommendPlannerEntity = plannerServerEntity.getCode() == 200 ?
                                plannerServerEntity.getData() : new ArrayList<>();
                        List<RecommendHotEntity> recommendHotEntity = hotServerEntity.getCode() == 200 ?
                                hotServerEntity.getData() : new ArrayList<>();
                        return new SavvyRecommendNetGroup(recommendEntity, recommendPlannerEntity, recommendHotEntity);
                    });
            ob = ob.compose(Transformer.switchSchedulers());
            ob.subscribe(new Observer<SavvyRecommendNetGroup>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SavvyRecommendNetGroup group) {
                    LogUtils.e("-------" + new Gson().toJson(group));
                    CacheDao dao = new CacheDao();
                    // The feed cache is written only when rows came back, so an empty result does
                    // not overwrite an earlier populated feed. The planner and hot-topic caches
                    // are always overwritten.
                    if (group.getRecommendEntity().getRows().size() > 0) {
                        dao.addCache("savvy_group_net_recommend", group);
                    }
                    dao.addCache("getSavvyRecommendPlanner", group.getPlannerEntity());
                    dao.addCache("savvy_find_hot_topics", group.getHotEntity());
                    model.setRecommendInit(group);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e(e);
                    model.loadFailData.setValue(new FailData(0, "", 0));
                }

                @Override
                public void onComplete() {

                }

            });
        }


    }


    /**
     * Card placement runs in this order: the survey card at index 9 when there are at least 10
     * rows, then the planner card at index 5 (or at the end for shorter lists), then the topic
     * card at index 11 only when the list holds exactly 12 items, else appended. For example, 10
     * rows plus the survey makes 11 items, the planner at index 5 makes 12, and the topic at index
     * 11 ends the list as 13 items.
     */
    private void setRecommendInit(SavvyRecommendNetGroup group) {
        if (group.isEmpty()) {
            loadFailData.setValue(new FailData(0, "", 0));
            return;
        }
        List<MultiItemEntity> list = new ArrayList<>(group.getRecommendEntity().getRows());
        addAdsData(list);
        if (group.getPlannerEntity().size() != 0) {

            ItemSavvyStarEntity starEntity = new ItemSavvyStarEntity(setPlannerValue(group.getPlannerEntity()));
            if (list.size() >= 5) {
                list.add(5, starEntity);
            } else {
                list.add(starEntity);
            }
        }
        List<RecommendHotEntity> hotList = setHotValue(group.getHotEntity());
        if (hotList.size() != 0) {
            ItemSavvyTopicEntity savvyTopicEntity = new ItemSavvyTopicEntity(hotList);
            if (list.size() == 12) {
                list.add(11, savvyTopicEntity);
            } else {
                list.add(savvyTopicEntity);
            }

        }

        ListEntity<MultiItemEntity> entity = new ListEntity<>();
        entity.setCurrentPage(1);
        // The total is one more than the server's count, so the list treats page 2 as available
        // after this first page.
        entity.setTotalPage(group.getRecommendEntity().getTotalPage() + 1);
        entity.setRows(list);
        mutableLiveData.setValue(entity);
        //用户埋点浏览
        track(group.getRecommendEntity().getRows());

        if (group.getRecommendEntity().getRows().size() == 0) {
            localMode.setValue(false);
        } else {
            localMode.setValue(true);
        }
    }

    /**
     * The rows are copied on the worker thread and each one is reported as a content visit, which
     * keeps tracking off the calling thread.
     */
    private void track(List<RecommendEntity> rows) {
        ThreadUtils.runOnSubThread(() -> {
            List<RecommendEntity> results = new ArrayList<>(rows);
            for (RecommendEntity entity : results) {
                trackingUtils.contentVisit(entity);
            }
        });
    }



    /**
     * 配置数据 最多展示前四个，首尾各补一个占位项
     */
    private List<RecommendPlannerEntity> setPlannerValue(List<RecommendPlannerEntity> details) {
        // For example, 6 planners keep 4 and gain 2 padding entries, giving 6 items. 2 planners
        // become 4 items, with the real ones at indices 1 and 2.
        List<RecommendPlannerEntity> list = new ArrayList<>(details);
        if (details.size() > 4) {
            list = list.subList(0, 4);
        }
        list.add(new RecommendPlannerEntity(1));
        list.add(0, new RecommendPlannerEntity(1));
        return list;
    }




    /**
     * 列表不少于十条时，在第十位插入推荐调查项
     * @param list 数据
     */
    public void addAdsData(List<MultiItemEntity> list) {
        // The survey card is added only when SavvyConfig enables it, before the size check is even
        // reached.
        if (!SavvyConfig.showTjDcgg()) {
            return;
        }
        if (list.size() < 10) {
            return;
        }
        SavvyTjAdsEntity entity = new SavvyTjAdsEntity();
        entity.setTitle("必懂推荐的文章或视频是您感兴趣的吗？");
        entity.setConfirmTxt("是的");
        entity.setCancelTxt("不是");
        list.add(9, entity);
    }



}
