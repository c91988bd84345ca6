// Stand-in for the UC web engine's service-worker hook. There is no UC engine here: no request is intercepted (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebulauc.impl.serviceworker;

import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.provider.H5ServiceWorkerControllerProvider;
import com.alipay.mobile.nebula.webview.APWebResourceRequest;

public class H5ServiceWorkerControllerProviderImpl implements H5ServiceWorkerControllerProvider {
    @Override
    public WebResourceResponse shouldInterceptRequest4ServiceWorker(APWebResourceRequest request) {
        return null;
    }
}
