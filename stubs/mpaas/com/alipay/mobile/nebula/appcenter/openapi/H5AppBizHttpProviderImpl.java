// Stand-in for the H5 container's default app-info client. No app center here: it answers the records the app store (H5AppDBService) holds for the requested apps (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter.openapi;

import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.appcenter.model.AppReq;
import com.alipay.mobile.nebula.appcenter.model.AppRes;
import com.alipay.mobile.nebula.provider.H5AppBizRpcProvider;

import java.util.ArrayList;

public class H5AppBizHttpProviderImpl implements H5AppBizRpcProvider {
    @Override
    public AppRes app(AppReq req) {
        AppRes res = new AppRes();
        res.data = new ArrayList<>();
        for (String appId : req.query.keySet()) {
            AppInfo info = H5AppDBService.get().getAppInfo(appId);
            if (info != null) {
                res.data.add(info);
            }
        }
        return res;
    }
}
