// Stand-in for the H5 container's store of mini-app records (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter;

import com.alipay.mobile.nebula.appcenter.model.AppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class H5AppDBService {
    private static final H5AppDBService INSTANCE = new H5AppDBService();

    /** appId -> version -> record */
    private final Map<String, Map<String, AppInfo>> apps = new LinkedHashMap<>();
    private final Map<String, String> installed = new LinkedHashMap<>();

    public static H5AppDBService get() {
        return INSTANCE;
    }

    public synchronized void saveAppInfo(AppInfo info, boolean install) {
        Map<String, AppInfo> versions = apps.get(info.app_id);
        if (versions == null) {
            versions = new LinkedHashMap<>();
            apps.put(info.app_id, versions);
        }
        versions.put(info.version, info);
        if (install) {
            installed.put(info.app_id, info.version);
        }
    }

    public synchronized void deleteAppInfo(String appId) {
        apps.remove(appId);
        installed.remove(appId);
    }

    /** appId -> versions known */
    public synchronized Map<String, List<AppInfo>> getAllApp() {
        Map<String, List<AppInfo>> all = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, AppInfo>> entry : apps.entrySet()) {
            all.put(entry.getKey(), new ArrayList<>(entry.getValue().values()));
        }
        return all;
    }

    /** appId -> installed version */
    public synchronized Map<String, String> getInstalledApp() {
        return new LinkedHashMap<>(installed);
    }

    public synchronized AppInfo getAppInfo(String appId) {
        Map<String, AppInfo> versions = apps.get(appId);
        if (versions == null || versions.isEmpty()) {
            return null;
        }
        String version = installed.get(appId);
        return version != null && versions.containsKey(version) ? versions.get(version)
                : new ArrayList<>(versions.values()).get(versions.size() - 1);
    }
}
