// Stand-in for mPaaS Nebula's answer to an app update request (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

public class MpaasNebulaUpdateCallback {
    public void onResult(boolean success, boolean isLimit) {
    }
}
