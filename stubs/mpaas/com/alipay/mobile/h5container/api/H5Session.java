// Stand-in for the H5 container's session: the pages of one mini-app or URL start (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

public interface H5Session {
    String getId();

    String getServiceWorkerID();

    H5Page getTopPage();

    boolean exitSession();
}
