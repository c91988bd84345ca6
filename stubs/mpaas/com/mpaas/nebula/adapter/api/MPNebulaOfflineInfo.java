// Stand-in for mPaaS Nebula's preset offline package: its file, app id and version (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

public class MPNebulaOfflineInfo {
    public final String offlinePackageName;
    public final String appId;
    public final String version;

    public MPNebulaOfflineInfo(String offlinePackageName, String appId, String version) {
        this.offlinePackageName = offlinePackageName;
        this.appId = appId;
        this.version = version;
    }
}
