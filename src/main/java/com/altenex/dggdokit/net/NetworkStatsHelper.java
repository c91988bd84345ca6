package com.altenex.dggdokit.net;

import android.app.usage.NetworkStatsManager;

/**
 * Stores the NetworkStatsManager passed in. This class runs no queries itself.
 */
public class NetworkStatsHelper {

    NetworkStatsManager networkStatsManager;
    int packageUid;

    public NetworkStatsHelper(NetworkStatsManager networkStatsManager) {
        this.networkStatsManager = networkStatsManager;
    }


}
