// Stand-in for the H5 container's mini-app record (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter.model;

public class AppInfo {
    public String app_id;
    public String name;
    public String version;
    public String vhost;
    public String package_url;
    public String fallback_base_url;
    public String update_app_time;
}
