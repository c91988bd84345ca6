/*
 * Resolves the base addresses of the SDK's remote services and reports whether the app runs in its
 * main process. Each static address field is filled once, at class initialization and in
 * declaration order, by a private getter that uses the same three-step lookup. It first checks the
 * SDK config's URL map for a key equal to the getter's own name, then picks an address for the
 * config's runtime environment, then falls back to a production address. Every getter reads
 * ChipsIMSDK.getConfig(), so the config must be ready before any code first touches this class,
 * and later config changes never reach the final fields. getSocketBaseUrl differs: it is evaluated
 * on each call and does not consult the URL map.
 */
package com.renmerio.im.basesdk.http;

import android.app.ActivityManager;
import android.content.Context;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;

import java.util.HashMap;

/**
 * @desc  项目管理中的各种配置信息、网络地址等等，对方法的使用需要注意
 */
public class SDKUtil {

    /**
     * 当前进程是否主进程
     */
    public static boolean isMainProgress(Context context) {
        // A null context yields false instead of failing on the getApplicationContext call below.
        if (context == null) {
            return false;
        }
        // An Android app's main process is named after its package, while extra processes declared
        // in the manifest carry a suffix such as "package:remote". An exact match therefore picks
        // out the main process only.
        return context.getApplicationContext().getPackageName().equals(getProcessName(context));
    }

