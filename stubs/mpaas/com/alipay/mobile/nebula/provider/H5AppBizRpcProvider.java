// Stand-in for the H5 container's app-info service client (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.nebula.appcenter.model.AppReq;
import com.alipay.mobile.nebula.appcenter.model.AppRes;

public interface H5AppBizRpcProvider {
    AppRes app(AppReq req);
}
