/*
 * Route path constants for service interfaces; each nested class joins its private GROUP with a
 * segment, so User.DETAILUSER is /user_interface/detail2.
 */
package com.renmerio.lib_common.routerbase;

public class RouterInterfacePath {

    public static class Home{
        private static final String GROUP = "/home_interface";
        public static final String DETAIL = GROUP + "/detail";
    }

    public static class User{
        private static final String GROUP = "/user_interface";
        public static final String DETAILUSER = GROUP + "/detail2";
    }
}
