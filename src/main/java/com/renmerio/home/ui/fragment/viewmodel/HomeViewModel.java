/*
 * Builds the request bodies for the home page and publishes results on the bus. The keys are
 * "locationCity", "homeCmsData", "homeTabDataSuccess" and "screenAdData", and the splash-ad data
 * is posted as a JSON string. The city, CMS and tab requests show a toast from onFailure.
 * HomeRequest calls onFailure only for a city fail result, so the CMS and tab toasts are not
 * reached through it. Their failures surface only as the "homeRefreshEnd" event.
 */
package com.renmerio.home.ui.fragment.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.home.config.HomeCMSConfig;
import com.renmerio.home.model.ScreenAdEntity;
import com.renmerio.home.ui.fragment.entity.HomeCmsEntity;
import com.renmerio.home.ui.fragment.entity.HomeTabData;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.home.ui.fragment.network.HomeRequest;
import com.renmerio.home.ui.fragment.view.IHomeView;
import com.renmerio.login.widget.CallBack;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends MvvmBaseViewModel<IHomeView, HomeRequest> {

    //获取首页城市列表
    public void getLocationCity(){
        model.getLocationCity(new CallBack<LocationCity>() {
            @Override
            public void onSuccess(LocationCity successEntity) {
                LiveEventBus.get("locationCity").post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                // Reached only when the city request returns a fail result; errors go to
                // "homeRefreshEnd" instead.
                CpsToastUtils.showError(failure);
            }
        });
    }

    //获取首页数据集合
    public void getCMSConfigData(){
        Map<String, List<String>> bodyMap = new HashMap<>();
        // Each constant array is wrapped with Arrays.asList, so Gson writes it as a JSON array
        // under its key.
        bodyMap.put("advCodeList", Arrays.asList(HomeCMSConfig.ADV_CODE_LIST));
        bodyMap.put("incCode", Arrays.asList(HomeCMSConfig.INFORMATION_CODE_LIST));
        bodyMap.put("navCodeList", Arrays.asList(HomeCMSConfig.NAVIGATION_CODE_LIST));
        bodyMap.put("treeCodes", Arrays.asList(HomeCMSConfig.DICTIONARY_CODE_LIST));
        String jsonBody = new Gson().toJson(bodyMap);
        model.getCMSConfigData(jsonBody, new CallBack<HomeCmsEntity>() {
            @Override
            public void onSuccess(HomeCmsEntity data) {
                LiveEventBus.get("homeCmsData").post(data);
            }

            @Override
            public void onFailure(String failure) {
                // HomeRequest.getCMSConfigData does not call onFailure, so this toast does not run
                // for that request.
                CpsToastUtils.showError(failure);
            }
        });
    }

    //获取首页Tab
    public void getHomeTabData() {
        Map<String, String> bodyMap = new HashMap<>();
        // Both values are strings here, so the JSON holds "10" and "1"; the tab data is always
        // requested from start 1.
        bodyMap.put("limit", "10");
        bodyMap.put("start", "1");
        String jsonBody = new Gson().toJson(bodyMap);
        model.getHomeTabData(jsonBody, new CallBack<HomeTabData>() {
            @Override
            public void onSuccess(HomeTabData data) {
                LiveEventBus.get("homeTabDataSuccess").post(data);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    //获取开屏广告图片
    public void getScreenAdImage(){
        Map<String, List<String>> adMap = new HashMap<>();
        // The only key in this body is the list of screen location codes.
        adMap.put("locationCodeList", Arrays.asList(HomeCMSConfig.SCREEN_CODE_LIST));
        String jsonBody = new Gson().toJson(adMap);
        model.getScreenAdImage(jsonBody, new CallBack<List<ScreenAdEntity>>() {
            @Override
            public void onSuccess(List<ScreenAdEntity> data) {
                // Serialized to a JSON string before posting, so subscribers have to parse it back
                // into ad entities.
                LiveEventBus.get("screenAdData").post(new Gson().toJson(data));
            }

            // Left empty; HomeRequest posts "homeRefreshEnd" on splash-ad failures and does not
            // call this method.
            @Override
            public void onFailure(String failure) {
            }
        });
    }

}
