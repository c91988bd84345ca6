/*
 * Loads home-screen data through HomeV2Request and republishes each result on a LiveEventBus
 * channel. The city result goes to "locationCity" and the CMS result to "homeCmsData", both as
 * objects. Screen ads go to "screenAdData" and tabs to "homeV2TabData", both as JSON strings.
 * Failures that reach these callbacks show an error toast for the city and CMS loads and are
 * ignored for screen ads and tabs.
 */
package com.renmerio.module_v2_home.ui.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_share.bean.BaseView;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_v2_home.config.HomeCMSConfig;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.module_v2_home.ui.network.HomeV2Request;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class HomeV2ViewModel extends MvvmBaseViewModel<BaseView, HomeV2Request> {

    public void getLocationCity() {
        model.getLocationCity(new CallBack<LocationCity>() {
            @Override
            public void onSuccess(LocationCity successEntity) {
                LiveEventBus.get("locationCity").post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                // Reached only on a server-reported failure. HomeV2Request turns transport errors
                // into a "homeRefreshEnd" post, so those errors arrive here without a toast.
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void getCMSConfigData() {
        Map<String, Object> bodyMap = new HashMap<>();
        // Each HomeCMSConfig array is wrapped as a List so Gson writes it as a JSON array in the
        // body.
        bodyMap.put("advCodeList", Arrays.asList(HomeCMSConfig.ADV_CODE_LIST));
        bodyMap.put("incCode", Arrays.asList(HomeCMSConfig.INFORMATION_CODE_LIST));
        bodyMap.put("navCodeList", Arrays.asList(HomeCMSConfig.NAVIGATION_CODE_LIST));
        bodyMap.put("treeCodes", Arrays.asList(HomeCMSConfig.DICTIONARY_CODE_LIST));
        // versionCode is filled from getVersionName(), the same source used for versionName below,
        // so both fields carry the same value.
        bodyMap.put("versionCode", DomainConfig.with().getVersionName());
        bodyMap.put("applyMallCode", DomainConfig.with().getApplyMallCode());
        bodyMap.put("versionName", DomainConfig.with().getVersionName());

        model.getCMSConfigData(new Gson().toJson(bodyMap), new CallBack<HomeCmsEntity>() {
            @Override
            public void onSuccess(HomeCmsEntity data) {
                LiveEventBus.get("homeCmsData").post(data);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void getScreenAdImage() {
        Map<String, List<String>> adMap = new HashMap<>();
        // Produces a body of the form {"locationCodeList":[...]} holding every code in
        // HomeCMSConfig.SCREEN_CODE_LIST.
        adMap.put("locationCodeList", Arrays.asList(HomeCMSConfig.SCREEN_CODE_LIST));
        model.getScreenAdImage(new Gson().toJson(adMap), new CallBack<List<ScreenAdEntity>>() {
            @Override
            public void onSuccess(List<ScreenAdEntity> screenAdEntities) {
                // Serialized to a JSON string before posting, so "screenAdData" observers receive
                // a String rather than the entity list.
                LiveEventBus.get("screenAdData").post(new Gson().toJson(screenAdEntities));
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }

    public void getHomeCommodityTabList() {
        model.getHomeCommodityTabList(new CallBack<List<HomeV2TabEntity>>() {
            @Override
            public void onSuccess(List<HomeV2TabEntity> successEntity) {
                // Logs the serialized tab list at error level. The post below serializes the list
                // a second time instead of reusing this string.
                LogUtils.e(new Gson().toJson(successEntity));
                // Like screenAdData, observers of "homeV2TabData" receive a JSON String and must
                // parse it back into tab entities.
                LiveEventBus.get("homeV2TabData").post(new Gson().toJson(successEntity));
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }

}
