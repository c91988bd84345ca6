/*
 * Loads the home screen's CMS layout, tabs, demand cards, industry-solution count, hot
 * recommendations and city list, and publishes each through its own LiveData field for the screen
 * to observe. Requests go through the HomeV5Request model created in attachUi, or straight through
 * CommonApi and the app-set provider. Several of them fall back to a stored copy or a bundled
 * asset when the request fails or returns nothing. Once homeCmsEntity holds data, the getter
 * methods pick single navigation or advertising lists out of it by fixed codes. A separate path
 * checks the location permission and GPS, takes one location fix and compares it with the stored
 * city, then keeps that city, offers a switch dialog or falls back to the default city.
 */
package com.renmerio.module_v2_home.ui.viewmodel;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.IModelListener;
import com.renmerio.callback.CallBack;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.AnalysisBaseObserver;
import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GpsUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.config.HomeCMSConfig;
import com.renmerio.module_v2_home.empty.local.HomeRecommendPlannerBean;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.module_v2_home.ui.network.HomeV5Request;
import com.renmerio.module_v2_home.utils.HomeToolCacheUtil;
import com.renmerio.module_v2_home.utils.IntelligentToolsFormats;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.LogUtils;

public class HomeV5ViewModel extends CompleteMvvmBaseViewModel<IBaseView, HomeV5Request> {

    public MutableLiveData<List<DataDictionaryChildBean>> homeV2TabData = new MutableLiveData<>();//首页tab数据

    public MutableLiveData<HomeCmsEntity> homeCmsEntity = new MutableLiveData<>();//cms请求数据

    /**
     * Created lazily by showLoadingDialog and reused by every later IM request, so it stays bound
     * to the Context it was first built with.
     */
    private LoadingNoBgDialog dialog;

    public MutableLiveData<String> mHomeCmsEntityFail = new MutableLiveData<>();//cms请求失败标志

    /**
     * Starts as false; requestCmsCacheData publishes cached CMS data only while this still holds
     * false.
     */
    public MutableLiveData<Boolean> requestSuccess = new MutableLiveData<>(false);//接口请求情况

    public MutableLiveData<LocationCity> locationCity = new MutableLiveData<>();//城市列表

    /**
     * Receives the city to switch to: the stored recent city when GPS is off, or the located city
     * once the user confirms the switch dialog.
     */
    public MutableLiveData<CityBean> changeCityRefreshData = new MutableLiveData<>();//定位的城市

    /**
     * Only the value 1 is ever set here; it acts as a signal that the stored city is settled and
     * the title can be bound again.
     */
    public MutableLiveData<Integer> bindCityName = new MutableLiveData<>();// 标题

    public MutableLiveData<String> homeIndustryNumber = new MutableLiveData<>();//首页行业方案数量

    public MutableLiveData<DataDictionaryEntity> hotRecommend = new MutableLiveData<>();//热门推荐

    public MutableLiveData<DataDictionaryEntity> cardData = new MutableLiveData<>();//需求卡片

    public MutableLiveData<List<CMSEmpty>> utilData = new MutableLiveData<>();//推荐工具

    public Boolean localChange = false;// 定位是否有资源改变

    /**
     * Emptied by getStringADs; nothing in this class adds to it.
     */
    public List<String> showAds = new ArrayList<>();// 最新采购

    /**
     * Set through setReLoadCompany and cleared again in onResume.
     */
    private boolean isReLoadCompany = false;

