/*
 * Requests ads for the given codes from HomeApi, sending one adCodeList parameter that holds the
 * array. The caller's observer is subscribed and receives the result as a map from string keys to
 * CmsAdEntity lists.
 */
package com.renmerio.module_v2_home.utils;

import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_v2_home.apiseivice.HomeApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeProviderFactory {

    public static void requestAds(String[] adCodes, ViewModelHttpObserver<Map<String, List<CmsAdEntity>>> observer) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("adCodeList", adCodes);
        HomeApi.getHomeApi().getV4Advertising(params).subscribe(observer);
    }
}
