// Stands in for com.alivc.live.core.GetClientConfigRequest of the Aliyun live pusher SDK (no registry serves it):
// the engine's fetch of its client settings from the vendor. That service is not reached from here: no settings come
// back, so the engine keeps its defaults.
package com.alivc.live.core;

public class GetClientConfigRequest {

    public String requestConfig() {
        return null;
    }

    public void stop() {
    }
}