    /**
     * 定位权限
     */
    public String [] PERMISSION = new String[]{
//            GPS
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * 缓存CMS首页数据
     */
    public HomeCmsEntity requestCmsCacheData() {

        // Fallback order: the stored CMS config first, then the home_cms.json asset bundled with
        // the app; the method returns null at once when both yield nothing.
        HomeCmsEntity cache = CpsCacheHomeDataHelp.getCacheHomeCmsConfigData();
        if (cache == null) {
            cache = JSON.parseObject(ResourcesHelper.getAssetsByName("home_cms.json"), HomeCmsEntity.class);
        }
        if (cache == null) return null;
        // Because requestSuccess starts as false, the first call publishes the cache to
        // homeCmsEntity and returns it. Once requestSuccess is true, or is null, the method
        // returns null and leaves homeCmsEntity untouched, so cached data cannot replace a newer
        // response.
        if (requestSuccess.getValue() != null) {
            if (!requestSuccess.getValue()) {
//                业务逻辑现在是先加载缓存，在请求最新数据
                homeCmsEntity.setValue(cache);
                return cache;
            }
        }
        return null;
    }

    /**
     * 获取本地缓存行业方案数量
     */
    public String getIndustryNumber() {
        // Returns whatever getHomeIndustryNumber last stored, which is an empty string when the
        // last response had no ext2 value.
        return CpsCacheHomeDataHelp.getHomeIndustryNumber();
    }

    public void getXqCardData() {
        // Key under which the last non-empty demand-card dictionary is stored as JSON and read
        // back by loadCacheCardData.
        String cache = "card_cache_key";
        ChipsProviderFactory.getAppSet().requestDataDictionary("DEMAND-CARD", new ViewModelHttpObserver<DataDictionaryEntity>(this, false) {
            @Override
            protected void onSuccess(DataDictionaryEntity dataDictionaryEntity) {
                // Only a dictionary with at least one child is stored and posted. A null result,
                // or one with no children, counts as a miss and falls back to the stored copy, so
                // an empty reply never overwrites a good cache.
                if (dataDictionaryEntity != null && dataDictionaryEntity.getChildren() != null && dataDictionaryEntity.getChildren().size() > 0) {
                    ChipsProviderFactory.getAppSet().saveDataCache(cache, JSON.toJSONString(dataDictionaryEntity));
                    cardData.postValue(dataDictionaryEntity);
                } else {
                    loadCacheCardData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A failed request also falls back to the stored copy, after the base observer has
                // handled the error.
                loadCacheCardData();
            }

            private void loadCacheCardData() {
                String entity = ChipsProviderFactory.getAppSet().getCacheData(cache);
                // With nothing stored, cardData gets no new value, so observers keep what they
                // had.
                if (!TextUtils.isEmpty(entity)) {
                    DataDictionaryEntity cacheCardData = JSON.parseObject(entity, DataDictionaryEntity.class);
                    cardData.postValue(cacheCardData);
                }
            }
        });
    }
    

    /**
     * 获取推荐规划者并创建IM
     * @param activity 当前页面
     */
    public void requestRecommendPlannerAndCreateIm(Context activity) {
        // Opens the loading dialog first. Each branch below closes it again, either directly on an
        // empty list or an error, or inside startImTrackEventBackEndCode.
        showLoadingDialog(activity);
        model.getHomeRecommendPlannerBean(new ViewModelHttpObserver<HomeRecommendPlannerBean>() {
            @Override
            protected void onSuccess(HomeRecommendPlannerBean data) {
                // Only the first planner in the list is used. The same map goes out with the click
                // event and then with the backend-code event, so both carry the planner's id and
                // name.
                if (data != null && data.getPlannerList() != null && data.getPlannerList().size() > 0) {
                    HomeRecommendPlannerBean.PlannerList plannerList = data.getPlannerList().get(0);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("role_type_sp", "商户用户");
                    map.put("role_id_sp", plannerList.getId());
                    map.put("consult_type_sp", "IM");
                    map.put("role_name_sp", plannerList.getName());
                    CpsAnalysis.trackEvent("SPD002406", "p_IMClick", map);
                    startImTrackEventBackEndCode(plannerList, map);
                } else {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 拉起IM 单点埋点
     * @param plannerList 推荐规划者
     * @param map 参数设置
     */
    private void startImTrackEventBackEndCode(HomeRecommendPlannerBean.PlannerList plannerList, HashMap<String, Object> map) {
        // The chat opens only after this tracking call reports back, whether it succeeded or
        // failed; both branches build the same user info and parameters.
        CpsAnalysis.trackEventBackEndCode("SPD002407", "p_reResult", map, new AnalysisBaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                hideLoadingDialog();
                CommonIMUserInfo commonIMUserInfo = new CommonIMUserInfo();
                commonIMUserInfo.setUserName(plannerList.getName());
                commonIMUserInfo.setImUserType(plannerList.getMchClass());
                commonIMUserInfo.setImUserId(plannerList.getId());
                HashMap<String, Object> mapParam = new HashMap<>();
                // Carries the single id that is current at the moment the tracking call returns.
                mapParam.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
                mapParam.put("backEndType", "1");
                mapParam.put("consult_type_sp", "IM");
                ChipsProviderFactory.getImProvider().createIm(commonIMUserInfo, mapParam);
            }

            @Override
            public void onError(String error) {
                hideLoadingDialog();
                CommonIMUserInfo commonIMUserInfo = new CommonIMUserInfo();
                commonIMUserInfo.setUserName(plannerList.getName());
                commonIMUserInfo.setImUserType(plannerList.getMchClass());
                commonIMUserInfo.setImUserId(plannerList.getId());
                HashMap<String, Object> mapParam = new HashMap<>();
                mapParam.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
                mapParam.put("backEndType", "1");
                mapParam.put("consult_type_sp", "IM");
                ChipsProviderFactory.getImProvider().createIm(commonIMUserInfo, mapParam);
            }
        });
    }

    private void showLoadingDialog(Context activity) {
        // Built only once; a later call with a different Context reuses the first instance.
        if (dialog == null) {
            dialog = new LoadingNoBgDialog(activity);
        }
        // Skips show() when the dialog is already visible, so a repeated call does not show it
        // again.
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    private void hideLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 缓存Tab数据
     */
    public List<DataDictionaryChildBean> requestTabCache() {
        // Tabs come from the stored copy first, then from the home_tab_v6.json asset when the
        // stored list is empty.
        List<DataDictionaryChildBean> cache = CpsCacheHomeDataHelp.getHomeTabData();
        if (cache.size() == 0) {
            cache = JSON.parseArray(ResourcesHelper.getAssetsByName("home_tab_v6.json"), DataDictionaryChildBean.class);
        }
        // An empty result is reported as null, not as an empty list, so callers must check for
        // null.
        if (cache.size() > 0) {
            return cache;
        }
        return null;
    }

    @Override
    public void attachUi(IBaseView uiRef) {
        // The view is held weakly so this view model does not keep a finished screen alive. Each
        // call replaces model with a new HomeV5Request registered with this view model. onInit,
        // onRefresh and the CMS and city requests all use model, so this must run first.
        this.mUiRef = new WeakReference<>(uiRef);
        model = new HomeV5Request();
        model.register(this);
    }

    public void onInit() {
        // First load of every home section. Unlike onRefresh it is not guarded by isRequest, and
        // it passes false to getHomeCommodityTabList.
        getCMSConfigData();
        model.getHomeCommodityTabList(this, false);
        getXqCardData();
        getHomeIndustryNumber();
        getHomeHotRecommend();
        getCityList();
    }

    public void onResume(){
        // Only clears the flag set by setReLoadCompany; no reload starts here.
        if (isReLoadCompany) {
            isReLoadCompany = false;
        }
    }

    public void onLoginStateChange() {
        CpsUserHelper.isLogin();
    }

    public void setReLoadCompany(boolean reLoadCompany) {
        this.isReLoadCompany = reLoadCompany;
    }

    public void onRefresh() {
        // Returns at once while isRequest is true, so overlapping refresh calls start only one
        // batch. The flag is public and is not reset anywhere in this class.
        if (isRequest) return;
        isRequest = true;
        // Sends the same requests as onInit in a different order, and passes true to the tab-list
        // call.
        model.getHomeCommodityTabList(this, true);
        getXqCardData();
        getCMSConfigData();
        getHomeIndustryNumber();
        getHomeHotRecommend();
        getCityList();
    }

    public void getCMSConfigData() {
        Map<String, Object> map = new HashMap<>(6);
        // Arrays.asList returns a fixed-size list, so the codes are copied into an ArrayList
        // before the top-banner code is appended. Adding to the asList view would throw
        // UnsupportedOperationException.
        List<String> list = new ArrayList<>(Arrays.asList(HomeCMSConfig.ADV_CODE_LIST));
        String topCode = ResourcesHelper.getString(R.string.HOME_TOP_BANNER_CODE_1);
        list.add(topCode);
        // The body lists the advertising, navigation and dictionary codes to fetch, along with
        // version and mall fields, and is serialized with Gson as one JSON string.
        map.put("advCodeList", list);
        map.put("navCodeList", Arrays.asList(HomeCMSConfig.NAVIGATION_CODE_LIST));
        map.put("treeCodes", Arrays.asList(HomeCMSConfig.DICTIONARY_CODE_LIST));
        map.put("versionCode", DomainConfig.with().getVersionName());
        map.put("applyMallCode", DomainConfig.with().getApplyMallCode());
        map.put("versionName", DomainConfig.with().getVersionName());
        model.getCMSConfigData(new Gson().toJson(map), this);
    }

    // 获取首页行业方案数量
    public void getHomeIndustryNumber() {
        CommonApi.getCommonApi().getDataDictionary("INDUSTRY-SOLUTION-MENU")
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<DataDictionaryEntity>() {
                    @Override
                    protected void onSuccess(DataDictionaryEntity data) {
                        // The count arrives in the dictionary's ext2 field. When present it is
                        // stored and posted. When missing, the stored count is reset to an empty
                        // string and nothing is posted, so homeIndustryNumber keeps its old value.
                        // Errors go to the base observer and change nothing here.
                        if (data != null && !TextUtils.isEmpty(data.getExt2())) {
                            CpsCacheHomeDataHelp.setHomeIndustryNumber(data.getExt2());
                            homeIndustryNumber.postValue(data.getExt2());
                        } else {
                            CpsCacheHomeDataHelp.setHomeIndustryNumber("");
                        }
                    }
                });
    }

    public void getHomeHotRecommend() {

        CommonApi.getCommonApi().getDataDictionary("HOME-HOT-RECOMMEND")
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<DataDictionaryEntity>() {
                    @Override
                    protected void onSuccess(DataDictionaryEntity data) {
                        // Posted as received, null included; unlike the demand cards there is no
                        // cache fallback.
                        hotRecommend.postValue(data);
                    }
                });
    }

    public void getTools() {
        // Needs CMS navigation data, so a call made before homeCmsEntity is filled does nothing.
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getNavigation() == null) {
            return;
        }
        List<CMSEmpty> cmsData = HomeToolCacheUtil.getToolListData();
        // A stored tool list of exactly five entries takes priority over the CMS data. Any other
        // size, including zero, rebuilds the list from the "app-gj-sy" navigation entries.
        if (cmsData.size() == 5) {
            utilData.postValue(cmsData);
            return;
        }
        List<CMSEmpty> listData = new ArrayList<>();
        String key = "app-gj-sy";
        if (Objects.requireNonNull(homeCmsEntity.getValue()).getNavigation().containsKey(key)) {
            List<CmsNavigationEntity> data = homeCmsEntity.getValue().getNavigation().get(key);
            if (data != null) {
                // 处理工具栏
                IntelligentToolsFormats toolsFormats = new IntelligentToolsFormats();
                listData = toolsFormats.getHomeCms(data);
            }
        }
        // When that key is missing or maps to null, an empty list is posted, so observers still
        // receive a value.
        utilData.postValue(listData);
    }

    //获取顶部数据
    public CmsNavigationEntity getTopNavData() {
        // Returns only the first entry under "nav100044". It returns null when the CMS data, the
        // navigation map or that list is missing or empty.
        if (homeCmsEntity.getValue() == null) {
            return null;
        }
        String key = "nav100044";
        if (homeCmsEntity.getValue().getNavigation() != null && homeCmsEntity.getValue().getNavigation().containsKey(key)) {
            List<CmsNavigationEntity> data = homeCmsEntity.getValue().getNavigation().get(key);
            if (data != null && data.size() > 0) {
                return data.get(0);
            }
        }
        return null;
    }

    /**
     * Same lookup as getTopNavData, keyed on "cps_app_home_im_window".
     */
    public CmsNavigationEntity getShowImDialogData(){
        if (homeCmsEntity.getValue() != null) {
            if (homeCmsEntity.getValue().getNavigation() != null) {
                if (homeCmsEntity.getValue().getNavigation().containsKey("cps_app_home_im_window")) {
                    List<CmsNavigationEntity> data = homeCmsEntity.getValue().getNavigation().get("cps_app_home_im_window");
                    if (data != null && data.size() > 0) {
                        return data.get(0);
                    }
                }
            }
        }
        return null;
    }

    public List<CmsNavigationEntity> getToolBarRightMenuList() {
        // Starts as an empty list, so a missing key returns an empty list; a key mapped to null
        // returns null.
        List<CmsNavigationEntity> data = new ArrayList<>();
        String key = "nav100161";
        if (homeCmsEntity.getValue() != null) {
            if (homeCmsEntity.getValue().getNavigation() != null && homeCmsEntity.getValue().getNavigation().containsKey(key)) {
                data = homeCmsEntity.getValue().getNavigation().get(key);
            }
        }
        return data;
    }

    // 获取顶部banner数据
    public List<CmsAdEntity> getCMSTopAD() {
        // Null means there is no CMS or advertising data at all. An empty list means data exists
        // but has no entry for the banner code, so callers can tell the two cases apart.
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getAdvertising() == null) {
            return null;
        }
        // Same string resource that getCMSConfigData appends to advCodeList.
        String key = ResourcesHelper.getString(R.string.HOME_TOP_BANNER_CODE_1);
        if (homeCmsEntity.getValue().getAdvertising() != null) {
            if (homeCmsEntity.getValue().getAdvertising().containsKey(key)) {
                return homeCmsEntity.getValue().getAdvertising().get(key);
            }
        }
        return new ArrayList<>();
    }


    // 顶部extBanner
    public List<CmsNavigationEntity> getCMSSlide() {
        // Unlike the advertising getters, this returns null both when the data is missing and when
        // the "nav100051" key is absent.
        if (homeCmsEntity == null)
            return null;
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getNavigation() == null) {
            return null;
        }
        if (Objects.requireNonNull(homeCmsEntity.getValue()).getNavigation() != null) {
            if (homeCmsEntity.getValue().getNavigation().containsKey("nav100051")) {
                return homeCmsEntity.getValue().getNavigation().get("nav100051");
            }
        }
        return null;
    }

    // 固定标签
    public List<CmsNavigationEntity> getCMSFixed() {
        // Returns null in every missing case, including an absent "nav100050" key, like
        // getCMSSlide.
        if (homeCmsEntity == null)
            return null;
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getNavigation() == null) {
            return null;
        }
        if (homeCmsEntity.getValue().getNavigation() != null) {
            Map<String, List<CmsNavigationEntity>> listMap = homeCmsEntity.getValue().getNavigation();
            if (listMap.containsKey("nav100050")) {
                return listMap.get("nav100050");
            }
        }
        return null;
    }