    /**
     * Finds the name of the calling process by scanning the processes ActivityManager reports for
     * this app and matching them against the current pid.
     */
    private static String getProcessName(Context context) {
        // Pid of the process running this code, compared with each reported entry.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The loop never breaks early, so if several entries carried the same pid, the last one
        // would set the name.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                // Only a matching pid changes the result; unrelated processes of the same app are
                // ignored.
                processName = process.processName;
            }
        }

        // The name stays empty when no entry matches, and since a package name is never empty,
        // isMainProgress then returns false.
        return processName;
    }

    /**
     * Static initializers run top to bottom on first use of the class, so this call is the first
     * to read ChipsIMSDK.getConfig(). The config and its runtime environment must already be set
     * at that moment. Non-final fields such as this one can be reassigned later by other code,
     * while the final ones keep their first value for the life of the process.
     */
    public static String baseUrl = getBaseUrl();
    public static final String bigDataUserTagUrl = getBaseBigDataUserTag();
    public static final String baseImbusinessUrl = getBaseImbusiness();
    public static final String bigDataCommon = getBaseBigDataCommon();
    public static final String ES_CENTER_URL = getEsCenter();
    public static final String algorithmCloud = getAlgorithmCloud();
    /**
     * The one address here that depends on neither the URL map nor the runtime environment.
     */
    public static String ossBaseUrl = "https://fss.file-store.example/";
    /**
     * Comes from the "m." host family rather than the gateway host most other fields use; see
     * getWapBaseUrl.
     */
    public static String basetWapUrl = getWapBaseUrl();
    public static String resourceCenter = getResourceCenter();
    public static final String quickQuizList = getQuickQuizList();
    /**
     * Non-final, like baseUrl, so the resolved value can be replaced after class initialization.
     */
    public static String centerBaseUrl = getCenterBaseUrl();

    /**
     * 获取策划详情
     */
    public static final String plannerInfoUrl = getPlannerInfo();
    /**
     * 获取爆款店铺信息
     */
    public static final String plannerStoreUrl = getPlannerStoreInfo();

    /**
     * 下游中转站中台地址
     */
    public static final String baseMiddleUrl = getBaseMiddleUrl();

    /**
     * Still filled during class initialization, after the fields above; the order matters only
     * because each getter reads the shared config when it runs.
     */
    public static final String BASE_SP = getSpBaseUrl();

    private static String getBaseMiddleUrl() {
        // The map is read from the config each time; the null and empty checks send a missing map
        // straight to the environment lookup.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getBaseMiddleUrl")) {
            // A key present with a null value still passes containsKey, so null is returned and
            // stored in the field.
            return urlsM.get("getBaseMiddleUrl");
        }

        // Without an override, the environment selects a host prefix in front of "gateway": D_DEV
        // gives d, K_KILL k, T_TEST t, Y_PRE p, Y_TEST y, while the path stays the same.
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crm-middle-app/api/crisps-crm/service/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crm-middle-app/api/crisps-crm/service/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crm-middle-app/api/crisps-crm/service/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crm-middle-app/api/crisps-crm/service/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crm-middle-app/api/crisps-crm/service/";
                // Any other environment value breaks out of the switch and falls through to the
                // production return below.
                default:
                    break;
            }
        }

        // Production address, also returned when the runtime environment is null.
        return "https://gateway.im-service.example/crm-middle-app/api/crisps-crm/service/";
    }

    /**
     * Same lookup as getBaseMiddleUrl, keyed by "getPlannerStoreInfo", with the crisps-web-bff-api
     * path on every host.
     */
    private static String getPlannerStoreInfo() {
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getPlannerStoreInfo")) {
            return urlsM.get("getPlannerStoreInfo");
        }

        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crisps-web-bff-api/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crisps-web-bff-api/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crisps-web-bff-api/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crisps-web-bff-api/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crisps-web-bff-api/";
                default:
                    break;
            }
        }

        return "https://gateway.im-service.example/crisps-web-bff-api/";
    }

    /**
     * Same lookup, keyed by "getPlannerInfo". Its path equals the one getWapBaseUrl builds, but
     * here it is served from the gateway hosts instead of the "m." hosts.
     */
    private static String getPlannerInfo() {
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getPlannerInfo")) {
            return urlsM.get("getPlannerInfo");
        }

        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crisps-app-wap-bff-api/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crisps-app-wap-bff-api/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crisps-app-wap-bff-api/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crisps-app-wap-bff-api/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crisps-app-wap-bff-api/";
                default:
                    break;
            }
        }

        return "https://gateway.im-service.example/crisps-app-wap-bff-api/";
    }

    /**
     * Override key is "getWapBaseUrl"; the hosts below append "m." to the environment letter
     * instead of "gateway".
     */
    private static String getWapBaseUrl() {
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getWapBaseUrl")) {
            return urlsM.get("getWapBaseUrl");
        }

        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            // This switch has no default branch, so a value not listed, such as P_PRO, leaves it
            // and reaches the production return below. Example: T_TEST resolves to the "tm." host
            // with the crisps-app-wap-bff-api path.
            switch (env){
                case D_DEV:
                    return "https://dm.im-service.example/api/crisps-app-wap-bff-api/";
                case Y_TEST:
                    return "https://ym.im-service.example/api/crisps-app-wap-bff-api/";
                case Y_PRE:
                    return "https://pmm.im-service.example/api/crisps-app-wap-bff-api/";
                case K_KILL:
                    return "https://km.im-service.example/api/crisps-app-wap-bff-api/";
                case T_TEST:
                    return "https://tm.im-service.example/api/crisps-app-wap-bff-api/";
            }
        }
        // Production WAP address, also the result for a null environment or any unlisted value.
        return "https://m.im-service.example/api/crisps-app-wap-bff-api/";
    }

    /**
     * Override key is "getCenterBaseUrl"; the environment mapping follows the same gateway
     * prefixes as getBaseMiddleUrl.
     */
    private static String getCenterBaseUrl() {
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getCenterBaseUrl")) {
            return urlsM.get("getCenterBaseUrl");
        }

        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/merchant-center-manager-v2/";
                case K_KILL:
                    return "https://kgateway.im-service.example/merchant-center-manager-v2/";
                case T_TEST:
                    return "https://tgateway.im-service.example/merchant-center-manager-v2/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/merchant-center-manager-v2/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/merchant-center-manager-v2/";
                // Here the default branch returns directly, with the same string as the return
                // after the switch, so that later line is reached only for a null environment.
                default:
                    return "https://gateway.im-service.example/merchant-center-manager-v2/";
            }
        }
        return "https://gateway.im-service.example/merchant-center-manager-v2/";
    }

    /**
     * crm中台API
     */
    public static String merchantCenterApi = getMerchantCenterApi();
    /**
     * IM对应的crm接口，不是api的crm
     */
    public static String crispsCrm = getCrispsCrm();

    /**
     * Same shape as getCenterBaseUrl, keyed by "getMerchantCenterApi", including the default
     * branch that returns the production address inside the switch.
     */
    private static String getMerchantCenterApi() {
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getMerchantCenterApi")) {
            return urlsM.get("getMerchantCenterApi");
        }

        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/merchant-center-api/";
                case K_KILL:
                    return "https://kgateway.im-service.example/merchant-center-api/";
                case T_TEST:
                    return "https://tgateway.im-service.example/merchant-center-api/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/merchant-center-api/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/merchant-center-api/";
                default:
                    return "https://gateway.im-service.example/merchant-center-api/";
            }
        }
        return "https://gateway.im-service.example/merchant-center-api/";
    }

    /**
     * Override key is "getCrispsCrm"; the environment addresses come from the "pc." host family
     * with a crm-middle-pc path.
     */
    private static String getCrispsCrm() {
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getCrispsCrm")) {
            return urlsM.get("getCrispsCrm");
        }

        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        // The only switch in this class with an explicit P_PRO case. There is no default branch,
        // so any value not listed falls through to the return below.
        if (env != null) {
            switch (env) {
                case D_DEV:
                    return "https://dpc.im-service.example/api/crm-middle-pc/api/crisps-crm/service/";
                case Y_TEST:
                    return "https://ypc.im-service.example/api/crm-middle-pc/api/crisps-crm/service/";
                case Y_PRE:
                    return "https://ppc.im-service.example/api/crm-middle-pc/api/crisps-crm/service/";
                // P_PRO maps to the bare "pc." host, the production member of this host family.
                case P_PRO:
                    return "https://pc.im-service.example/api/crm-middle-pc/api/crisps-crm/service/";
                case K_KILL:
                    return "https://kpc.im-service.example/api/crm-middle-pc/api/crisps-crm/service/";
                case T_TEST:
                    return "https://tpc.im-service.example/api/crm-middle-pc/api/crisps-crm/service/";
            }
        }
        // Reached only for a null environment or an unlisted value. It returns the gateway
        // crispsimapi address, the same one getBaseUrl uses for production, not a "pc." address.
        // For example, a null environment with no override gives ".../crispsimapi/".
        return "https://gateway.im-service.example/crispsimapi/";
    }

    /**
     * BaseUrl
     */
    private static String getBaseUrl() {
        // Override key is "getBaseUrl". Trace: with no override and env Y_PRE the switch returns
        // the pgateway crispsimapi address; with env null it skips the switch and returns the
        // gateway one.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getBaseUrl")) {
            return urlsM.get("getBaseUrl");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crispsimapi/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crispsimapi/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crispsimapi/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crispsimapi/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crispsimapi/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/crispsimapi/";
    }

    /**
     * Bigbetauserdatacenter地址
     */
    private static String getBaseBigDataUserTag() {
        // Override key is "getBaseBigDataUserTag"; environments map to the gateway prefixes with
        // the bigdata-data-center path.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getBaseBigDataUserTag")) {
            return urlsM.get("getBaseBigDataUserTag");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/bigdata-data-center/";
                case K_KILL:
                    return "https://kgateway.im-service.example/bigdata-data-center/";
                case T_TEST:
                    return "https://tgateway.im-service.example/bigdata-data-center/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/bigdata-data-center/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/bigdata-data-center/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/bigdata-data-center/";
    }

    /**
     * Im权限验证相关地址
     */
    private static String getBaseImbusiness() {
        // Override key is "getBaseImbusiness"; same environment mapping,
        // crisps-im-business-service path.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getBaseImbusiness")) {
            return urlsM.get("getBaseImbusiness");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crisps-im-business-service/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crisps-im-business-service/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crisps-im-business-service/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crisps-im-business-service/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crisps-im-business-service/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/crisps-im-business-service/";
    }

    /**
     * 大数据画像相关接口
     */
    private static String getBaseBigDataCommon() {
        // Override key is "getBaseBigDataCommon"; same mapping with the bigdata-common-api path.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getBaseBigDataCommon")) {
            return urlsM.get("getBaseBigDataCommon");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/bigdata-common-api/";
                case K_KILL:
                    return "https://kgateway.im-service.example/bigdata-common-api/";
                case T_TEST:
                    return "https://tgateway.im-service.example/bigdata-common-api/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/bigdata-common-api/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/bigdata-common-api/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/bigdata-common-api/";
    }

    /**
     * 推荐话术、商品、用户信息相关查询地址表
     */
    private static String getEsCenter() {

        // Override key is "getEsCenter"; the resulting address is stored in ES_CENTER_URL and uses
        // the crisps-staff-online-api path.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getEsCenter")) {
            return urlsM.get("getEsCenter");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crisps-staff-online-api/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crisps-staff-online-api/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crisps-staff-online-api/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crisps-staff-online-api/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crisps-staff-online-api/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/crisps-staff-online-api/";
    }

    /**
     * 话术生成服务的地址
     */
    private static String getAlgorithmCloud() {

        // Override key is "getAlgorithmCloud"; same mapping with the alog-nlp-tbp path.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getAlgorithmCloud")) {
            return urlsM.get("getAlgorithmCloud");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/alog-nlp-tbp/";
                case K_KILL:
                    return "https://kgateway.im-service.example/alog-nlp-tbp/";
                case T_TEST:
                    return "https://tgateway.im-service.example/alog-nlp-tbp/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/alog-nlp-tbp/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/alog-nlp-tbp/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/alog-nlp-tbp/";
    }

    /**
     * 资源分配中心地址
     */
    private static String getResourceCenter() {
        // Override key is "getResourceCenter"; its result goes into a non-final field, so it can
        // be replaced after initialization.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getResourceCenter")) {
            return urlsM.get("getResourceCenter");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/resource-distribution-center/";
                case K_KILL:
                    return "https://kgateway.im-service.example/resource-distribution-center/";
                case T_TEST:
                    return "https://tgateway.im-service.example/resource-distribution-center/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/resource-distribution-center/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/resource-distribution-center/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/resource-distribution-center/";
    }

    /**
     * 获取快捷话术列表的相关地址
     */
    private static String getQuickQuizList() {

        // Override key is "getQuickQuizList"; same mapping with the nlp-session-trace path.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getQuickQuizList")) {
            return urlsM.get("getQuickQuizList");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/nlp-session-trace/";
                case K_KILL:
                    return "https://kgateway.im-service.example/nlp-session-trace/";
                case T_TEST:
                    return "https://tgateway.im-service.example/nlp-session-trace/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/nlp-session-trace/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/nlp-session-trace/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/nlp-session-trace/";
    }

    private static String getSpBaseUrl() {
        // Override key is "getSpBaseUrl"; its result is stored in BASE_SP, the last address field
        // filled before merchantCenterApi and crispsCrm.
        HashMap<String, String> urlsM = ChipsIMSDK.getConfig().getUrlMap();
        if (urlsM != null && !urlsM.isEmpty() && urlsM.containsKey("getSpBaseUrl")) {
            return urlsM.get("getSpBaseUrl");
        }
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    return "https://dgateway.im-service.example/crisps-c-middle-service-api/";
                case K_KILL:
                    return "https://kgateway.im-service.example/crisps-c-middle-service-api/";
                case T_TEST:
                    return "https://tgateway.im-service.example/crisps-c-middle-service-api/";
                case Y_PRE:
                    return "https://pgateway.im-service.example/crisps-c-middle-service-api/";
                case Y_TEST:
                    return "https://ygateway.im-service.example/crisps-c-middle-service-api/";
                default:
                    break;
            }
        }
        return "https://gateway.im-service.example/crisps-c-middle-service-api/";
    }

    /**
     * websocket相关的地址
     */
    public static String getSocketBaseUrl() {
        // Evaluated on every call rather than cached in a field, so an environment changed after
        // class initialization takes effect here. No URL-map key can override socket addresses.
        RuntimeEnvEnum env = ChipsIMSDK.getConfig().getRuntimeEnv();
        if( env != null ){
            switch (env){
                case D_DEV:
                    // D_DEV is the only case whose host sits outside the im-service domain; the
                    // other cases use the environment letter plus "ws.".
                    return "wss://dws.chat-gateway.example/";
                case K_KILL:
                    return "wss://kws.im-service.example/";
                case T_TEST:
                    return "wss://tws.im-service.example/";
                case Y_PRE:
                    return "wss://pws.im-service.example/";
                case Y_TEST:
                    return "wss://yws.im-service.example/";
                default:
                    break;
            }
        }
        // Production socket address, also returned for a null environment or any unlisted value
        // such as P_PRO.
        return "wss://ws.im-service.example/";
    }
}
