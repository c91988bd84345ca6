/*
 * Resolves the module's service base URLs for the runtime environment set in ImModuleConfig,
 * picking a per-environment URL and then rewriting its host to the app gateway from CpsConstant
 * while keeping the path. The static fields are computed once, when the class is first loaded, so
 * the environment and gateway must already be set by then; getWapBaseUrl instead resolves on every
 * call.
 */
package com.renmerio.im_module.api;

import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.lib_common.CpsConstant;

public class BaseUrl {
    /**
     * Unlike the other three, baseUrl is not final and can be reassigned at runtime.
     */
    public static String baseUrl = local(getBaseUrl());
    public static final String userTagUrl = local(getBaseUserTag());
    public static final String plannerInfoUrl = local(getPlannerInfo());
    public static final String baseMiddleUrl = local(getBaseMiddleUrl());

    /**
     * The env's host replaced by the app's gateway (CpsConstant), the path kept.
     */
    private static String local(String url) {
        return url.replaceFirst("^https://[^/]+", CpsConstant.getAppBaseUrl());
    }

    /**
     * A null environment, or any value without a case here such as production, falls through to
     * the production URL.
     */
    private static String getBaseUrl() {
        RuntimeEnvEnum runtimeEnvEnum = ImModuleConfig.getInstance().getRuntimeEnv();
        if (runtimeEnvEnum != null) {
            switch (runtimeEnvEnum) {
                case D_DEV:
                    return "https://dev-gateway.example/merchant-center-manager/";
                case T_TEST:
                    return "https://test-gateway.example/merchant-center-manager/";
                case Y_PRE:
                    return "https://pre-gateway.example/merchant-center-manager/";
            }
        }
        return "https://gateway.example/merchant-center-manager/";
    }

    private static String getBaseMiddleUrl() {
        RuntimeEnvEnum runtimeEnvEnum = ImModuleConfig.getInstance().getRuntimeEnv();
        if (runtimeEnvEnum != null) {
            switch (runtimeEnvEnum) {
                case D_DEV:
                    return "https://dev-gateway.example/crm-middle-app/api/crisps-crm/service/";
                case T_TEST:
                    return "https://test-gateway.example/crm-middle-app/api/crisps-crm/service/";
                case Y_PRE:
                    return "https://pre-gateway.example/crm-middle-app/api/crisps-crm/service/";
                // Production is listed explicitly here and gives the same URL as the fallback.
                case P_PRO:
                    return "https://gateway.example/crm-middle-app/api/crisps-crm/service/";
            }
        }
        return "https://gateway.example/crm-middle-app/api/crisps-crm/service/";
    }

    private static String getBaseUserTag() {
        RuntimeEnvEnum runtimeEnvEnum = ImModuleConfig.getInstance().getRuntimeEnv();
        if (runtimeEnvEnum != null) {
            switch (runtimeEnvEnum) {
                case D_DEV:
                    return "https://dev-data-api.example/";
                case T_TEST:
                    return "https://test-data-api.example/";
                case Y_PRE:
                    return "https://pre-data-api.example/";
            }
        }
        return "https://data-api.example/";
    }

    private static String getPlannerInfo() {
        RuntimeEnvEnum runtimeEnvEnum = ImModuleConfig.getInstance().getRuntimeEnv();
        if (runtimeEnvEnum != null) {
            switch (runtimeEnvEnum) {
                case D_DEV:
                    return "https://dev-gateway.example/crisps-app-wap-bff-api/";
                case T_TEST:
                    return "https://test-gateway.example/crisps-app-wap-bff-api/";
                case Y_PRE:
                    return "https://pre-gateway.example/crisps-app-wap-bff-api/";
            }
        }
        return "https://gateway.example/crisps-app-wap-bff-api/";
    }

    /**
     * These hosts have no path, so the whole string matches and every branch returns the gateway
     * URL alone.
     */
    public static String getWapBaseUrl() {
        RuntimeEnvEnum runtimeEnvEnum = ImModuleConfig.getInstance().getRuntimeEnv();
        if (runtimeEnvEnum != null) {
            switch (runtimeEnvEnum) {
                case D_DEV:
                    return local("https://dev-m.example");
                case T_TEST:
                    return local("https://test-m.example");
                case Y_PRE:
                    return local("https://pre-m.example");
            }
        }
        return local("https://m.example");
    }

}
