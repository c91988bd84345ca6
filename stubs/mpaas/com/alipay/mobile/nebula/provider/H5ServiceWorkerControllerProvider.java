// Stand-in for the H5 container's service-worker request hook (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.webview.APWebResourceRequest;

public interface H5ServiceWorkerControllerProvider {
    WebResourceResponse shouldInterceptRequest4ServiceWorker(APWebResourceRequest request);
}
