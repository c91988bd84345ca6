/*
 * Global static OSS settings used instead of OssConfig. They hold a public sysCode field and a
 * host name, and every service URL is built from that host by appending a fixed platform path and
 * an endpoint name.
 */
package com.altenex.osshelper;

/**
 * 绕开ossConfig
 */
public class OssConstants {
    /**
     * 项目code
     */
     public static String sysCode=null;

    /**
     * Must be set with setHostname before any URL getter is used. While it is null, string
     * concatenation makes each URL start with the text null.
     */
    private static String hostname=null;

    public static String getHostname() {
        return hostname;
    }

    public static void setHostname(String hostname) {
        OssConstants.hostname = hostname;
    }

    /**
     * 获取平台地址
     * @return
     */
    public static String getHostplatform() {
        // For a host H, getStsServerUrl returns H/tac-external-platform-server/oss/sts.
        return getHostname() + "/tac-external-platform-server/oss/";
    }

    /**
     * 获取Sts接口地址
     * @return
     */
    public static String getStsServerUrl() {
        return getHostplatform() + "sts";
    }

    /**
     * 获取上传回调地址
     * @return
     */
    public static String getDefaultServerCallbackUrl() {
        return getHostplatform() + "callback";
    }

    /**
     * 查找下载地址
     * @return
     */
    public static  String getFind(){
        return getHostplatform() + "find";
    }
    public static  String getMutlefind(){
        return getHostplatform() + "mutlefind";
    }


    /**
     * 排序上传接口
     * @return
     */
    public static  String getSortFile(){
        return getHostplatform() + "sortFile";
    }

    /**
     * 删除接口
     */
    public static  String  getDelete(){
        return getHostplatform() + "deleteSingle";
    }

}
