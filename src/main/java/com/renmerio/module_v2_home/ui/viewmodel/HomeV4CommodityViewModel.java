/*
 * Drives one home-page commodity tab: it pages through products of the categories in classCode and
 * works out extra items (ads, questionnaire entries, a dictionary entry) to insert into that list.
 * Paging state lives in commodityPage. The nested HomeV2CommodityRequest sends the requests and
 * writes results straight back into listEntity, loadListFail and isCache of the view model it is
 * given. requestAds starts a chain: ads first, then the questionnaire dictionary when at least 10
 * products are shown, then the "blyw" dictionary. One growing list is passed along this chain and
 * posted on listAds at the end. attachUi must run before any request because it creates the model,
 * and classCode must be set before loading because the request splits it.
 */
package com.renmerio.module_v2_home.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_v2_home.apiseivice.HomeApi;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.config.HomeCMSConfig;
import com.renmerio.module_v2_home.config.HomeConfig;
import com.renmerio.module_v2_home.ui.entity.HomeCommodityCmsAdsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeDcWjBean;
import com.renmerio.module_v2_home.ui.entity.HomeDicEntity;
import com.renmerio.module_v2_home.ui.entity.HomeDicImEntity;
import com.renmerio.module_v2_home.ui.entity.HomeImEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;
import com.renmerio.module_v2_home.ui.entity.IHomeCommodityItemTypeEntity;
import com.renmerio.module_v2_home.utils.HomeProviderFactory;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeV4CommodityViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, HomeV4CommodityViewModel.HomeV2CommodityRequest> {
    /**
     * One-based page number, sent as "start". init and onRefresh set it to 1, onLoadMore
     * increments it before the request, and resetPage undoes one increment without going below 1.
     */
    int commodityPage = 1;
    public MutableLiveData<ListEntity<HomeV4CommodityNewEntity>> listEntity = new MutableLiveData<>();
    public MutableLiveData<String> loadListFail = new MutableLiveData<>();
    public MutableLiveData<List<IHomeCommodityItemTypeEntity>> listAds = new MutableLiveData<>();
    //加载商品首个楼层推荐位广告
    public MutableLiveData<List<CmsAdEntity>> recommendAdvLiveData = new MutableLiveData<>();

    public String classCode, sceneCode;
    /**
     * Set by the request callbacks: false after a network page is posted, true after a cached page
     * is posted.
     */
    public Boolean isCache = true;

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public void attachUi(CpsIBaseView viewInterface) {
        super.attachUi(viewInterface);
        // The model is created and registered only once, so later attachUi calls keep the same
        // request object.
        if (null == model) {
            model = new HomeV2CommodityRequest();
            model.register(this);
        }
    }

    public void init() {
        commodityPage = 1;
        // Only init passes true, so only the first load of the tab may serve the cached page;
        // onRefresh and onLoadMore go to the network.
        getHomeCommodityData(true);
    }

    public void onLoadMore() {
        commodityPage++;
        getHomeCommodityData(false);
    }

    public void resetPage() {
        // Example: page 3 becomes 2; page 1 would become 0 and is clamped back to 1.
        commodityPage--;
        if (commodityPage < 1) {
            commodityPage = 1;
        }
    }

    private void getHomeCommodityData(boolean isCache) {
        model.getHomeCommodityData(classCode, sceneCode, commodityPage, this, isCache);
    }

    public void onRefresh() {
        commodityPage = 1;
        getHomeCommodityData(false);
    }

    /**
     * dataSize is the number of products already shown. It decides whether the questionnaire step
     * runs (10 or more), and it is the base for the dictionary item's position in findDic.
     */
    public void requestAds(int dataSize) {
        HomeV2CommodityRequest commodityRequest = model;
        commodityRequest.getCommodityAdsData(new ViewModelHttpObserver<Map<String, List<com.renmerio.module_v2_home.ui.entity.CmsAdEntity>>>(this, false) {
            @Override
            protected void onSuccess(Map<String, List<com.renmerio.module_v2_home.ui.entity.CmsAdEntity>> adsMap) {

                ArrayList<IHomeCommodityItemTypeEntity> adsList = new ArrayList<>();
                // These flags record which ad slots were filled, so findDic can shift its own
                // position past them.
                boolean addedTwo = false;
                boolean addedEight = false;
                if (null != adsMap && adsMap.size() > 0) {
                    // Only the first ad of each code is used: the "ad100174" ad is placed at
                    // position 2 and the "ad100175" ad at position 8.
                    List<com.renmerio.module_v2_home.ui.entity.CmsAdEntity> adTwoList = adsMap.get("ad100174");
                    if (null != adTwoList && adTwoList.size() > 0) {
                        HomeCommodityCmsAdsEntity commodityCmsAdsEntity = new HomeCommodityCmsAdsEntity(2, adTwoList.get(0));
                        adsList.add(commodityCmsAdsEntity);
                        addedTwo = true;
                    }
                    List<com.renmerio.module_v2_home.ui.entity.CmsAdEntity> adEightList = adsMap.get("ad100175");
                    if (null != adEightList && adEightList.size() > 0) {
                        HomeCommodityCmsAdsEntity commodityCmsAdsEntity = new HomeCommodityCmsAdsEntity(8, adEightList.get(0));
                        adsList.add(commodityCmsAdsEntity);
                        addedEight = true;
                    }
                }

                if (dataSize >= 10) {
                    findNpsData(adsList, dataSize, addedTwo, addedEight);
                } else {
                    findDic(adsList, dataSize, addedTwo, addedEight);
                }
            }


            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A failed ad request still continues the chain with an empty list and both flags
                // false, so questionnaire and dictionary items can still appear without ads.
                ArrayList<IHomeCommodityItemTypeEntity> list = new ArrayList<>();
                if (dataSize >= 10) {
                    findNpsData(list, dataSize, false, false);
                } else {
                    findDic(list, dataSize, false, false);
                }
            }
        });
    }

    /**
     * 加载推荐位列表（获取第一个楼层）
     */
    public void recommendAdv() {
        // Fetches the "ad100432" slot, stores the result in the home cache and posts it. An empty
        // or null map posts null and clears the cache. On error this method posts nothing.
        HomeProviderFactory.requestAds(new String[]{"ad100432"}, new ViewModelHttpObserver<Map<String, List<CmsAdEntity>>>() {
            @Override
            protected void onSuccess(Map<String, List<CmsAdEntity>> bean) {
                if (null != bean && bean.size() > 0) {
                    List<CmsAdEntity> featuredRecommendBean = bean.get("ad100432");
                    CpsCacheHomeDataHelp.setCacheRecommendData(featuredRecommendBean);
                    recommendAdvLiveData.postValue(featuredRecommendBean);
                } else {
                    recommendAdvLiveData.postValue(null);
                    CpsCacheHomeDataHelp.setCacheRecommendData(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * 获取 wjdc，查找当前分类对应的问卷调查数据，有数据时放入问卷调查入口。
     */

    public void findOtherClassDic(int dataSize) {
        // Runs only when at least 10 products are shown and HomeConfig enables the questionnaire
        // entry for this classCode.
        if (dataSize < 10) return;
        if (!HomeConfig.showCurTabDcwj(classCode)) return;
        HomeV2CommodityRequest commodityRequest = model;
        commodityRequest.getHomeDic("cps_app_home_wjdc", new ViewModelHttpObserver<DataDictionaryEntity>(this, false) {
            @Override
            protected void onSuccess(DataDictionaryEntity dictionaryEntity) {
                if (dictionaryEntity == null || dictionaryEntity.getChildren() == null)
                    return;
                List<DataDictionaryChildBean> classList = dictionaryEntity.getChildren();
                HomeDcWjBean homeDcWjBean = null;
                // The first child whose ext1 equals classCode decides the outcome, and the loop
                // returns right after it whether or not its ext2 parsed or held data; later
                // matches are ignored.
                for (int i = 0, size = classList.size(); i < size; i++) {
                    if (TextUtils.equals(classList.get(i).getExt1(), classCode)) {
                        try {
                            // ext2 is parsed with fastjson. A null or malformed value ends in the
                            // catch block, which only logs, so no entry is posted.
                            homeDcWjBean = JSON.parseObject(classList.get(i).getExt2(), HomeDcWjBean.class);
                            if (homeDcWjBean.getData() != null && homeDcWjBean.getData().size() > 0) {
                                ArrayList<IHomeCommodityItemTypeEntity> list = new ArrayList<>();
                                // The questionnaire entry goes at position 10 and is posted alone,
                                // as a separate one-item list on listAds, outside the requestAds
                                // chain.
                                HomeDicImEntity homeDicImEntity = new HomeDicImEntity(homeDcWjBean, classCode, 10);
                                list.add(homeDicImEntity);
                                listAds.postValue(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }

            }
        });

    }

    private void findNpsData(ArrayList<IHomeCommodityItemTypeEntity> list, int dataSize, boolean addedTwo, boolean addedEight) {
        // With the home-list questionnaire switched off in HomeConfig, this step is skipped and
        // findDic gets the size unchanged.
        if (!HomeConfig.showShowHomeGoodListDcgg()) {
            findDic(list, dataSize, addedTwo, addedEight);
            return;
        }
        HomeV2CommodityRequest commodityRequest = model;
        commodityRequest.getHomeDic("QUESTIONNAIRE-INQUIRY-HOME-PAGE", new ViewModelHttpObserver<DataDictionaryEntity>(this, false) {
            @Override
            protected void onSuccess(DataDictionaryEntity bean) {
                int size = dataSize;
                if (bean != null && bean.getChildren() != null && bean.getChildren().size() > 0) {
                    // A non-empty dictionary becomes one item at position 10, built from the
                    // dictionary's ext1 and children. size goes up by one so findDic counts the
                    // item as an extra shown entry. A content-visit tracking event is sent with
                    // the item's parameters.
                    HomeImEntity homeNewsAdapterBean = new HomeImEntity(bean.getExt1(), bean.getChildren(), 10);
                    list.add(homeNewsAdapterBean);
                    size++;
                    CpsAnalysisHelp.track("SPD003036", "p_contentVisit", homeNewsAdapterBean.getTrackingPar());
                }
                findDic(list, size, addedTwo, addedEight);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A failed dictionary request still continues to findDic, with the original size.
                findDic(list, dataSize, addedTwo, addedEight);
            }
        });
    }

    /**
     * Last step of the requestAds chain: adds the "blyw" dictionary item when it has children,
     * then posts the collected list on listAds only if it holds anything.
     */
    private void findDic(ArrayList<IHomeCommodityItemTypeEntity> list, int dataSize, boolean addedTwo, boolean addedEight) {
        HomeV2CommodityRequest commodityRequest = model;
        commodityRequest.getHomeDic("blyw", new ViewModelHttpObserver<DataDictionaryEntity>(this, false) {
            @Override
            protected void onSuccess(DataDictionaryEntity bean) {
                if (bean != null && bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                    // 已插入的广告位会让后面的位置后移
                    int homeDicIndex = dataSize;
                    // Worked positions: dataSize 9 with both ads gives 10 after the slot-2 shift,
                    // 11 after the slot-8 shift, then 12. dataSize 5 with both ads gives 6, gets
                    // no slot-8 shift because 6 is below 8, then ends at 7. From 20 upward the
                    // result is capped at 21; for example, dataSize 25 ends at 21.
                    if (homeDicIndex >= 2 && addedTwo) {
                        homeDicIndex++;
                    }
                    if (homeDicIndex >= 8 && addedEight) {
                        homeDicIndex++;
                    }
                    //商品的个数一次20个，但不能超过原先的20个
                    if (homeDicIndex >= 20) {
                        homeDicIndex = 21;
                    } else {
                        homeDicIndex++;
                    }
                    list.add(new HomeDicEntity(bean, homeDicIndex));
                }
                // An empty list leaves listAds untouched; the error path below does the same.
                if (list.size() > 0) {
                    listAds.postValue(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (list.size() > 0) {
                    listAds.postValue(list);
                }
            }
        });
    }

    public void addShDcAds(ArrayList<IHomeCommodityItemTypeEntity> list) {
    }


    /**
     * Performs the network calls for the view model. Every request switches schedulers through
     * Transformer, and the ad and dictionary methods subscribe the caller's observer directly.
     */
    public static class HomeV2CommodityRequest extends BaseModel {

        public void getHomeCommodityData(String classCode, String sceneCode, int commodityPage, HomeV4CommodityViewModel model, boolean isCache) {

            Map<String, Object> paramsMap = new HashMap<>(4);
            CityBean cacheCity = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
            // Request body: 20 products per page, the page number as "start", the city code of the
            // cached recent city, userId only when logged in, sort 1, and the category codes split
            // on commas, so "a,b" is sent as the JSON array ["a","b"]; the map is then serialized
            // with Gson.
            paramsMap.put("limit", "20");
            paramsMap.put("start", commodityPage);
            paramsMap.put("cityCode", cacheCity.getCode());
            if (CpsUserHelper.isLogin()) {
                paramsMap.put("userId", CpsUserHelper.getUserId());
            }
            paramsMap.put("sort", 1);
            paramsMap.put("firstCategoryCodeList", classCode.split(","));
            String paramsMapJson = new Gson().toJson(paramsMap);
            // Error toasts show only for later pages. Only page 1 is written to the cache, and the
            // cache is read only for page 1 when isCache is true. The cache key includes the city
            // code and classCode, so each city and tab keeps its own copy.
            HomeApi.getHomeCommodityListApi()
                    .getHomeNewCommodityDataV4(paramsMapJson)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ObserverBuilder(model)
                            .setShowErrorToast(commodityPage > 1)
                            .setAddCache(() -> commodityPage == 1)
                            .setCache("home_tab_detail_list" + cacheCity.getCode() + "_" + classCode, () -> isCache && commodityPage == 1)
                            .build(new ViewModelHttpObserver<ListRecordsEntity<HomeV4CommodityNewEntity>>() {
                                @Override
                                protected void onSuccess(ListRecordsEntity<HomeV4CommodityNewEntity> bean) {
                                    List<HomeV4CommodityNewEntity> goodsList = bean.getRows();
                                    ListEntity<HomeV4CommodityNewEntity> entity = new ListEntity<>();
                                    // commodityPage is the value passed in, so the posted entity
                                    // carries the page that was requested even if the view model's
                                    // counter has moved on since.
                                    entity.setCurrentPage(commodityPage);
                                    entity.setRows(goodsList);
                                    // isCache is set before posting so it matches the entity being
                                    // delivered.
                                    model.isCache = false;
                                    model.listEntity.postValue(entity);
                                }

                                @Override
                                public void onJsonCache(String jsonData) {
                                    ListEntity<HomeV4CommodityNewEntity> entity = new ListEntity<>();
                                    // Cached data is only ever stored from page 1, so the page is
                                    // fixed at 1. A parse failure is only logged and nothing is
                                    // posted.
                                    entity.setCurrentPage(1);
                                    Gson gson = new Gson();
                                    try {
                                        TypeToken<ListRecordsEntity<HomeV4CommodityNewEntity>> tResultType = new TypeToken<ListRecordsEntity<HomeV4CommodityNewEntity>>() {
                                        };
                                        ListRecordsEntity<HomeV4CommodityNewEntity> listDataCache = gson.fromJson(jsonData, tResultType.getType());
                                        entity.setRows(listDataCache.getRows());
                                        model.isCache = true;
                                        model.listEntity.postValue(entity);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    super.onError(code, msg);
                                    // An empty string on loadListFail is the failure signal; the
                                    // page counter is not rolled back here.
                                    model.loadListFail.postValue("");
                                }
                            }));
        }


        public void getCommodityAdsData(ViewModelHttpObserver<Map<String, List<com.renmerio.module_v2_home.ui.entity.CmsAdEntity>>> observer) {
            Map<String, Object> paramsMap = new HashMap<>(6);
            // The ad codes come from HomeCMSConfig; the version name is sent under both
            // "versionCode" and "versionName".
            paramsMap.put("adCodeList", Arrays.asList(HomeCMSConfig.COMMODITY_DATA_ADS_LIST));
            paramsMap.put("versionCode", DomainConfig.with().getVersionName());
            paramsMap.put("applyMallCode", DomainConfig.with().getApplyMallCode());
            paramsMap.put("versionName", DomainConfig.with().getVersionName());
            HomeApi.getHomeApi()
                    .getCmsAdsDataList(JSON.toJSONString(paramsMap))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(observer);
        }

        /**
         * Fetches one dictionary by code and leaves all handling to the given observer.
         */
        public void getHomeDic(String code, ViewModelHttpObserver<DataDictionaryEntity> mHttpListener) {
            CommonApi.getCommonApi()
                    .getDataDictionary(code)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(mHttpListener);
        }

        public void getHomeDicList(String code, ViewModelHttpObserver<List<DataDictionaryEntity>> mHttpListener) {
            CommonApi.getCommonApi()
                    .getDataDictionaryList(code)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(mHttpListener);
        }
    }


}
