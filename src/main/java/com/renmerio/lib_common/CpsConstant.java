/*
 * Picks one settings record for the current DomainConfig domain and serves its fields through
 * static getters, falling back to the release record for an unknown domain. Every record is built
 * on the same host, so the environments differ only in workspace, secret and bucket name. The
 * static block fills the map once, before any getter can run.
 */
package com.renmerio.lib_common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 各环境的服务地址、H5 地址、OSS 配置与系统密钥，按 DomainConfig 的环境取值。
 * 服务主机取自系统属性 cps.backend（默认 http://127.0.0.1:8765），各环境都指向它。
 */
public class CpsConstant {

    /**
     * 推送别名前缀
     */
    public static final String tdns_cpscustomer_android_ = "tdns_cpscustomer_android_";

    private static final String HOST = System.getProperty("cps.backend", "http://127.0.0.1:8765");

    /**
     * Insertion order matters because getLastTypeByUrl scans the entries in this order. Since all
     * entries share one host, the first key, develop, wins whenever the current domain is not
     * listed.
     */
    private static final Map<String, Env> ENVS = new LinkedHashMap<>();

    static {
        ENVS.put("develop", new Env("dev", "crisps-app-dev-secret", "crisps-dev"));
        ENVS.put("test", new Env("sit", "crisps-app-test-secret", "crisps-test"));
        ENVS.put("test_k", new Env("sitk", "crisps-app-test-k-secret", "crisps-test"));
        ENVS.put("yfb", new Env("pre", "crisps-app-yfb-secret", "crisps-pre"));
        ENVS.put("P", new Env("pre", "crisps-app-p-secret", "crisps-pre"));
        ENVS.put("release", new Env("prod", "crisps-app-release-secret", "crisps-release"));
    }

    private static Env env() {
        Env env = ENVS.get(DomainConfig.with().getDomain());
        // A domain missing from the map, or a null domain, gets the release record, so callers
        // never receive a null record.
        return env == null ? ENVS.get("release") : env;
    }

    /**
     * 网关地址（接口）
     */
    public static String getAppBaseUrl() {
        return env().appBaseUrl;
    }

    /**
     * H5 地址
     */
    public static String getBaseUrl() {
        return env().baseUrl;
    }

    /**
     * 生产环境 H5 地址（协议页）
     */
    public static String getProBaseUrl() {
        // Reads the release entry directly and ignores the current domain.
        return ENVS.get("release").baseUrl;
    }

    /**
     * 服务中心 H5 地址
     */
    public static String getCenterServiceH5Url() {
        return env().centerServiceH5Url;
    }

    /**
     * 小程序工作空间（环境）
     */
    public static String getMpaasWork() {
        return env().mpaasWork;
    }

    public static String getSysSecret() {
        return env().sysSecret;
    }

    public static String getEndPoint() {
        return env().endPoint;
    }

    public static String getBucketName() {
        return env().bucketName;
    }

    /**
     * 由接口地址反查环境名（DomainConfig 的 domain），当前环境优先；查不到返回空串
     */
    public static String getLastTypeByUrl(String url) {
        String domain = DomainConfig.with().getDomain();
        Env current = ENVS.get(domain);
        // url must be non-null, since startsWith is called on it. Example: with domain test and a
        // url under HOST, test is returned at once. With an unlisted domain the loop returns
        // develop, because every entry has the same appBaseUrl.
        if (current != null && url.startsWith(current.appBaseUrl)) {
            return domain;
        }
        for (Map.Entry<String, Env> entry : ENVS.entrySet()) {
            if (url.startsWith(entry.getValue().appBaseUrl)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * 地址是否在本应用某一环境的服务主机上（网关、H5、服务中心地址之下）
     */
    public static boolean isAppUrl(String url) {
        if (url == null) {
            return false;
        }
        for (Env env : ENVS.values()) {
            for (String base : new String[]{env.appBaseUrl, env.baseUrl, env.centerServiceH5Url}) {
                // Either the url equals the base, or the character right after the base is '/',
                // '?' or '#', as in HOST/path, HOST?x or HOST#y. HOST followed by a digit is
                // rejected, so a longer host or port cannot match by prefix alone.
                if (url.startsWith(base) && (url.length() == base.length() || "/?#".indexOf(url.charAt(base.length())) >= 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static class Env {
        final String appBaseUrl;
        final String baseUrl;
        final String centerServiceH5Url;
        final String mpaasWork;
        final String sysSecret;
        final String endPoint;
        final String bucketName;

        Env(String mpaasWork, String sysSecret, String bucketName) {
            this.appBaseUrl = HOST;
            this.baseUrl = HOST;
            this.centerServiceH5Url = HOST + "/center";
            this.mpaasWork = mpaasWork;
            this.sysSecret = sysSecret;
            this.endPoint = HOST;
            this.bucketName = bucketName;
        }
    }
}
