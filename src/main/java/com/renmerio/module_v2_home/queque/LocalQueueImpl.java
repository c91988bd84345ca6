/*
 * Runs the home page's location step. gettingReady fetches the supported city list, publishes it
 * to locationCity, and decides whether the permission prompt is needed. startHandle shows a
 * location-permission tip dialog whose consumer calls initCityLocation, which checks permission
 * and GPS and takes one AMap fix. getSiteLocation matches the fix's adCode against the list, and
 * the result keeps the city, offers a switch dialog, or falls back to the cached recent city. Each
 * outcome ends with callBack.endHandle(position), either directly or from the switch dialog's
 * dismiss listener.
 */
package com.renmerio.module_v2_home.queque;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.dialog.PermissionTipConsumer;
import com.renmerio.lib_common.dialog.PermissionsTipDialog;
import com.renmerio.lib_common.dialog.bean.PermissionsTipBean;
import com.renmerio.lib_common.observable.AddCacheObserver;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.lib_common.utils.GpsUtil;
import com.renmerio.module_v2_home.apiseivice.HomeApiHelp;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.LogUtils;

public class LocalQueueImpl extends ViewQueueItem {

    /**
     * Only coarse location is used. The same array feeds both the tip dialog and the
     * XXPermissions.hasPermission check, so changing it changes both.
     */
    String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION};
    //定位城市
    MutableLiveData<LocationCity> locationCity;
    //切换城市刷新请求的城市
    MutableLiveData<CityBean> changeCityRefreshData;
    //定位城市名字
    MutableLiveData<Integer> bindCityName;

    /**
     * The owner supplies all three LiveData objects and this class only writes them. bindCityName
     * receives the value 1 on several end paths.
     */
    public LocalQueueImpl(MutableLiveData<LocationCity> locationCity,
                          MutableLiveData<CityBean> changeCityRefreshData,
                          MutableLiveData<Integer> bindCityName) {
        this.locationCity = locationCity;
        this.changeCityRefreshData = changeCityRefreshData;
        this.bindCityName = bindCityName;
    }

    @Override
    public void gettingReady() {
        HomeApiHelp.getHomeApi().getLocationCityList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new AddCacheObserver<LocationCity>("getLocationCity") {
                    @Override
                    protected void onSuccess(LocationCity locationCityEntity) {
                        // setLocationCity caches the list and then chooses between ready and
                        // endHandle.
                        setLocationCity(locationCityEntity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the step ends at once. The list cached under the same
                        // "getLocationCity" key is read back and posted to locationCity only, so
                        // the permission flow is skipped and the home city data is not re-cached.
                        callBack.endHandle(position);
                        new CacheDao()
                                .getCache("getLocationCity", s -> new Gson().fromJson(s, new TypeToken<LocationCity>() {
                                }.getType()), new SQLObserver<LocationCity>() {
                                    @Override
                                    public void onNext(LocationCity locationCityEntity) {
                                        locationCity.setValue(locationCityEntity);
                                    }
                                });
                        Log.e(TAG, "onError: " + msg);
                    }
                });

    }


    /***
     * 设置定位城市
     * @param entity
     */
    final void setLocationCity(LocationCity entity) {
        CpsCacheHomeDataHelp.setCacheHomeCityData(entity.getCityList());
        locationCity.setValue(entity);
        // Without agreement consent no permission prompt may appear, so the step ends.
        if (!ChipsProviderFactory.getAppSet().consentAgreement()) {
            callBack.endHandle(position);
            return;
        }
        // If permission was already requested, the step also ends. Only the first time does
        // ready(position) lead on to startHandle.
        if (ChipsProviderFactory.getPermissionProvider().isAlreadyRequestPermissions()) {
            callBack.endHandle(position);
        } else {
            callBack.ready(position);
        }
    }

    @Override
    public void startHandle() {
        //先改变请求状态在操作
        ChipsProviderFactory.getPermissionProvider().saveFirstLocationStatus();
        PermissionsTipBean permissionBean = new PermissionsTipBean("位置权限使用说明", "我们访问您的位置信息，是为了向您推荐更精准的本地企服商品", permission);
        PermissionsTipDialog permissionTipDialog = new PermissionsTipDialog();
        permissionTipDialog.setTipBean(permissionBean);
        // initCityLocation runs whatever integer the dialog returns, because it rechecks the real
        // permission state itself.
        permissionTipDialog.setConsumer(new PermissionTipConsumer() {
            @Override
            public void accept(Integer integer) {
                initCityLocation();
            }
        });
        permissionTipDialog.show(fragmentManager, "PermissionsTipDialog");

    }


    /**
     * 检查定位权限并开始定位
     */
    private void initCityLocation() {
        //再进行更改
        ChipsProviderFactory.getPermissionProvider().saveFirstLocationStatus();
        if (XXPermissions.hasPermission(ActivityUtils.getTopActivity(), permission)) {
            // If permission is granted but GPS is off, the no-permission state is recorded and the
            // page reloads with the cached recent city instead of locating.
            if (!GpsUtil.isOPen(DGGUtils.getApp())) {
                ChipsProviderFactory.getPermissionProvider().setNoLocalPermission();
                changeCityRefreshData.setValue(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
                callBack.endHandle(position);
                return;
            }
            MapInit.getInstance().initMap(DGGUtils.getApp());
            MapInit.getInstance().setLocationService(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Stopping inside the callback makes this a one-shot lookup. Later fixes
                    // therefore cannot reopen the dialog or call endHandle again.
                    MapInit.getInstance().stopLocation(this);
                    // A non-zero error code means there is no usable fix, so the current city
                    // stays and the step ends.
                    if (aMapLocation.getErrorCode() != 0) {
                        bindCityName.setValue(1);
                        callBack.endHandle(position);
                        return;
                    }
                    LogUtils.e("定位成功回调：" + aMapLocation.getCity());

                    // Returns the supported city whose code shares its first four characters with
                    // the fix's adCode, or null.
                    CityBean cityBean2 = getSiteLocation(aMapLocation);
                    if (cityBean2 != null) {
                        // If the prefix matches the cached recent city, the matched entry replaces
                        // the cache without asking. For example, adCode 123456 against cached code
                        // 123400 compares 1234 with 1234 and skips the dialog.
                        if (aMapLocation.getAdCode().substring(0, 4).equals(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode().substring(0, 4))) {
                            CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cityBean2);
                            callBack.endHandle(position);
                            bindCityName.setValue(1);
                        } else {
                            // A different prefix asks the user; endHandle then comes from that
                            // dialog's dismiss listener.
                            showCityChangeDialog(cityBean2, aMapLocation);
                        }
                    } else {
                        //当前业务没有含有本城市
                        CityBean cityBean = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                        // The located city is not served. The cached recent city keeps its code
                        // but takes the located city and province names, is saved back, and its
                        // getName() value appears in the warning.
                        cityBean.setCityName(aMapLocation.getCity());
                        cityBean.setProvinceName(aMapLocation.getProvince());
                        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cityBean);
                        CpsToastUtils.showWarning("当前定位未开通服务已切换默认城市：" + cityBean.getName());
                        bindCityName.setValue(1);
                        callBack.endHandle(position);
                    }

                }
            });
        } else {
            //没有定位权限，默认城市；
            ChipsProviderFactory.getPermissionProvider().setNoLocalPermission();
            // With permission denied, the provider records the state, the page receives 1, and the
            // step ends.
            bindCityName.setValue(1);
            callBack.endHandle(position);
        }
    }

    /**
     * 展示定位切换弹窗
     */
    private void showCityChangeDialog(CityBean cityBean2, AMapLocation aMapLocation) {
        SpannableString spannableString = new SpannableString("系统检测到您当前的定位城市为" + cityBean2.getName() + "是否切换至当前定位城市？");
        // The message prefix is 14 characters long, so colouring characters 14 to 16 covers the
        // first two characters of the city name.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), 14, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cityBean2.setProvinceName(aMapLocation.getProvince());
        cityBean2.setCityName(aMapLocation.getCity());
        ModifyDialog cancel = ModifyDialog.init(ActivityUtils.getTopActivity(), com.renmerio.module_v2_home.R.layout.dialog_warm)
                .setText(R.id.warmTitle, "温馨提示")
                .setText(R.id.warmCancel, "取消")
                .setText(R.id.warmConfirm, "确定");
        TextView contentTextView = (TextView) cancel.getView(com.renmerio.module_v2_home.R.id.warmContent);
        contentTextView.setText(spannableString);
        cancel.getView(com.renmerio.module_v2_home.R.id.warmCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel.dismiss();
            }
        });

        cancel.getView(com.renmerio.module_v2_home.R.id.warmConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm saves the located city as the recent city and posts it to
                // changeCityRefreshData before closing.
                cityBean2.setProvinceName(aMapLocation.getProvince());
                cityBean2.setCityName(aMapLocation.getCity());
                CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cityBean2);
                changeCityRefreshData.setValue(cityBean2);
                cancel.dismiss();
            }
        });

        // Cancel and confirm both call dismiss, so this listener is the single place this branch
        // calls endHandle, and it also covers any other dismissal.
        cancel.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.endHandle(position);
            }
        });
        cancel.show();
    }

    @Override
    public void forcedDestruction() {

    }

    @Override
    public boolean needHandle() {
        // The step always joins the queue; whether the prompt shows is decided in setLocationCity.
        return true;
    }


    //获取是否在地区范围
    public CityBean getSiteLocation(AMapLocation aMapLocation) {
        // The value is null until a list has been published, either from the network or from the
        // cache fallback.
        if (locationCity.getValue() == null) {
            return null;
        }
        // An adCode shorter than four characters cannot be prefix-compared, so it counts as no
        // match.
        if (aMapLocation.getAdCode() == null || aMapLocation.getAdCode().length() < 4) {
            return null;
        }
        LogUtils.e(aMapLocation == null);
        LogUtils.e(aMapLocation.getAdCode());
        // The first entry with the same four-character prefix wins, so list order decides between
        // several matches.
        for (CityBean areaBean : locationCity.getValue().getCityList()) {
            if (areaBean.getCode().substring(0, 4).equals(aMapLocation.getAdCode().substring(0, 4))) {
                return areaBean;
            }
        }
        return null;
    }
}
