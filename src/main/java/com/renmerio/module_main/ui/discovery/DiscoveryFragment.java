/*
 * Shows the discovery web page (the base URL plus "/found") in a bridge-enabled WebView. initView
 * tags the user agent with app info as JSON, exposes this fragment to page script as "android" and
 * installs a client that swaps failed loads for a bundled error page; clickError, called from page
 * script, reloads the discovery URL. initListener registers two bridge handlers: one opens a given
 * URL in a web screen, and the other navigates to a native route and, on first use, starts
 * listening for a password-change event that logs the user out.
 */
package com.renmerio.module_main.ui.discovery;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.basemodule.fragment.DggLazyFragment;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.jsbridge.CpsBridgeWebViewClient;
import com.renmerio.lib_common.jsbridge.JsParams;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.module_main.R;
import com.renmerio.module_main.databinding.FragmentDiscoveryBinding;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.NetworkUtils;

/**
 * description: 发现
 */

public class DiscoveryFragment extends DggLazyFragment<FragmentDiscoveryBinding, MvvmBaseViewModel> {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructed the fragment.
     */
    private Handler handler = new Handler();
    public String URL_FOUND = CpsConstant.getBaseUrl() + "/found";
    private String errorPage = "file:///android_asset/error_page.html";
    /**
     * Keeps the password-change observer from being added more than once per fragment.
     */
    private boolean changPasswordObserved = false;

    /**
     * Called from page script through the "android" interface. WebView runs such calls on a
     * background thread, so the reload is posted to the handler 10 ms later.
     */
    @JavascriptInterface
    public void clickError(String data){
        Log.d("====>","交互成功："+data);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingWebUrl();
            }
        },10);
    }

    private void loadingWebUrl() {
        Tracker.loadUrl(viewDataBinding.jsDiscoveryWebView, URL_FOUND);
    }

    @Override
    protected void initView() {
        Map<String, String> map = new HashMap<>();
        map.put("appCode", "CPSAPP");
        map.put("version", "1.0.0");
        map.put("platformCode", "COMDIC_PLATFORM_CRISPS");

        WebSettings settings = viewDataBinding.jsDiscoveryWebView.getSettings();
        viewDataBinding.jsDiscoveryWebView.addJavascriptInterface(this, "android");
        // Appends "AppInfo:" followed by the three entries as JSON, such as appCode CPSAPP and
        // version 1.0.0, to the existing agent string.
        settings.setUserAgentString(settings.getUserAgentString() + "AppInfo:" + new Gson().toJson(map));
        viewDataBinding.jsDiscoveryWebView.setWebViewClient(new CpsBridgeWebViewClient(viewDataBinding.jsDiscoveryWebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // With no connection, the view is blanked and the error page is loaded, whatever
                // resource failed.
                if (!NetworkUtils.isConnected()) {
                    Tracker.loadUrl(view, "about:blank");
                    setErrorPage("403");
                }
                // A main-frame failure also falls back to the error page; when offline, this can
                // run after the block above for the same error.
                if (request.isForMainFrame()) {
                    Tracker.loadUrl(view, "about:blank");
                    setErrorPage("连接超时");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // Resubmits form data on reload without asking.
                resend.sendToTarget();
            }
        });
        loadingWebUrl();
    }

    private void setErrorPage(String message) {
        // Runs 10 ms after the caller's about:blank load, and history is cleared first so the
        // error page has no earlier entries to go back to.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDataBinding.jsDiscoveryWebView.clearHistory();
                Tracker.loadUrl(viewDataBinding.jsDiscoveryWebView, errorPage);
            }
        },10);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewDataBinding.jsDiscoveryWebView.registerHandler("dgg_openNewWeb", (data, function) -> {
            try {
                // Success is reported even when urlString is missing or empty; only a thrown
                // exception reports an error to the page.
                HashMap<String, Object> map = JsParams.parseObject(data);
                if (map.containsKey("urlString")) {
                    String urlString = (String) map.get("urlString");
                    if (!TextUtils.isEmpty(urlString)) {
                        ARouterManager.nvToWeb(urlString, true);
                    }
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        viewDataBinding.jsDiscoveryWebView.registerHandler("dgg_jumpRoute", (data, function) -> {
            try {
                // The observer is tied to the host activity's lifecycle.
                if (!changPasswordObserved) {
                    LiveEventBus.get("changPassword2Delete")
                            .observe(requireActivity(), value -> LoginOutMessage.init().loginOutChang());
                    changPasswordObserved = true;
                }
                // Any parse failure or other exception in this block is caught below and returned
                // to the page as an error.
                HashMap<String, Object> map = JSON.parseObject(data, new TypeReference<HashMap>() {
                });
                String androidRouter = (String) map.get("androidRouter");
                ARouterManager.navigation(androidRouter);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_discovery;
    }
}
