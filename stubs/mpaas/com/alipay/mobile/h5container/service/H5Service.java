// Stand-in for the H5 container's service: the open sessions and pages (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.h5container.api.H5BaseFragment;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.provider.H5ProviderManager;

import java.util.Stack;

public class H5Service {
    private static final H5Service INSTANCE = new H5Service();

    private final Stack<H5Session> sessions = new Stack<>();
    private final H5ProviderManager providerManager = new H5ProviderManager();

    public static H5Service get() {
        return INSTANCE;
    }

    public Stack<H5Session> getSessions() {
        return sessions;
    }

    public H5Session getTopSession() {
        return sessions.isEmpty() ? null : sessions.peek();
    }

    public H5Page getTopH5Page() {
        H5Session session = getTopSession();
        return session == null ? null : session.getTopPage();
    }

    /**
     * Always null in this stub, even while an H5Activity page is open, where the container's
     * service gives the top page's fragment; the two lookups below are the same.
     */
    public H5BaseFragment getTopH5BaseFragment() {
        return null;
    }

    public H5BaseFragment getTopH5BaseFragmentByViewId(int viewId) {
        return null;
    }

    public H5BaseFragment getTopH5BaseFragmentByWorkerId(String workerId) {
        return null;
    }

    public H5Session getSessionByWorkerId(String workerId) {
        for (H5Session session : sessions) {
            if (workerId != null && workerId.equals(session.getServiceWorkerID())) {
                return session;
            }
        }
        return null;
    }

    public H5ProviderManager getProviderManager() {
        return providerManager;
    }
}
