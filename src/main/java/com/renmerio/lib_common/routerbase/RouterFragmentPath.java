/*
 * Route path constants for fragments, split into home, message and user groups. Each value is a
 * private GROUP prefix plus a page segment, so User.CENTER is /user/center.
 */
package com.renmerio.lib_common.routerbase;

public class RouterFragmentPath {
    public static class Home{
        private static final String GROUP = "/home";
        /**
         * INDEX resolves to /home/contacts, not to a segment named index.
         */
        public static final String INDEX = GROUP + "/contacts";
        public static final String RECOMMEND = GROUP + "/recommend";

    }
    public static class Message{
        private static final String GROUP = "/message";
        public static final String message = GROUP + "/message";
    }
    public static class User{
        private static final String GROUP = "/user";
        public static final String CENTER = GROUP + "/center";
    }
}
