/*
 * Groups this module's string keys into static nested holder classes, so callers write
 * Constants.Person.KEY_TOP_NAV and no instance is ever needed.
 */
package com.renmerio.module_individual.ui.net;

/**
 * Each field here is a static final String literal, a compile-time constant that javac copies into
 * every class reading it, so a changed value only takes effect once those classes are recompiled.
 */
public class Constants {
    public static class Bind {
        public static final String KEY_BIND_INFO = "bind_info";
        public static final String KEY_UNBIND = "unbind_info";
    }
    public static class Cache {
        public static final String KEY_CACHE_MY = "cache_my";
        public static final String KEY_CACHE_MY_AD = "cache_my_ad";
    }

    public static class Person {
        public static final String KEY_SERVICE_NAV = "nav100140"; // 服务导航导航
        public static final String KEY_BOTTOM_NAV = "nav100141"; // 服底导航
        public static final String KEY_SERVICE_AD = "ad100202"; // 服务广告
        public static final String KEY_ORDER_NAV = "nav100139"; // 下单导航
        public static final String KEY_TOP_NAV = "nav100138"; // 顶部
        public static final String KEY_COMMONLY_USED_NAV = "nav100003"; //常用功能
        public static final String KEY_GUARANTEE_AD = "ad100341"; //服务保障广告
        public static final String KEY_COOPERATION_NAV = "nav100004"; //合作企业导航
        public static final String KEY_QY_AUTH_SUCCESS_AD = "ad100304"; //企业认证成功界面广告位
        public static final String KEY_ENTERPRISE_NAV = "nav100164"; //我的页-商家导航入口
        public static final String KEY_USER_INFO = "UserInfo";
        public static final String KEY_USER_INFO_FUAL = "key_user_info_fual";
        public static final String KEY_UP_HEADER_SUC = "key_up_header_suc"; // 更新头像成功的保存
        /**
         * Deprecation only adds compiler warnings where the key is used; the value still resolves
         * as before.
         */
        @Deprecated
        public static final String KEY_PJ_CODE = "chips_personal_pj";// 评价管理
    }

    public static class Tier {
        public static final String KEY_CODE = "2147483647";
        public static final String KEY_CRISP_C_COMPLAINT = "CRISPS-C-COMPLAINT";
    }

    public static class Version {
        public static final String KEY_NEW_VERSION = "new_version";
    }

    public static class Planner {
        /**
         * The stored value is "SEEP", not the field name, so anything compared with this key sees
         * "SEEP".
         */
        public static final String SEED = "SEEP";
        public static final String USER_CHANGE = "USER_CHANGE";
    }
}
