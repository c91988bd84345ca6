/*
 * Provider reached through ARouter that fetches ad entries for a batch of ad codes and passes the
 * result, keyed by code, to the caller's observer.
 */
package com.renmerio.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppCommonProviderImpl implements IProvider {
    @Override
    public void init(Context context) {

    }

    /**
     * The whole code array goes into one request under "adCodeList". No scheduler switch is
     * applied here, so the observer runs on whatever thread the API observable emits on.
     */
    public void requestAds(String[] adCodes, ViewModelHttpObserver<Map<String, List<CmsAdEntity>>> observer) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("adCodeList", adCodes);
        CommonApi.getCommonApi().getV4Advertising(map)
                .subscribe(observer);
    }
}
