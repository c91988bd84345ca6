/*
 * Holds a shared host name and builds service endpoint URLs from it. Every getter appends a fixed
 * path to one platform prefix, so setHostname must be called before any URL is read. Otherwise the
 * concatenation produces text that begins with null.
 */
package com.altenex.osshelper;

public class Constants {

    public static String sysCode;
    private static String hostname;

    public static String getHostname() {
        return hostname;
    }

    public static void setHostname(String hostname) {
        Constants.hostname = hostname;
    }

    public static String getHostplatform() {
        // For host name h this gives h/tac-external-platform-server/oss/, and getStsServerUrl then
        // adds sts to give h/tac-external-platform-server/oss/sts.
        return getHostname()+"/tac-external-platform-server/oss/";
    }

    public static String getStsServerUrl() {
        return getHostplatform()+"sts";
    }

    public static String getDefaultServerCallbackUrl() {
        return getHostplatform() +"callback";
    }

    public static String getFind() {
        return getHostplatform() + "find";
    }

    public static String getMutlefind() {
        return getHostplatform() + "mutlefind";
    }

    public static String getSortFile() {
        return getHostplatform() + "sortFile";
    }

    public static String getDelete() {
        return getHostplatform()+ "deleteSingle";

    }
}
