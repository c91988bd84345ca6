/*
 * Loads a data-dictionary entry and turns it into the three filter sections of a featured dialog,
 * then starts a planner session from the user's choices. getNewData fetches the "spsy" dictionary.
 * Both the cached copy and the network copy go through showFormat, which builds the city, industry
 * and business-address sections in that fixed order and publishes them on showLives. Building the
 * city section also sets the adapter's selected city, so featuredAdapter holds state taken from
 * the last dictionary that was formatted. createSession runs on its own: it sends the selections
 * held in pageMap and hands the first recommended planner to FeaturedSessionUtils.
 */
package com.renmerio.module_v2_home.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.BoothPlannerBean;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.module_v2_home.adapter.HomeFeaturedAdapter;
import com.renmerio.module_v2_home.empty.local.FeatureArrayBean;
import com.renmerio.module_v2_home.empty.local.FeatureShowBean;
import com.renmerio.module_v2_home.utils.FeaturedSessionUtils;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.DeviceUtils;

public class FeaturedDialogViewModel extends CompleteMvvmBaseViewModel<IBaseView, BaseModel> {

    /**
     * Public so the view can bind it; getCity overwrites its selected city each time a dictionary
     * is formatted.
     */
    public HomeFeaturedAdapter featuredAdapter = new HomeFeaturedAdapter();
    public MutableLiveData<List<FeatureShowBean>> showLives = new MutableLiveData<>();

