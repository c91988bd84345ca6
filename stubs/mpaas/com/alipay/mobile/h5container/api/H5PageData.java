// Stand-in for the H5 container's page statistics (url, title, JS API log, errors) (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class H5PageData extends HashMap<String, String> {
    private String pageUrl = "";
    private final List<String> urlList = new ArrayList<>();
    private final StringBuilder jsApiDetail = new StringBuilder();
    private String pageInfo = "";
    private int errorCode;
    private String errorMsg = "";

    public String getPageUrl() { return pageUrl; }
    public void setPageUrl(String pageUrl) { this.pageUrl = pageUrl; urlList.add(pageUrl); }
    public List<String> getUrlList() { return urlList; }
    public String getWebViewType() { return "SYSTEM"; }
    public String getJsApiDetail() { return jsApiDetail.toString(); }
    public void addJsApi(String action, String param) { jsApiDetail.append("request`_`").append(action).append(' ').append(param); }
    public String getPageInfo() { return pageInfo; }
    public void setPageInfo(String pageInfo) { this.pageInfo = pageInfo; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
    public void setError(int errorCode, String errorMsg) { this.errorCode = errorCode; this.errorMsg = errorMsg; }
}
