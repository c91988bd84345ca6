/*
 * Loads the region hierarchy for the picker, keeps one list per picker page, and publishes the
 * top-level list through cityData. requestData fills page 0 in one of two ways. When the
 * CityDialogChooseUtil singleton reports the same level, it uses that singleton's cached list.
 * Otherwise it makes a network call that also refreshes the cache. initNextPageData must run only
 * after page 0 exists: it drops pages deeper than the tapped one and appends the tapped item's
 * children, and getCurPageData reads the pages by index.
 */
package com.renmerio.module_cityopt.citypicker.activity.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_cityopt.citypicker.CityDialogChooseUtil;
import com.renmerio.module_cityopt.citypicker.activity.request.CityListRequest;

import java.util.ArrayList;
import java.util.List;

public class CityChooseListViewModel {

    public MutableLiveData<List<ProvinceBean>> cityData = new MutableLiveData<>();

    /**
     * Pages in display order: index 0 holds the top-level list and each later index holds the
     * children chosen on the page before it.
     */
    private List<List<ProvinceBean>> selList = new ArrayList<>();

    public void requestData(Activity activity,int level) {
        boolean isSameLevel = CityDialogChooseUtil.getInstance().isSameLevelCityList(level);
        if (isSameLevel) {
            List<ProvinceBean> cityList = CityDialogChooseUtil.getInstance().getAllCityListBean().getAllCityListData();
            selList.add(cityList);
            cityData.postValue(cityList);
        }else {
            // The dialog is shown only while the request runs, and both callbacks dismiss it
            // before doing anything else.
            LoadingNoBgDialog loadingNoBgDialog = new LoadingNoBgDialog(activity);
            loadingNoBgDialog.show();
            new CityListRequest().getAllCityList(level,new ViewModelHttpObserver<List<ProvinceBean>>() {
                @Override
                protected void onSuccess(List<ProvinceBean> data) {
                    if (loadingNoBgDialog.isShowing()) loadingNoBgDialog.dismiss();
                    // The picker has no page to show without a list, so a null list or a request
                    // error closes the activity; a null list also shows an error toast first.
                    if (data == null) {
                        CpsToastUtils.error("城市列表获取失败");
                        activity.finish();
                    }else {
                        CityDialogChooseUtil.getInstance().setAllCityListBean(data,level);
                        selList.add(data);
                        cityData.postValue(data);
                    }
                }
                @Override
                public void onError(int code, String errMsg) {
                    super.onError(code, errMsg);
                    if (loadingNoBgDialog.isShowing()) loadingNoBgDialog.dismiss();
                    activity.finish();
                }
            });
        }
    }

    public List<ProvinceBean> getCurPageData(int pageIndex) {
        // An index past the last loaded page gives an empty list rather than an exception; for
        // example, pageIndex 2 with two pages loaded.
        if (pageIndex >= selList.size()) return new ArrayList<>();
        return selList.get(pageIndex);
    }

    public boolean initNextPageData(int pageIndex, int childIndex) {
        // pageIndex must be below selList.size(), or get throws. A childIndex out of range returns
        // false and leaves the pages unchanged.
        List<ProvinceBean> data = selList.get(pageIndex);
        if (data != null && data.size() > childIndex) {
            ProvinceBean bean = data.get(childIndex);
            List<ProvinceBean> childList = bean.getChildren();
            // Example: with pages [A, B, C], a tap on page 0 keeps [A] and a tap on page 1 keeps
            // [A, B]; a tap on the last page keeps all three. The child list is then added at the
            // end.
            if (pageIndex == 0) {
                selList = selList.subList(0,1);
            }else if (pageIndex < selList.size() - 1) {
                selList = selList.subList(0,pageIndex + 1);
            }
            if (childList == null || childList.size() == 0) {
                // An item with no children gets the top-level list as its next page, so the picker
                // starts again from the top.
                childList = selList.get(0);
            }
            selList.add(childList);
            return true;
        }else {
            return false;
        }
    }
}
