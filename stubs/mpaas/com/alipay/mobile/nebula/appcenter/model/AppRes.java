// Stand-in for the H5 container's app-info answer (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter.model;

import com.alipay.mobile.nebula.appcenter.model.AppInfo;

import java.util.List;

public class AppRes {
    public List<AppInfo> data;
}
