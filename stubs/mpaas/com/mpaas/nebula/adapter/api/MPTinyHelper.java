// Stand-in for mPaaS Nebula's mini-app settings (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

import android.net.Uri;
import android.os.Bundle;

public class MPTinyHelper {
    private static final MPTinyHelper INSTANCE = new MPTinyHelper();

    private String tinyAppVHost = "";
    private Class<? extends MPTinyBaseIntermediateLoadingView> loadingViewClass;

    public static MPTinyHelper getInstance() {
        return INSTANCE;
    }

    public void setTinyAppVHost(String vhost) {
        this.tinyAppVHost = vhost;
    }

    public String getTinyAppVHost() {
        return tinyAppVHost;
    }

    public void setLoadingViewClass(Class<? extends MPTinyBaseIntermediateLoadingView> loadingViewClass) {
        this.loadingViewClass = loadingViewClass;
    }

    public Class<? extends MPTinyBaseIntermediateLoadingView> getLoadingViewClass() {
        return loadingViewClass;
    }

    /** Debugging a mini-app from the IDE's QR code needs the IDE: it answers false here. */
    public boolean launchIdeQRCode(Uri uri, Bundle params) {
        return false;
    }
}
