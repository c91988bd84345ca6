/*
 * Backs a paged service search result list. attachUi must run before observe and onInit: it
 * creates the helper view model used for the empty state, reads the default city, loads cached
 * sort options and fills the city site list. One GetProduct object holds every query parameter.
 * Setters change it, and onRefresh or onLoadMore send it to the request model, which returns
 * results through the LiveData fields. The model can also insert survey and demand-card ad items
 * into the result list at fixed positions.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.ItemGoodXqAdsBean;
import com.renmerio.lib_common.bean.ListRecordsV2Entity;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.ReformConfig;
import com.dalmevia.flutter.reform.adapter.ProductItemAdapter;
import com.dalmevia.flutter.reform.bean.CitySiteBean;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.bean.local.GetProduct;
import com.dalmevia.flutter.reform.bean.NoServerBean;
import com.dalmevia.flutter.reform.bean.local.SearchResultItemGoodDcAdsBean;
import com.dalmevia.flutter.reform.page.fragment.Request.ServerResultV2Request;
import com.dalmevia.flutter.reform.tools.NoServerEmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServerResultV2ViewModel extends CompleteMvvmBaseViewModel<IBaseView, ServerResultV2Request> {
    /**
     * A single request object shared by every page load; setters mutate it in place, so the next
     * refresh or load-more sends the latest filters.
     */
    GetProduct serverPage = new GetProduct();
    public ProductItemAdapter contentAdapter = new ProductItemAdapter();

    public final MutableLiveData<ListRecordsV2Entity<ServerProductV2>> listRecordsEntity = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showActivityCondition = new MutableLiveData<>();//是否显示活动
    public MutableLiveData<String> listFailEvent = new MutableLiveData<>();
    public final MutableLiveData<List<CitySiteBean.District>> onActionCity = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dialogLoading = new MutableLiveData<>();


    /**
     * Created only in attachUi; observe dereferences it, so observe must not be called before
     * attachUi.
     */
    private NoServerViewModel noServerViewModel;

    public String cityCode = "";
    public String cityName = "";
    public String areaCode;
    public String areaName;
    public List<CitySiteBean.District> cityList;
    /**
     * Class code applied to the request by onInit; empty means no initial class filter.
     */
    String initSelectCode = "";

    public NoServerEmptyUtils emptyUtils = new NoServerEmptyUtils(new NoServerBean("专属服务", "没有找到相关服务，换个搜索词试试！", "留下您的联系方式，专属规划师为您1对1服务"));
    public String min = "";
    public String max = "";
    public CacheDao cacheDao;
    public List<LocalSiftBean> localSiftBeans = new ArrayList<>();
    public boolean canLoadMore = true;
    public MutableLiveData<List<ServerProductV2>> cacheProducts = new MutableLiveData<>(new ArrayList<>());


    @Override
    public void observe(LifecycleOwner owner) {
        super.observe(owner);
        noServerViewModel.observe(owner);
    }

    @Override
    public void attachUi(IBaseView view) {
        super.attachUi(view);
        //获取搜索的城市需要的数据
        serverPage.setLimit(20);
        noServerViewModel = new NoServerViewModel();
        noServerViewModel.attachUi(view);
        emptyUtils.setViewModel(noServerViewModel);
        // The default city comes from the home page's recent-city cache; cityCode is later copied
        // into the request by onInit and setCityCode.
        CityBean data = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
        cityCode = data.getCode();
        cityName = data.getName();
        cacheDao = new CacheDao();
        // Cached sort options and the city site list load asynchronously here, so they may not yet
        // be filled when onInit runs.
        getCacheSort();
        getCitySiteList();

    }

    @Override
    public void detachUi() {
        // Stops the empty-state helper's timer before the base class detaches the view.
        if (emptyUtils != null) {
            emptyUtils.checkAndStopTime();
        }
        super.detachUi();
    }


    /**
     * 服务排序
     */
    public void getNetCacheSort() {
        model.getServiceGoodsSift(this);
    }

    /**
     * 获取城市站点列表
     */
    private void getCitySiteList() {
        //先读取MMKV缓存，再发起网络请求并更新缓存
        //在异步中使用MMkv
        Observable.create((ObservableOnSubscribe<List<CitySiteBean.District>>) emitter -> {
            CitySiteBean storage = CpsMMKVHelper.getInstance().getObject("search_city_site_bean", CitySiteBean.class);
            if (storage != null) {
                if (storage.getCityList() != null && !storage.getCityList().isEmpty()) {
                    emitter.onNext(storage.getCityList());
                    return;
                }
            }
            // An empty or missing cache ends the stream with an error; the observer ignores it,
            // leaving cityList for the network result.
            emitter.onError(new Exception("M诶"));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CitySiteBean.District>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CitySiteBean.District> cityList) {
                        //提交可用数据
                        ServerResultV2ViewModel.this.cityList = cityList;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        model.getCitySiteList(new CallBack<CitySiteBean>() {
            @Override
            public void onSuccess(CitySiteBean data) {
                if (data != null && data.getCityList() != null) {
                    // Only a non-empty list replaces the MMKV copy and cityList, so an empty
                    // server reply keeps earlier data.
                    if (!data.getCityList().isEmpty()) {
                        //进行M的更新
                        CpsMMKVHelper.getInstance().putObject("search_city_site_bean", data);
                        ServerResultV2ViewModel.this.cityList = data.getCityList();
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 点击城市选择器
     */
    public void onTapCity() {
        //如果有数据直接使用
        if (cityList != null) {
            onActionCity.postValue(cityList);
            return;
        }
        showLoading.postValue(true);
        model.getCitySiteList(new CallBack<CitySiteBean>() {
            @Override
            public void onSuccess(CitySiteBean data) {
                showLoading.postValue(false);
                if (data != null && data.getCityList() != null) {
                    if (!data.getCityList().isEmpty()) {
                        ServerResultV2ViewModel.this.cityList = data.getCityList();
                        onActionCity.postValue(cityList);
                    } else {
                        CpsToastUtils.showError("未查询到数据");
                    }
                } else {
                    CpsToastUtils.showError("未查询到数据");
                }
            }

            @Override
            public void onFailure(String message) {
                showLoading.postValue(false);
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 获取缓存数据
     */
    public void getCacheSort() {
        // Reads the JSON cached under the sort key, parses it into LocalSiftBean items with Gson,
        // and replaces localSiftBeans in place.
        cacheDao.getCache("get_service_goods_sift_sort", json -> new Gson().fromJson(json, new TypeToken<List<LocalSiftBean>>() {
        }.getType()), new SQLObserver<List<LocalSiftBean>>() {
            @Override
            public void onNext(List<LocalSiftBean> result) {
                localSiftBeans.clear();
                localSiftBeans.addAll(result);
            }
        });

    }


    public GetProduct getServerPage() {
        return serverPage;
    }

    public void setSelectCode(String code) {
        this.initSelectCode = code;
    }

    /**
     * 获取排序筛选
     */
    public List<LocalSiftBean> getSort() {
        // The same list instance is returned whether it came from the cache or the bundled asset
        // file, so callers share and can see later updates to it.
        if (!localSiftBeans.isEmpty()) {
            return localSiftBeans;
        }
        List<LocalSiftBean> sort = new Gson().fromJson(ResourcesHelper.getAssetsByName("server_product_sort.json"), new TypeToken<List<LocalSiftBean>>() {
        }.getType());
        localSiftBeans.addAll(sort);
        return localSiftBeans;
    }

    /**
     * 设置排序
     */
    public void setSort(String value) {
        // Changing the sort reloads from page 1 with the dialog loader shown.
        serverPage.setSort(value);
        onRefresh(true);
    }


    /**
     * 服务销量和预估价
     */
    public void setSalesPrice(String value) {
        // Only stores the value; a refresh must be triggered separately.
        serverPage.setPrice(value);
    }

    /**
     * Must follow attachUi and setSelectCode: it uses cityCode and initSelectCode, loads page 1,
     * fetches the activity condition, passes a non-empty search key to the empty-state helper,
     * then asks the network for sort options.
     */
    public void onInit() {
        //请求参数
        serverPage.setStart(1);
        serverPage.setAreaCode(cityCode);
        serverPage.setClassCodes(initSelectCode);
        onRefresh();
        model.getActivityCondition(this);
        if (!serverPage.getSearchKey().isEmpty()) {
            noServerViewModel.setConsultationContent(serverPage.getSearchKey());
        }

        getNetCacheSort();

    }

    public void onRefresh() {
        onRefresh(false);
    }

    /**
     * Always restarts at page 1. Passing true also shows the dialog loader, as setSort does.
     */
    public void onRefresh(boolean dialogShow) {
        if (dialogShow) {
            dialogLoading.postValue(true);
        }
        serverPage.setStart(1);
        model.getList(this, serverPage);
    }

    public void onLoadMore() {
        // Page numbers start at 1, so after a refresh the first load-more requests page 2.
        serverPage.setStart(serverPage.getStart() + 1);
        model.getList(this, serverPage);
    }


    /**
     * Copies the chosen city and county into the request without reloading.
     */
    public void setCityCode() {
        serverPage.setAreaCode(cityCode);
        serverPage.setCountyCodes(areaCode);
    }

    public void setActivites(boolean select) {
        serverPage.setActivityFlag(select);
    }

    public void addGoodDcAdsData(List<MultiItemEntity> entities) {
        if (!ReformConfig.isShowSearchResultDcgg()) return;
        // The survey card goes in only when enabled in ReformConfig and at least 10 items exist.
        // With 10 entries it is inserted at index 9, becoming the tenth of 11.
        if (entities.size() < 10) {
            return;
        }
        entities.add(9, new SearchResultItemGoodDcAdsBean("您对搜索的结果还满意吗？", "推荐的商品比较准确", "完全找不到合适商品"));
    }

    public void addXqCardAds() {
        // Loads the demand-card dictionary and inserts one ad item at data index 19 if the adapter
        // already holds at least 19 items.
        ChipsProviderFactory.getAppSet().requestDataDictionary("DEMAND-CARD", new ViewModelHttpObserver<DataDictionaryEntity>(this, false) {
            @Override
            protected void onSuccess(DataDictionaryEntity data) {
                if (data != null && data.getChildren() != null && data.getChildren().size() > 0) {
                    if (contentAdapter.getData().size() >= 19) {
                        ItemGoodXqAdsBean bean = new ItemGoodXqAdsBean(data, true);
                        contentAdapter.getData().add(19, bean);
                        // Adapter positions include header views, so the data index is offset by
                        // the header count: with one header, position 20 is notified.
                        contentAdapter.notifyItemInserted(19 + contentAdapter.getHeaderLayoutCount());
                    }
                } else {
                    // An empty dictionary or a failed request falls back to the cached card JSON.
                    loadCacheCardData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                loadCacheCardData();
            }

            private void loadCacheCardData() {
                String cache = ChipsProviderFactory.getAppSet().getCacheData("card_cache_key");
                // The fallback inserts only when cached text exists and the same 19-item minimum
                // is met.
                if (!TextUtils.isEmpty(cache) && contentAdapter.getData().size() >= 19) {
                    DataDictionaryEntity cacheData = JSON.parseObject(cache, DataDictionaryEntity.class);
                    ItemGoodXqAdsBean bean = new ItemGoodXqAdsBean(cacheData, true);
                    contentAdapter.getData().add(19, bean);
                    contentAdapter.notifyItemInserted(19 + contentAdapter.getHeaderLayoutCount());
                }
            }
        });

    }

}
