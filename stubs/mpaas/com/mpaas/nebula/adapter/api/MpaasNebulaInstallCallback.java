// Stand-in for mPaaS Nebula's answer to an app install request (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

public class MpaasNebulaInstallCallback {
    public void onResult(boolean success, boolean isLimit) {
    }

    /** The app was already installed at this version. */
    public void onAppHasInstalled(String appId, String version) {
    }
}
