/*
 * Checks the locally installed mini apps against the versions the server reports and asks Nebula
 * to update those whose versions differ. startUpdate reads the installed appId-to-version map. It
 * hands a non-empty map to a background task. That task requests app info through the registered
 * RPC provider, or through the HTTP provider when none is registered. getNeedUpdateMap then
 * compares the local and reported versions, and startUpdateApp passes the differing entries to
 * MPNebula.updateApp. If the task throws, every installed app is passed to updateApp instead.
 */
package com.dalmevia.mpaas.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.api.H5UpdateAppParam;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.appcenter.model.AppReq;
import com.alipay.mobile.nebula.appcenter.model.AppRes;
import com.alipay.mobile.nebula.appcenter.openapi.H5AppBizHttpProviderImpl;
import com.alipay.mobile.nebula.provider.H5AppBizRpcProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MPaasAppUpdateUtil {

    /**
     * 检查本地已安装的小程序并触发更新
     */
    public static void startUpdate() {
        // A null service or an empty installed map ends the check with no request and no update.
        H5AppDBService appDBService = H5ServiceUtils.getAppDBService();
        if (appDBService != null) {
            Map<String, String> localAppMap = appDBService.getInstalledApp();
            if (localAppMap != null && localAppMap.size() > 0) {
                checkUpdateLocalInstallApp(localAppMap);
            }
        }
    }

    private static void checkUpdateLocalInstallApp(final Map<String, String> localAppMap) {
        // The request and comparison run on the "URGENT_DISPLAY" executor, so startUpdate returns
        // before any network work is done.
        H5Utils.getExecutor("URGENT_DISPLAY").execute(() -> {
            try {
                List<AppInfo> allMiniAppList = requestAllMiniAppInfoList(localAppMap);
                // A null list, which means the response itself was null, ends the task without the
                // update-everything fallback; only a thrown exception takes that path.
                if (allMiniAppList != null) {
                    int allMiniAppInfoCount = allMiniAppList.size();
                    log("请求成功后小程序信息个数>>:" + allMiniAppInfoCount);
                    if (allMiniAppInfoCount == 0) {
                        return;
                    }
                    log("请求成功后小程序信息>>:" + JSON.toJSONString(allMiniAppList));
                    // 比较最新版本和本地版本是否一致
                    HashMap<String, String> needUpdateAppMap = getNeedUpdateMap(localAppMap, allMiniAppList);
                    if (needUpdateAppMap.size() > 0) {
                        log("更新和本地版本不一致,需要更新的小程序:" + JSON.toJSONString(needUpdateAppMap));
                        startUpdateApp(needUpdateAppMap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 请求接口异常的情况下, 将本地已安装的所有小程序更新一遍
                log("发生异常，更新本地全部小程序:" + JSON.toJSONString(localAppMap));
                // The whole installed map, with its local versions, is sent for update when the
                // request or the comparison throws.
                startUpdateApp(localAppMap);
            }
        });
    }

    private static void startUpdateApp(Map<String, String> updateAppMap) {
        // The callback only logs the result, so callers of startUpdate get no success signal.
        MPNebula.updateApp(updateAppMap, new MpaasNebulaUpdateCallback() {
            @Override
            public void onResult(boolean success, boolean isLimit) {
                super.onResult(success, isLimit);
                log("更新结果>>:" + success + "==isLimit==" + isLimit);
            }
        }, true);
    }

    // 比较本地和版本是否一致，返回不一致的列表
    private static HashMap<String, String> getNeedUpdateMap(Map<String, String> localMap, List<AppInfo> metaInfoList) {
        // allCount is kept equal to the list size as entries are removed, so the inner loop's
        // start index stays valid for the next appId.
        int allCount = metaInfoList.size();
        Iterator iterator = localMap.keySet().iterator();
        HashMap<String, String> needUpdateAppMap = new HashMap();
        while (iterator.hasNext()) {
            String appId = (String) iterator.next();
            // The loop walks backward so that remove(j) only shifts entries already visited. For
            // example, with list [A,B,C] and appId B, j=2 skips C, j=1 matches B and removes it,
            // and the list becomes [A,C].
            for (int j = allCount - 1; j >= 0; j--) {
                AppInfo appInfo = metaInfoList.get(j);
                if (!TextUtils.equals(appInfo.app_id, appId)) {
                    continue;
                }
                String localVersion = localMap.get(appId);
                String newVersion = appInfo.version;
                // 已匹配的项移出列表, 减少后续的比较次数
                metaInfoList.remove(j);
                allCount--;
                if (!TextUtils.equals(localVersion, newVersion)) {
                    // The value stored is the local version, not the server one. For example,
                    // local "1.0.0" against server "1.0.1" puts (appId, "1.0.0"), and that map is
                    // what updateApp receives. break then stops scanning for that appId.
                    needUpdateAppMap.put(appId, localVersion);
                    break;
                }
            }
        }
        return needUpdateAppMap;
    }

    /**
     * 请求所有的单个小程序的信息
     *
     * @param appVersionMap appId 和版本号做为 key value
     */
    private static List<AppInfo> requestAllMiniAppInfoList(Map<String, String> appVersionMap) {
        log("请求检查更新的小程序:" + JSON.toJSONString(appVersionMap));
        // The RPC provider is looked up from the H5 service's provider manager, and the HTTP
        // implementation is used when nothing is registered.
        H5AppBizRpcProvider h5AppBizRpcProvider = (H5AppBizRpcProvider) H5ServiceUtils.getH5Service().getProviderManager().getProvider(H5AppBizRpcProvider.class.getName());
        if (h5AppBizRpcProvider == null) {
            h5AppBizRpcProvider = new H5AppBizHttpProviderImpl();
        }
        H5UpdateAppParam h5AppParam = H5UpdateAppParam.newBuilder().setAppMap(appVersionMap).setDownLoadAmr(true).setForceRpc(true).build();
        H5AppProvider provider = (H5AppProvider) H5Utils.getProvider(H5AppProvider.class.getName());
        // The request body is built by the app provider from the param, which carries the full
        // appId-to-version map.
        AppReq appReq = provider.makeAppReq(h5AppParam);
        log("请求检查更新小程序的全部请求参数>>:" + JSON.toJSONString(appReq));
        AppRes appRes = h5AppBizRpcProvider.app(appReq);
        if (appRes != null) {
            // The result is the response's data list as is, and it can itself be null.
            return appRes.data;
        }
        return null;
    }

    private static void log(String msg) {
        // Every message goes out at error level under one fixed tag with a "log>>>:" prefix.
        Log.e("MpassTag", "log>>>:" + msg);
    }
}