    public void getNewData() {

        // The cache lookup is always enabled under a fixed key. The lambda given to
        // ViewModelHttpObserver turns the cached JSON string back into a DataDictionaryEntity
        // before onCache receives it.
        CommonApi.getCommonApi().getDataDictionary("spsy")
                .compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder(this)
                        .setCache("FeaturedDialoggetDataDictionary", () -> true)
                        .build(new ViewModelHttpObserver<DataDictionaryEntity>(s -> {
                            //解析缓存
                            Gson gson = new Gson();
                            return gson.fromJson(s, DataDictionaryEntity.class);
                        }) {
                            @Override
                            public void onCache(DataDictionaryEntity data) {
                                // Cached and network results are formatted the same way, so
                                // showLives can receive two values in a row, each replacing the
                                // previous list.
                                showFormat(data);
                            }

                            @Override
                            protected void onSuccess(DataDictionaryEntity data) {
                                showFormat(data);
                            }
                        }));
    }

    private void showFormat(DataDictionaryEntity data) {

        List<FeatureShowBean> list = new ArrayList<>(3);

        list.add(getCity(data));
        list.add(getIndustry(data));
        list.add(new FeatureShowBean(FeatureShowBean.SHOW_TYPE_BUSINESS_ADDRESS, "实际经营地址").setBusinessAddress());

        // This uses setValue rather than postValue, so it relies on these callbacks running on the
        // main thread.
        showLives.setValue(list);
    }

    /**
     * The industry choices come from ext1 of every child coded "jyhy", read as a JSON array of
     * strings. Each string serves as both label and value, so ["x","y"] yields the beans (x,x) and
     * (y,y). A null entity, no children or a null ext1 leaves the section with an empty list.
     */
    private FeatureShowBean getIndustry(DataDictionaryEntity entity) {
        FeatureShowBean showBean = new FeatureShowBean(FeatureShowBean.SHOW_TYPE_INDUSTRY, "经营行业");
        List<FeatureArrayBean> features = new ArrayList<>();


        if (entity != null && entity.getChildren() != null) {
            for (DataDictionaryChildBean child : entity.getChildren()) {
                if (TextUtils.equals("jyhy", child.getCode())) {
                    Gson gson = new Gson();
                    List<String> strings = gson.fromJson(child.getExt1(), new TypeToken<List<String>>() {
                    }.getType());
                    if (strings != null) {
                        for (String name : strings) {
                            features.add(new FeatureArrayBean(name, name));
                        }
                    }
                }
            }
        }
        showBean.setArrayBeans(features);
        return showBean;
    }

    /**
     * Reads the city choices from ext1 of children coded "blqy", a JSON array of objects with
     * "city" and "cityCode" keys, and picks the selection. The entry matching the cached recent
     * city code wins; otherwise the entry with code 510100; otherwise the built-in fallback bean.
     * Example: entries A (510100) and B (code X) with cached code X give the list [A, B] and
     * select B; with cached code Y they select A. When several entries share a code, the last one
     * wins.
     */
    private FeatureShowBean getCity(DataDictionaryEntity entity) {
        FeatureShowBean showBean = new FeatureShowBean(FeatureShowBean.SHOW_TYPE_CITY, "办理区域");
        List<FeatureArrayBean> features = new ArrayList<>();
        FeatureArrayBean defaultCity = new FeatureArrayBean("成都", "510100");
        String selectCityCode = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode();
        FeatureArrayBean cityBean = null;

        if (entity != null && entity.getChildren() != null) {
            for (DataDictionaryChildBean child : entity.getChildren()) {
                if (TextUtils.equals("blqy", child.getCode())) {
                    Gson gson = new Gson();
                    List<Map<String, String>> strings = gson.fromJson(child.getExt1(), new TypeToken<List<Map<String, String>>>() {
                    }.getType());
                    if (strings != null) {
                        for (Map<String, String> map : strings) {
                            FeatureArrayBean arrayBean = new FeatureArrayBean(map.get("city"), map.get("cityCode"));

                            if (TextUtils.equals(map.get("cityCode"), "510100")) {
                                defaultCity = arrayBean;
                            }

                            if (TextUtils.equals(selectCityCode, map.get("cityCode"))) {
                                cityBean = arrayBean;
                            }
                            features.add(arrayBean);
                        }
                    }
                }
            }
        }

        // When an entry with code 510100 was parsed, defaultCity is that same object and is
        // already in the list; otherwise the fallback is appended, so the default selection is
        // always among the choices.
        if (!features.contains(defaultCity)) {
            features.add(defaultCity);
        }

        if (cityBean != null) {
            featuredAdapter.setSelectCity(cityBean);
        } else {
            featuredAdapter.setSelectCity(defaultCity);
        }
        showBean.setArrayBeans(features);
        return showBean;
    }

    /**
     * Builds the planner recommendation request from the scene id in object and from the city and
     * first/second type codes in pageMap. limit "1" asks for a single planner, and the third type
     * and product id are sent empty. No response is cached, and failures show an error toast.
     */
    public void createSession(HashMap<String, Object> object, HashMap<String, Object> pageMap) {

        Map<String, Object> map = new HashMap<>(16);
        map.put("sceneId", object.get("scene_id_sp"));
        map.put("deviceId", DeviceUtils.getAndroidID(Utils.getApp()));
        map.put("area", pageMap.get("cityCode"));
        map.put("platform", "APP");
        map.put("productType", "PRO_CLASS_TYPE_SERVICE");
        map.put("firstTypeCode", pageMap.get("firstTypeCode"));
        map.put("secondTypeCode", pageMap.get("secondTypeCode"));
        map.put("thirdTypeCode", "");
        map.put("productId", "");
        map.put("userId", CpsUserHelper.getUserId());
        map.put("limit", "1");


        CommonApi.getCommonApi().boothRecommendedPlanner(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder(this)
                        .setAddCache(() -> false)
                        .setErrorToast(() -> true)
                        .build(new ViewModelHttpObserver<List<BoothPlannerBean>>() {
                            @Override
                            protected void onSuccess(List<BoothPlannerBean> data) {

                                // An empty result starts nothing; otherwise only the first
                                // planner's id is passed on, together with pageMap.
                                if (data.size() > 0) {
                                    new FeaturedSessionUtils().setMap(pageMap).setPlanner(data.get(0).getId()).applay();
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // Dismisses the shared loading indicator once the request
                                // completes.
                                LoadingTools.getInstance().dismiss();
                            }
                        }));

    }

}
