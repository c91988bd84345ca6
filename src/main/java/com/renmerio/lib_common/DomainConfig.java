/*
 * Holds app-wide settings in one lazily created shared instance: the environment name, version
 * data, mall code, debug flag, shop name, module name and a cached device id. Setters fill most
 * values, and a few getters read resource strings through ResourcesHelper. The environment checks
 * compare domain with distinct fixed strings, so at most one of them is true. Because the default
 * is "test", isT is true until setDomain is called.
 */
package com.renmerio.lib_common;

import android.text.TextUtils;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.lib_common.init.AppSetConsentAgreement;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.Utils;
import com.altenex.net.util.DeviceUtil;

public class DomainConfig {

    public static final String KEY_APP_NAME = "APPNAME";
    public static final String KEY_APP_NAME_1 = "APPNAME1";

    private static volatile DomainConfig domainConfig;

    public static DomainConfig with() {
        // Created on the first call and returned on every later one; nothing resets it.
        if (domainConfig == null) {
            domainConfig = new DomainConfig();
        }
        return domainConfig;
    }

    /**
     * 环境
     */
    private String domain = "test";
    //版本号
    private Integer versionCode = 0;
    //模式 商城区分代码
    private String applyMallCode = "OFFICIAL_APPLY";
    //版本名称
    private String versionName = "";
    //版本代码
    private String versionNumCode = "";
    //是否是debug
    private boolean isDebug = false;
    //店铺名称，域名
    private String appName = "";
    //设备id
    private String androidID = "";
    //微信id(特殊处理)
    private String wechatId = "";

    /**
     * 各app的参数信息
     */
    private String appModuleName;

    {
        // This instance initializer runs before the constructor body. With this default,
        // showOtherLogin returns true until setAppModuleName stores a different name.
        appModuleName = "dggApp";
    }

    public String getAppThoroughfareName() {
        return ResourcesHelper.getString(R.string.app_thoroughfare_name);
    }

    public String getAppModuleName() {
        return appModuleName;
    }

    public void setAppModuleName(String appModuleName) {
        this.appModuleName = appModuleName;
    }

    public String getPropertyKeyAppId() {
        return ResourcesHelper.getString(R.string.qapm_propertyKeyAppId);
    }

    public String getWechatId() {
        // The resource is read only while the field is empty; once a non-empty value is cached, it
        // is reused.
        if (TextUtils.isEmpty(wechatId)) {
            wechatId = ResourcesHelper.getString(R.string.wechatId);
        }

        return wechatId;
    }

    public boolean isK() {
        return TextUtils.equals(domain, "test_k");
    }

    public String getAndroidID() {
        if(TextUtils.isEmpty(androidID)){
            // Without consent this returns the fixed marker "consentAgreement" and caches nothing,
            // so a call made after consent is granted goes on to read the real id.
            if (!AppSetConsentAgreement.consentAgreement()){
                return "consentAgreement";
            }
            // A stored chips_android_id value takes priority. Only when it is empty is a new id
            // taken from DeviceUtil and written back. For example, on the first launch the id is
            // derived and stored, and on the next launch the field is empty again but the stored
            // value is used.
            String chips_Android_ID = CpsMMKVHelper.getInstance().getMmkv().getString("chips_android_id", "");
            if (TextUtils.isEmpty(chips_Android_ID)) {
                androidID = DeviceUtil.getDeviceId(Utils.getApp());
                CpsMMKVHelper.getInstance().getMmkv().putString("chips_android_id", androidID);
            } else {
                androidID = chips_Android_ID;
            }
        }

        return androidID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Comparisons are exact and case-sensitive, so "Test" or "TEST" matches none of the checks.
     */
    public boolean isT() {
        return TextUtils.equals(domain, "test");
    }

    public boolean isD() {
        return TextUtils.equals(domain, "develop");
    }

    public boolean isYfb() {
        return TextUtils.equals(domain, "yfb");
    }

    public boolean isP() {
        // Uppercase "P", unlike the other lowercase names.
        return TextUtils.equals(domain, "P");
    }

    public boolean isR() {
        return TextUtils.equals(domain, "release");
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionNumCode() {
        return versionNumCode;
    }

    public void setVersionNumCode(String versionNumCode) {
        this.versionNumCode = versionNumCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Boolean showOtherLogin() {
        return TextUtils.equals(appModuleName, "dggApp");
    }

    public String getApplyMallCode() {
        return applyMallCode;
    }

    public void setApplyMallCode(String applyMallCode) {
        this.applyMallCode = applyMallCode;
    }

}
