// Stand-in for the H5 container's page activity: one session with one page in a WebView. A page's JS calls AlipayJSBridgeNative.call(action, paramsJson, callbackId); sendEvent hands the call to the registered plugins (interceptEvent first, then handleEvent) and the answer goes back through AlipayJSBridge._callback (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebulacore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Context;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5ErrorPageView;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class H5Activity extends FragmentActivity {
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_URL = "url";

    private static int lastSession;

    private H5WebView webView;
    private Page page;
    private Session session;
    private final List<H5SimplePlugin> plugins = new ArrayList<>();
    private final Map<H5SimplePlugin, H5EventFilter> filters = new HashMap<>();
    private final Map<H5SimplePlugin, Set<String>> registered = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params = getIntent().getExtras();
        page = new Page(getIntent().getStringExtra(EXTRA_APP_ID), params == null ? new Bundle() : params);
        session = new Session();
        H5Service.get().getSessions().push(session);
        for (MPNebula.PluginInfo info : MPNebula.getPlugins()) {
            try {
                H5SimplePlugin plugin = (H5SimplePlugin) Class.forName(info.className).getDeclaredConstructor().newInstance();
                H5EventFilter filter = new H5EventFilter();
                plugin.onPrepare(filter);
                plugins.add(plugin);
                filters.put(plugin, filter);
                registered.put(plugin, info.events);
            } catch (ReflectiveOperationException e) {
                Log.e("H5Activity", "can't create plugin " + info.className, e);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        H5ViewProvider provider = MPNebula.getCustomViewProvider();
        if (provider != null) {
            page.titleView = provider.createTitleView(this);
            if (page.titleView != null) {
                page.titleView.setH5Page(page);
                if (page.titleView.getContentView() != null) {
                    root.addView(page.titleView.getContentView());
                }
            }
        }
        webView = new H5WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "AlipayJSBridgeNative");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                JSONObject param = new JSONObject();
                param.put("url", url);
                return sendEvent("h5PageShouldLoadUrl", param, new Bridge(null));
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                JSONObject param = new JSONObject();
                param.put("url", url);
                sendEvent("h5PageStart", param, new Bridge(null));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                JSONObject param = new JSONObject();
                param.put("url", url);
                sendEvent("h5PageFinished", param, new Bridge(null));
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                page.pageData.setError(errorCode, description);
                H5ErrorPageView errorPage = (H5ErrorPageView) H5Utils.getProvider(H5ErrorPageView.class.getName());
                if (errorPage != null && errorPage.enableShowErrorPage()) {
                    errorPage.errorPageCallback(page, view, failingUrl, errorCode, description, "");
                }
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        page.loadUrl(entryUrl());
    }

    private String entryUrl() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            return url;
        }
        // This stub always loads the online fallback address, where the container serves an
        // installed offline package from local files and uses this address only while the package
        // is not on the device.
        AppInfo info = page.appId == null ? null : H5AppDBService.get().getAppInfo(page.appId);
        if (info == null || info.fallback_base_url == null) {
            return "about:blank";
        }
        String entry = info.fallback_base_url.endsWith("/") ? info.fallback_base_url + "index.html" : info.fallback_base_url;
        String target = page.params.getString("page");
        return target == null || target.isEmpty() ? entry : entry + "#" + target;
    }

    public H5Page getH5Page() {
        return page;
    }

    /** One JS API call from the page: true when a plugin intercepted or handled it. */
    public boolean sendEvent(String action, JSONObject param, H5BridgeContext context) {
        H5Event event = new H5Event(action, param, page);
        page.pageData.addJsApi(action, event.getParam().toJSONString());
        List<H5SimplePlugin> takers = new ArrayList<>();
        for (H5SimplePlugin plugin : plugins) {
            if (filters.get(plugin).hasAction(action) || registered.get(plugin).contains(action)) {
                takers.add(plugin);
            }
        }
        for (H5SimplePlugin plugin : takers) {
            if (plugin.interceptEvent(event, context)) {
                return true;
            }
        }
        for (H5SimplePlugin plugin : takers) {
            if (plugin.handleEvent(event, context)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        for (H5SimplePlugin plugin : plugins) {
            plugin.onRelease();
        }
        H5Service.get().getSessions().remove(session);
        super.onDestroy();
    }

    private final class JsBridge {
        @JavascriptInterface
        public void call(String action, String params, String callbackId) {
            runOnUiThread(() -> sendEvent(action, params == null || params.isEmpty() ? new JSONObject()
                    : JSON.parseObject(params), new Bridge(callbackId)));
        }
    }

    private final class Bridge implements H5BridgeContext {
        private final String callbackId;

        Bridge(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public Activity getActivity() {
            return H5Activity.this;
        }

        @Override
        public boolean sendBridgeResult(JSONObject result) {
            if (callbackId == null) {
                return false;
            }
            webView.evaluateJavascript("window.AlipayJSBridge && AlipayJSBridge._callback(" + JSON.toJSONString(callbackId)
                    + "," + (result == null ? "{}" : result.toJSONString()) + ")", null);
            return true;
        }
    }

    private final class Session implements H5Session {
        private final String id = "session_" + (++lastSession);

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getServiceWorkerID() {
            return page.appId;
        }

        @Override
        public H5Page getTopPage() {
            return page;
        }

        @Override
        public boolean exitSession() {
            finish();
            return true;
        }
    }

    private final class Page implements H5Page {
        final String appId;
        final Bundle params;
        final H5PageData pageData = new H5PageData();
        H5TitleView titleView;
        String url = "";

        Page(String appId, Bundle params) {
            this.appId = appId;
            this.params = params;
        }

        @Override public Activity getActivity() { return H5Activity.this; }
        @Override public H5Context getContext() { return () -> H5Activity.this; }
        @Override public H5Session getSession() { return session; }
        @Override public H5PageData getPageData() { return pageData; }
        @Override public Bundle getParams() { return params; }
        @Override public H5TitleView getH5TitleBar() { return titleView; }
        @Override public H5WebView getWebView() { return webView; }
        /**
         * Any page started with an app id counts as a mini-app in this stub, where the container
         * tells mini-apps apart from offline H5 apps, which also carry an app id.
         */
        @Override public boolean isTinyApp() { return appId != null; }
        @Override public String getTitle() { return webView.getTitle(); }
        @Override public String getUrl() { return url; }

        @Override
        public H5Bridge getBridge() {
            // The callback argument is ignored here and never called, where the container calls it
            // with the page's answer to the event.
            return (action, data, callback) -> webView.evaluateJavascript("window.AlipayJSBridge && AlipayJSBridge._event("
                    + JSON.toJSONString(action) + "," + (data == null ? "{}" : data.toJSONString()) + ")", null);
        }

        @Override
        public void loadUrl(String url) {
            this.url = url;
            pageData.setPageUrl(url);
            webView.loadUrl(url);
        }
    }
}
