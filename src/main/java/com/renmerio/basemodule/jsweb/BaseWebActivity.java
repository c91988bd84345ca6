/*
 * Abstract activity that hosts one BridgeWebView from the activity_jsweb layout and sets up its
 * settings, progress bar, error pages and back navigation. onCreate runs initTitleBar and then
 * registerHandler. initView configures the web view, installs both clients and calls loadJsPage
 * last, so subclasses load content only once the clients are in place. onGetBackId decides whether
 * back first walks the web history (0) or closes the activity at once (any other value).
 * setErrorPage supplies the content shown after load failures.
 */
package com.renmerio.basemodule.jsweb;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.basemodule.R;
import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.databinding.ActivityJswebBinding;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.NetworkUtils;

public abstract class BaseWebActivity extends DggBaseActivity<ActivityJswebBinding, IMvvmBaseViewModel> {
    /**
     * Set from the page title in onPageFinished; this class only logs it.
     */
    private String title;
    private final static String TAG = "BaseWebActivity";
    protected abstract void initTitleBar();

    /**
     * Called at the end of initView with the fully configured web view.
     */
    protected abstract void loadJsPage(BridgeWebView bridgeView);

    protected abstract void registerHandler();

    /**
     * 设置错误页面内容
     *
     * @param errorCode 404 403
     */
    protected abstract void setErrorPage(String errorCode);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        registerHandler();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_jsweb;
    }

    @Override
    protected void initView() {
        // DOM storage is needed by pages using localStorage or sessionStorage; DefaultHandler
        // receives bridge messages sent without a handler name.
        viewDataBinding.bridgeView.getSettings().setDomStorageEnabled(true);
        viewDataBinding.bridgeView.setDefaultHandler(new DefaultHandler());
        //设置支持网页放大功能
        viewDataBinding.bridgeView.getSettings().setDisplayZoomControls(true);
        //WebView开启mixed content
        viewDataBinding.bridgeView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //开启数据库缓存
        viewDataBinding.bridgeView.getSettings().setDatabaseEnabled(true);
        //webview 开启缓存模式
        viewDataBinding.bridgeView.getSettings().setAppCacheEnabled(true);
        // LOAD_DEFAULT uses cached copies as HTTP cache headers permit and otherwise goes to the
        // network.
        viewDataBinding.bridgeView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        viewDataBinding.bridgeView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                // Progress bar errors are swallowed; once progress hits 100 the bar is hidden, and
                // nothing in this class shows it again.
                try {
                    viewDataBinding.progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        viewDataBinding.progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }

                super.onProgressChanged(view, newProgress);
            }
        });
        // Anonymous subclass keeps the scheme interception of BaseBridgeWebViewClient and adds
        // title capture, error pages and form resubmission.
        viewDataBinding.bridgeView.setWebViewClient(new BaseBridgeWebViewClient(viewDataBinding.bridgeView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                title = view.getTitle();
                Log.i(TAG, title + "onPageFinished: ----->" + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Offline, a failure of any request, subresources included, blanks the page and
                // shows the "403" error page. Online, only a main-frame failure does so, with
                // "404"; a failed image, for example, is ignored.
                if (!NetworkUtils.isConnected()) {
                    //没网处理成空白
                    Tracker.loadUrl(view, "about:blank");
                    setErrorPage("403");
                } else {

                    if (request.isForMainFrame()) {
                        LogUtils.d("BaseWebActivity:"+request.getUrl());
                        // Loading about:blank clears the failed page before the error content is
                        // set.
                        Tracker.loadUrl(view, "about:blank");
                        setErrorPage("404");
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // A POST that would be resubmitted on reload or back is always resent without
                // asking the user.
                resend.sendToTarget();
            }
        });
        //调用JS
        loadJsPage(viewDataBinding.bridgeView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The title bar back area follows the same onBackPressed path as the system back, inside
        // the click instrumentation enter and exit calls.
        viewDataBinding.flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }
    /**
     * 0 lets the page and its history handle back first; any other value closes the activity
     * directly.
     */
    public abstract int onGetBackId();

    @Override
    protected void onLoadFailRetry() {

    }

    @Override
    public void onBackPressed() {
        // With 0 the page's userAppGoback function is called through a javascript: URL even when
        // there is no history. After that the web view goes back if it can, or the activity
        // finishes.
        if (onGetBackId()==0){
            Tracker.loadUrl(viewDataBinding.bridgeView, "javascript:userAppGoback()");
            if (viewDataBinding.bridgeView.canGoBack()) {
                viewDataBinding.bridgeView.goBack();
            } else {
                finish();
            }
        }else{
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onBackPressed for the back key, but returns true only when the web view actually
        // went back; in every other case the event goes on to the default Activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//表示按返回键 时的操作
            //此处后退按钮的作用是如果WebView的历史记录里有上一个网址，便在WebView中返回
            if (onGetBackId()==0){
                Tracker.loadUrl(viewDataBinding.bridgeView, "javascript:userAppGoback()");
                if (viewDataBinding.bridgeView.canGoBack()) {
                    viewDataBinding.bridgeView.goBack();
                    return true;
                }
            } else {
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