    // 精选推荐
    public List<CmsAdEntity> getCMsSelection() {
        // Same null versus empty-list rule as getCMSTopAD, keyed on "ad100219".
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getAdvertising() == null) {
            return null;
        }
        if (homeCmsEntity.getValue().getAdvertising() != null) {
            Map<String, List<CmsAdEntity>> listMap = homeCmsEntity.getValue().getAdvertising();
            if (listMap.containsKey("ad100219")) {
                return listMap.get("ad100219");
            }
        }
        return new ArrayList<>();
    }

    // 行业方案
    public List<CmsAdEntity> getIndustry() {
        // Same null versus empty-list rule as getCMSTopAD, keyed on "ad100536".
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getAdvertising() == null) {
            return null;
        }
        if (homeCmsEntity.getValue().getAdvertising() != null) {
            Map<String, List<CmsAdEntity>> listMap = homeCmsEntity.getValue().getAdvertising();
            if (listMap.containsKey("ad100536")) {
                return listMap.get("ad100536");
            }
        }
        return new ArrayList<>();
    }

    // 骑业购
    public List<CmsAdEntity> getQiyegou() {
        // Same null versus empty-list rule as getCMSTopAD, keyed on "ad100764".
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getAdvertising() == null) {
            return null;
        }
        if (homeCmsEntity.getValue().getAdvertising() != null) {
            Map<String, List<CmsAdEntity>> listMap = homeCmsEntity.getValue().getAdvertising();
            if (listMap.containsKey("ad100764")) {
                return listMap.get("ad100764");
            }
        }
        return new ArrayList<>();
    }

    // 品牌严选
    public List<CmsAdEntity> getSelectList() {
        // Same null versus empty-list rule as getCMSTopAD, keyed on "ad100318".
        if (homeCmsEntity.getValue() == null || homeCmsEntity.getValue().getAdvertising() == null) {
            return null;
        }
        if (homeCmsEntity.getValue().getAdvertising() != null) {
            Map<String, List<CmsAdEntity>> listMap = homeCmsEntity.getValue().getAdvertising();
            if (listMap.containsKey("ad100318")) {
                return listMap.get("ad100318");
            }
        }
        return new ArrayList<>();
    }
    // 最新采购
    public void getStringADs() {
        // Only empties showAds; no purchase ads are loaded here.
        showAds.clear();
    }

    public CityBean getSiteLocation(AMapLocation aMapLocation) {
        // Returns null until getCityList has filled locationCity, so a location fix that arrives
        // earlier matches nothing.
        if (locationCity.getValue() == null) {
            return null;
        }
        // The adCode needs at least four characters for the prefix match below.
        if (aMapLocation.getAdCode() == null || aMapLocation.getAdCode().length() < 4) {
            return null;
        }
        for (CityBean homeCityDataBean : locationCity.getValue().getCityList()) {
            // Cities are matched on the first four characters of their code against the first four
            // of the location's adCode. For example, "510107" and "510100" both reduce to "5101"
            // and match. The city code must be at least four characters long, or substring throws;
            // an adCode shorter than four characters matches no city.
            String substring = homeCityDataBean.getCode().substring(0, 4);

            if (substring.equals(aMapLocation.getAdCode().substring(0, 4))) {
                return homeCityDataBean;
            }
        }
        return null;
    }

    public void getCityList() {
        model.getCityList(new CallBack<LocationCity>() {

            @Override
            public void onSuccess(LocationCity locationCity) {
                // The list is stored in the home cache before it is published. Both branches use
                // setValue, which LiveData accepts only on the main thread, so these callbacks
                // must arrive there.
                CpsCacheHomeDataHelp.setCacheHomeCityData(locationCity.getCityList());
                HomeV5ViewModel.this.locationCity.setValue(locationCity);
            }

            @Override
            public void onFailure(String error) {
                // On failure, the last response stored under "getLocationCity" is read from
                // CacheDao, deserialized with Gson and handled the same way as a fresh result.
                new CacheDao()
                        .getCache("getLocationCity",
                                cache -> new Gson().fromJson(cache, new TypeToken<LocationCity>() {
                                }.getType()),
                                 new SQLObserver<LocationCity>() {
                                    @Override
                                    public void onNext(LocationCity cache) {
                                        CpsCacheHomeDataHelp.setCacheHomeCityData(cache.getCityList());
                                        HomeV5ViewModel.this.locationCity.setValue(cache);
                                    }
                                });
            }
        } );
    }

    /**
     * 判断定位权限，是否切换地址
     */
    String [] permission = new String[] {
            //            GPS
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Guard flag that onRefresh reads and sets.
     */
    public boolean isRequest = false;

    /**
     * Each path ends in one listener call. onLoadFinish fires when the city is kept, already
     * matches or falls back to the default. onLoadFail with code 201 fires only when the located
     * city differs from the stored one and the switch dialog is shown.
     */
    public void localPermission(IModelListener<String> listener) {
        boolean hasPermission = XXPermissions.hasPermission(ActivityUtils.getTopActivity(), permission);
        if (hasPermission) {
            // With the permission granted but GPS off, the stored recent city is published again
            // through changeCityRefreshData and no location is requested.
            boolean oPen = GpsUtil.isOPen(DGGUtils.getApp());
            if (!oPen) {
                changeCityRefreshData.setValue(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
                listener.onLoadFinish("");
                return;
            }
            MapInit.getInstance().initMap(DGGUtils.getApp());
            MapInit.getInstance().setLocationService(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Location stops on the first callback, so each call of localPermission
                    // handles a single fix.
                    MapInit.getInstance().stopLocation(this);
                    LogUtils.e("定位成功回调：" + aMapLocation.getCity());
                    CityBean cityBean = getSiteLocation(aMapLocation);
                    if (cityBean != null) {
                        // Cities count as the same when the first four characters of their codes
                        // agree. For example, adCode "440305" and stored code "440300" both give
                        // "4403", so the stored city is refreshed with the matched bean and no
                        // dialog appears.
                        String cityCode = aMapLocation.getAdCode().substring(0, 4);
                        CityBean cacheCityData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
//                        定位城市未改变
                        if (cityCode.equals(cacheCityData.getCode().substring(0, 4))) {
                            CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cityBean);
                            bindCityName.setValue(1);
                            listener.onLoadFinish("");
                        } else {
                            showCityChangeDialog(cityBean, aMapLocation);
                            listener.onLoadFail(201, "切换城市");
                        }
                    } else {
//                        定位城市未开通
                        CityBean cacheCityData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                        // An errorCode of 0 means the fix succeeded but no listed city matched. In
                        // that case the stored default keeps its code but takes the located city
                        // and province names; after a failed fix it is left as it was. The toast
                        // shows getName(), a different field from the ones just set.
                        if (aMapLocation.getErrorCode() == 0) {
                            cacheCityData.setCityName(aMapLocation.getCity());
                            cacheCityData.setProvinceName(aMapLocation.getProvince());
                            CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cacheCityData);
                        }
                        CpsToastUtils.showWarning("当前定位未开通服务已切换默认城市：" + cacheCityData.getName());
                        listener.onLoadFinish("");
                        bindCityName.setValue(1);
                    }
                }
            });
        } else {
            // Without the permission no location is attempted, and the stored city stays in use.
            listener.onLoadFinish("");
            bindCityName.setValue(1);
        }
    }

    private void showCityChangeDialog(CityBean cityBean, AMapLocation aMapLocation) {
        // The fixed prefix of the title is 14 characters long, so the span from index 14 to 16
        // colours the first two characters of the city name.
        String title = "系统检测到您当前的定位城市为" + cityBean.getName() + "是否切换至当前定位城市？";
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")),14,16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The province and city names from the fix are copied onto the bean here and again on
        // confirm. The bean is saved and published only if the user confirms.
        cityBean.setProvinceName(aMapLocation.getProvince());
        cityBean.setCityName(aMapLocation.getCity());
        // Built on the current top activity, so it appears over whichever screen is in front when
        // the fix arrives.
        ModifyDialog modifyDialog = ModifyDialog.init(ActivityUtils.getTopActivity(), R.layout.dialog_warm)
                .setText(com.renmerio.cpsui.R.id.warmTitle, "温馨提示")
                .setText(com.renmerio.cpsui.R.id.warmCancel, "取消")
                .setText(com.renmerio.cpsui.R.id.warmConfirm, "确定");
        TextView warmContent = (TextView) modifyDialog.getView(R.id.warmContent);
        warmContent.setText(spannableString);
        // Cancel only closes the dialog; the stored city and changeCityRefreshData stay unchanged.
        modifyDialog.getView(R.id.warmCancel).setOnClickListener(v -> modifyDialog.dismiss());
        modifyDialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
            cityBean.setProvinceName(aMapLocation.getProvince());
            cityBean.setCityName(aMapLocation.getCity());
            CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cityBean);
            changeCityRefreshData.setValue(cityBean);
            modifyDialog.dismiss();
        });
        modifyDialog.show();
    }
}
