/*
 * Static helpers for the SDK: they check whether the app runs in its main process, compare status
 * codes against thresholds, and pick the HTTP and WebSocket base addresses for the configured
 * runtime environment. The HTTP address is fixed once when the class loads, while the socket
 * address is looked up on every call.
 */
package com.renmerio.im.basesdk.util;

import android.app.ActivityManager;
import android.content.Context;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;

/**
 * description：SDKUtils
 */

public class SDKUtil {

    /**
     * Computed during class initialisation, so the SDK config must already hold the runtime
     * environment when this class is first touched; later environment changes do not update it.
     */
    public static String baseUrl = getBaseUrl();

    public static String ossBaseUrl = "https://oss.storage.example/";

    /**
     * 判断是否在主进程中
     */
    public static boolean isMainProgress(Context context){
        if (context == null) return false;
        String processName = context.getApplicationContext().getPackageName();
        // The main process is named after the package, so any other process name, or a lookup that
        // finds nothing, gives false.
        return processName.equals(getProcessName(context));
    }

    /**
     * 获取当前进程号对应的名字
     *
     * @param context
     * @return 进程名
     */
    private static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String packageName = "";
        ActivityManager mActivityManager = (ActivityManager)context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Scanning continues after a match; if no running process has this pid, the initial empty
        // name is returned.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                packageName = appProcess.processName;
            }
        }
        return packageName;
    }

    /**
     * 判断当前是否初始化
     *
     * @param code
     * @return
     */
    public static boolean isInit(StatusCode code) {
        // Relies on the codes being ordered, so every state at or past INITED counts as
        // initialised.
        return code.getCode() >= StatusCode.INITED.getCode();
    }

    /**
     * 当前是否可用
     *
     * @param status
     * @return
     */
    public static boolean canUse(StatusCode status) {
        return status.getCode() >= StatusCode.AVAILABLE.getCode();
    }

    /**
     * 判断是否登录
     *
     * @param code
     * @return
     */
    public static boolean isLogin(StatusCode code) {
        // A FORBIDDEN account still counts as logged in.
        return code == StatusCode.LOGINED || code == StatusCode.FORBIDDEN;
    }

    private static String getBaseUrl(){
        RuntimeEnvEnum envEnum = ChipsIMSDK.getConfig().getRuntimeEnv();
        String baseUrl;
        // A missing environment falls back to development here, unlike getSocketBaseUrl, which
        // falls back to production.
        if (envEnum == null) envEnum = RuntimeEnvEnum.D_DEV;
        switch (envEnum){
            case T_TEST:{
                //测试
                baseUrl = "https://api-test.service.example/imapi/";
                break;
            }case Y_PRE:{
                //预发
                baseUrl = "https://api-pre.service.example/imapi/";
                break;
            }case P_PRO:{
                //正式
                baseUrl = "https://api.service.example/imapi/";
                break;
            }case D_DEV:
            default:{
                //开发
                baseUrl = "https://api-dev.service.example/imapi/";
            }
        }
        return baseUrl;
    }

    public static String getSocketBaseUrl() {

        RuntimeEnvEnum envEnum = ChipsIMSDK.getConfig().getRuntimeEnv();
        String baseUrl;
        // A null environment means production for the socket, so the HTTP and socket hosts point
        // at different environments when none is set.
        if (envEnum == null) envEnum = RuntimeEnvEnum.P_PRO;
        switch (envEnum){
            case T_TEST:{
                //测试
                baseUrl = "wss://ws-test.service.example/";
                break;
            }case Y_PRE:{
                //预发
                baseUrl = "wss://ws-pre.service.example/";
                break;
            }case D_DEV:{
                //开发
                baseUrl = "wss://ws-dev.service.example/";
                break;
            }case P_PRO:
            default:{
                //正式
                baseUrl = "wss://ws.service.example/";
            }
        }

        return baseUrl;
    }


}
