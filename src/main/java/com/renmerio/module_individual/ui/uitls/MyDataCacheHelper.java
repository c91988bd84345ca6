/*
 * Caches the navigation bean and the ad list in MMKV under two separate keys. The bean is stored
 * as an object, while the ads are stored as a JSON string and parsed back with Gson.
 */
package com.renmerio.module_individual.ui.uitls;

import android.text.TextUtils;

import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_individual.ui.bean.AdBean;
import com.renmerio.module_individual.ui.bean.IndividualNavBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MyDataCacheHelper {
    //缓存数据

    public static void saveMyData(IndividualNavBean data) {
        CpsMMKVHelper.getInstance().putObject("cache_my", data);

    }

    public static List<AdBean> getAdData() {
        String adString = CpsMMKVHelper.getInstance().getObject("cache_my_ad", String.class);
        // A missing or empty cached string returns a new empty list instead of null, so callers
        // can iterate it directly.
        if (TextUtils.isEmpty(adString)){
           return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic List<AdBean> type, which Gson needs
        // in order to build AdBean elements.
        return new Gson().fromJson(adString,new TypeToken<List<AdBean>>(){}.getType());
    }

    public static IndividualNavBean getMyNavBean() {
        return CpsMMKVHelper.getInstance().getObject("cache_my", IndividualNavBean.class);
    }

    public static void saveAdData(List<AdBean> adData) {
        String adData_ = GsonUtils.toJson(adData);
        CpsMMKVHelper.getInstance().putObject("cache_my_ad", adData_);

    }
}
