/*
 * Renders one voucher record inside a WebView. register() loads a bundled HTML page and sets a
 * client that intercepts link navigation. When the page finishes loading, the client passes the
 * record to the page's create_table JavaScript function. viewConversionBitmap draws the WebView's
 * current content into a bitmap.
 */
package com.altenex.dggbookpage.web;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.applog.tracker.Tracker;
import com.altenex.dggbookpage.bean.FinanceTaxVoucherBean;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient;

public class WebViewHelper {
    private WebView webView;
    FinanceTaxVoucherBean financeTaxVoucherBean;

    public WebViewHelper(WebView webView, FinanceTaxVoucherBean financeTaxVoucherBean) {
        this.webView = webView;
        this.financeTaxVoucherBean = financeTaxVoucherBean;
    }

    /**
     * Loads the bundled index.html. Once it finishes, create_table is called with the voucher as
     * Gson JSON inside a quoted string literal. JavaScript must stay enabled for that call.
     */
    public WebViewHelper register() {
        Tracker.loadUrl(webView, "file:///android_asset/html/index.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new QAPMWebViewClient(0) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tracker.loadUrl(view, url);
                // Returning true stops WebView's own navigation; the URL is instead loaded through
                // Tracker into the same view.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Gson is applied twice. The inner call gives the object JSON, and the outer call
                // turns that text into an escaped, quoted string literal, so {"a":1} becomes
                // "{\"a\":1}" and create_table receives a string that it must parse itself. This
                // runs after every finished load, including loads made through
                // shouldOverrideUrlLoading.
                Tracker.loadUrl(webView, "javascript:create_table(" + new Gson().toJson(new Gson().toJson(financeTaxVoucherBean)) + ")");
            }
        });
        return this;
    }

    public void loadJs(FinanceTaxVoucherBean financeTaxVoucherBean) {

    }


    public Bitmap viewConversionBitmap() {
        int defaultWidth = webView.getWidth();
        int defaultHeight = webView.getHeight();
        // The bitmap uses the view's current size; createBitmap throws IllegalArgumentException if
        // the WebView has not been laid out and width or height is 0.
        Bitmap bmp = Bitmap.createBitmap(defaultWidth, defaultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Filling with white first means transparent parts of the page come out white instead of
        // clear.
        canvas.drawColor(Color.WHITE);
        webView.layout(0, 0, defaultWidth, defaultHeight);
        webView.draw(canvas);
        return bmp;
    }
}
