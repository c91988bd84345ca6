// Stand-in for the H5 container's app provider: builds app-info requests (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.nebula.appcenter.api.H5UpdateAppParam;
import com.alipay.mobile.nebula.appcenter.model.AppReq;

public interface H5AppProvider {
    AppReq makeAppReq(H5UpdateAppParam param);
}
