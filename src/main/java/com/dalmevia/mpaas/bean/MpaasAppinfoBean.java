/*
 * Mutable holder for the descriptive data of one mini-program or offline package. Every value is
 * kept as an unparsed, unchecked String with a matching getter and setter, and toString renders
 * them all on one line.
 */
package com.dalmevia.mpaas.bean;

public class MpaasAppinfoBean {
    private String name;                    //小程序名称
    private String version;                 //小程序版本
    private String fallback_base_url;       //云端fallback
    private String vhost;                   //VHost
    private String package_url;             //更新包的路径
    /**
     * Kept as text, so comparing or ordering two timestamps needs parsing first.
     */
    private String update_app_time;         //获取app信息时的时间戳
    /**
     * Stored as text with no unit attached.
     */
    private String cachesize;               //缓存空间

    /**
     * Leaves every field null until its setter runs, so any getter may return null.
     */
    public MpaasAppinfoBean() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFallback_base_url() {
        return fallback_base_url;
    }

    public void setFallback_base_url(String fallback_base_url) {
        this.fallback_base_url = fallback_base_url;
    }

    public String getVhost() {
        return vhost;
    }

    public void setVhost(String vhost) {
        this.vhost = vhost;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getUpdate_app_time() {
        return update_app_time;
    }

    public void setUpdate_app_time(String update_app_time) {
        this.update_app_time = update_app_time;
    }

    public String getCachesize() {
        return cachesize;
    }

    public void setCachesize(String cachesize) {
        this.cachesize = cachesize;
    }

    @Override
    public String toString() {
        // The name is printed twice, once after the Chinese label and again inside the braces.
        // Fields that were never set print as "null".
        return "小程序/离线包>>>>" + name + "{" +
                "name='" + name + '\'' +
                ", version='" + version + '\'' +
                ", fallback_base_url='" + fallback_base_url + '\'' +
                ", vhost='" + vhost + '\'' +
                ", package_url='" + package_url + '\'' +
                ", update_app_time='" + update_app_time + '\'' +
                ", cachesize='" + cachesize + '\'' +
                '}';
    }
}
