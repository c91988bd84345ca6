/*
 * Shows one order's bottom sheet in an embedded web page and, while it awaits confirmation, lets
 * the user confirm or reject it natively. onCreate configures the bridge WebView and attaches its
 * clients before the first load. It then wires a view model whose LiveData drive three things: the
 * bottom action bar, a loading dialog, and closing the screen with RESULT_OK once the sheet's
 * status changes. Load failures swap the page for a local error page, and clickError reloads the
 * original URL.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.jsbridge.CpsBridgeWebViewClient;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.LoadingView;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.LoadingFragmentDialog;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.databinding.ActivityBottomSheetDetailBinding;
import com.dalmevia.module_order_v2.viewmodel.BottomSheetDetailsViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.NetworkUtils;

public class BottomSheetDetailActivity extends OrderBaseActivity {

    /**
     * View binding inflated in onCreate; every view and web call below goes through it, so nothing
     * may touch it before setContentView.
     */
    private ActivityBottomSheetDetailBinding binding;

    /**
     * Read once from the launch intent and reused both for the H5 URL and for the view model
     * query.
     */
    private String originOrderId;
    //webviewClient 错误跳转页面
    boolean isError = false;

    /**
     * The order id travels as the "originOrderId" extra, which onCreate reads back before anything
     * is loaded. Started for a result with request code 100, so a status change reaches the
     * caller's onActivityResult.
     */
    public static void startBottomSheetDetailActivity(Activity activity, String originOrderId) {
        DGGRouter.getInstance().build("/cpsc/order/sheetDetail")
                .withString("originOrderId", originOrderId)
                .navigation(activity, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the QAPM measurement covers the whole creation,
        // and activityCreateEndIns at the end closes it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        binding = ActivityBottomSheetDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        originOrderId = getIntent().getStringExtra("originOrderId");
        // Settings and both clients are installed before loadingWebUrl, so the first request
        // already runs with DOM storage, geolocation and the error handling below.
        settingConfig();
        setWebChromeClient();
        setClient();
        loadingWebUrl();
        binding.pageBack.setOnClickListener(v -> {
            finish();
        });
        // The view model is bound to this activity and order id; its LiveData observers are tied
        // to this lifecycle and stop delivering once it is destroyed.
        final BottomSheetDetailsViewModel model = BottomSheetDetailsViewModel.create(this, originOrderId);
        model.getSheetDetails().observe(this, bean -> {
            // Skips updates that arrive after the activity has left the task stack, so views of a
            // finishing screen are not changed.
            if (!ActivityUtils.isActivityExistsInStack(this)) {
                return;
            }
            // Only a sheet waiting for confirmation shows the bottom bar, whose buttons call
            // confirm and reject; any other state hides it and keeps just the title.
            if (bean.isWaitConfirm()) {
                binding.bottomRoot.setVisibility(View.VISIBLE);
                binding.bottomSheetTitle.setText("确定底单");
                binding.btnConfirmSheet.setOnClickListener(v -> {
                    model.confirm();
                });
                binding.btnSheetTurnDown.setOnClickListener(v -> {
                    model.reject();
                });
            } else {
                binding.bottomRoot.setVisibility(View.GONE);
                binding.bottomSheetTitle.setText("业务底单");
            }
        });
        // A true value means confirm or reject succeeded; RESULT_OK reaches the caller through
        // request code 100 before the screen closes. A false value is ignored.
        model.getSheetStatusChange().observe(this, aBoolean -> {
            if (aBoolean) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // The dialog is shown under the tag "loading" and looked up by that same tag to dismiss
        // it; showNow commits at once, so a hide that follows right after can find it.
        model.getLoadingLive().observe(this, showState -> {
            if (showState) {
                new LoadingFragmentDialog().showNow(getSupportFragmentManager(), "loading");
            } else {
                Fragment loadingFragment = getSupportFragmentManager().findFragmentByTag("loading");
                if (loadingFragment instanceof LoadingFragmentDialog) {
                    ((LoadingFragmentDialog) loadingFragment).dismiss();
                }
            }
        });
        // Triggers the first sheet query; the observers above must already be registered to
        // receive its result.
        model.findBySheet();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Clears the error flag, then hands the center H5 base with the template-order-view route, the
     * order id and a token query parameter to StringUtil.buildString, in that order. The token is
     * read fresh on each call, so a retry uses the current login.
     */
    private void loadingWebUrl() {
        isError = false;
        String token = CpsUserHelper.getToken();
        String url = "/#/template-order-view?orderId=";
        url = StringUtil.buildString(CpsConstant.getCenterServiceH5Url() + url, originOrderId, "&token=" + token);
        Tracker.loadUrl(binding.bridgeView, url);
    }

    private void setWebChromeClient() {
        binding.bridgeView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            //获取网页LBS定位权限
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to whatever origin asks, without a prompt; retain is false, so
                // the grant is not remembered and the next request comes back here.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //页面进度回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                // The threshold is exclusive: a progress of 96 hides the loading overlay and stops
                // its animation, while 95 or less keeps it visible.
                if (newProgress > 95) {
                    LoadingView loadingView = (LoadingView) BottomSheetDetailActivity.this.findViewById(R.id.mloadingView);
                    loadingView.stopByUser();
                    BottomSheetDetailActivity.this.findViewById(R.id.mloadingLy).setVisibility(View.GONE);
                } else {
                    BottomSheetDetailActivity.this.findViewById(R.id.mloadingLy).setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            // Returning true marks the message as handled, which stops the page's console output
            // from being logged.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                //屏蔽H5控制台输出
                return true;
            }
        });
    }

    private void setClient() {
        // Extends the bridge's own client, and each override calls super first so the JS bridge
        // keeps handling its messages.
        binding.bridgeView.setWebViewClient(new CpsBridgeWebViewClient(binding.bridgeView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Offline, any failing request replaces the page; when connected, only a
                // main-frame failure does, so a broken image or script leaves the page in place.
                // Both checks can fire for one error.
                if (!NetworkUtils.isConnected()) {
                    Tracker.loadUrl(view, "about:blank");
                    setErrorPage("403");
                }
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
                // Resends a form POST at once instead of asking the user.
                resend.sendToTarget();
            }
        });
    }

    /**
     * 设置页面配置
     */
    private void settingConfig() {
        // Mixed content is set to compatibility mode at several points below; each call sets the
        // same value.
        BridgeWebView webView = binding.bridgeView;
        webView.getSettings().setDomStorageEnabled(true);
        webView.setDefaultHandler(new DefaultHandler());
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        //开启定位功能
        String dir = this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        // The geolocation database lives in a private app directory named "database", which must
        // be set for setGeolocationEnabled to work.
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setGeolocationEnabled(true);
        WebSettings webSetting = webView.getSettings();
        //自适应屏幕
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //设置编码格式
        webSetting.setDefaultTextEncodingName("UTF-8");
        //是否允许内容提供程序访问
        webSetting.setAllowContentAccess(true);
        //分别是是否允许访问本地文件和来自 file scheme 的 URL 是否可以访问本地文件协议源
        webSetting.setAllowFileAccess(true);
        // File URLs may not read other files or reach other origins, even though plain file access
        // stays on for the local error page.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setBlockNetworkImage(false);
    }


    /**
     * 设置错误页面
     *
     * @param errorCode
     */
    protected void setErrorPage(String errorCode) {
        // Posting to the UI thread lets callers off the main thread use this too; the flag and
        // page change happen together there.
        runOnUiThread(() -> {
            isError = true;
            // Clearing history keeps back navigation from returning to the failed page.
            binding.bridgeView.clearHistory();
            Tracker.loadUrl(binding.bridgeView, "file:///android_asset/error_page.html");

        });
    }

    /**
     * 网络错误页面点击加载
     *
     * @param s
     */
    @JavascriptInterface
    public void clickError(String s) {
        // A JavascriptInterface method runs on a WebView background thread, so the reload is
        // posted to the view's UI handler after a 10 ms delay.
        binding.bridgeView.postDelayed(BottomSheetDetailActivity.this::loadingWebUrl, 10);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each lifecycle and key override reports to QAPM around the super call and changes no
        // behavior.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
