// Stand-in for the H5 container's holder of the service-worker request hook (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

public class ServiceWorkerControllerProviderProxy {
    private static final ServiceWorkerControllerProviderProxy INSTANCE = new ServiceWorkerControllerProviderProxy();
    private H5ServiceWorkerControllerProvider h5Provider;

    public static ServiceWorkerControllerProviderProxy getInstance() {
        return INSTANCE;
    }

    public void setH5Provider(H5ServiceWorkerControllerProvider provider) {
        this.h5Provider = provider;
    }

    public H5ServiceWorkerControllerProvider getH5Provider() {
        return h5Provider;
    }
}
