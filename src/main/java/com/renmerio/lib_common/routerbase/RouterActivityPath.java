/*
 * Route path constants for activities, grouped in nested classes. Each class joins a private GROUP
 * prefix with a page segment, so Home.DETAILNET resolves to /HomeMain/detailNet.
 */
package com.renmerio.lib_common.routerbase;

public class RouterActivityPath {

    public static class Main{
        private static final String GROUP = "/main";
        public static final String MAIN = GROUP + "/main";
    }
    public static class Home{
        private static final String GROUP = "/HomeMain";
        public static final String LISTDETAIL = GROUP + "/listDetail";
        public static final String DETAILCOMMON = GROUP + "/detailCommon";
        public static final String DETAILNET = GROUP + "/detailNet";
        public static final String DETAILDB = GROUP + "/detailDB";
        public static final String DETAIPERMISSION = GROUP + "/detailPermission";
        public static final String DETAILFILE = GROUP + "/detailFile";
        public static final String DETAILCACHE = GROUP + "/detailCache";
        public static final String DETAILMVVM = GROUP + "/detailmvvm";
        public static final String DETAILWEBVIEW = GROUP + "/detailWebview";
        public static final String DETAILCOMMUNICATION = GROUP + "/detailCommunication";

    }
    public static class Order {
        /**
         * Order routes sit under the two-level prefix /cpsc/order, so ORDER_LIST resolves to
         * /cpsc/order/orderList.
         */
        private static final String GROUP = "/cpsc/order";

        //订单列表
        public static final String ORDER_LIST = GROUP + "/orderList";
    }

    public static class Flutter{
        private static final String GROUP = "/flutter";
        /**
         * Resolves to /flutter/plugin/main, and only this full path is public, not the group
         * prefix.
         */
        public static final String MAIN = GROUP + "/plugin/main";
    }


}
