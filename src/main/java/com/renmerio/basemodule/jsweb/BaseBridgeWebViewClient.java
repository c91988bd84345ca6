/*
 * Lets bridge pages hand some URL schemes to other apps before the bridge's own URL handling runs.
 * alipays links open an external app if one can handle them, and otherwise show a toast asking the
 * user to install it. tel: links open the dialer, and mqqwpa: links are started as a view intent.
 * Other URLs, and any exception raised while handling these, go to the parent client. When a page
 * finishes, image blocking is lifted so deferred images load.
 */
package com.renmerio.basemodule.jsweb;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;

public class BaseBridgeWebViewClient extends BridgeWebViewClient {


    public BaseBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            LogUtils.d("api", "url:" + url);
            // Returning true for the three handled prefixes stops the web view from loading those
            // URLs as pages.
            if (url.startsWith("alipays")) {
                //如果安装支付宝则打开
                if (isAliPayInstalled(view.getContext())) {
                    startAliPay(view.getContext(), url);
                } else {
                    ToastUtils.showLong("请安装支付宝");
                }
                return true;
            } else if (url.startsWith("tel:")) {
                call(view.getContext(), url);
                return true;
            } else if (url.startsWith("mqqwpa:")) {
                startAliPay(view.getContext(), url);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.shouldOverrideUrlLoading(view, url);
    }


    /**
     * The resolve check runs on a bare ACTION_DIAL intent, before the tel: data is set, so the
     * dialer starts only when some activity handles dialing at all; an ActivityNotFoundException
     * at launch is ignored.
     */
    public static void call(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            intent.setData(Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 判断是否安装支付宝
     *
     * @param context env
     * @return statu
     */
    public boolean isAliPayInstalled(Context context) {
        // A non-null component means some installed activity can view this fixed alipays URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public void startAliPay(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets this start from a non-activity Context, and CLEAR_TASK clears any existing
        // task of the target first; a failed launch throws into the caller's catch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebSettings webSettings = view.getSettings();
        webSettings.setBlockNetworkImage(false);
        if (!webSettings.getLoadsImagesAutomatically()) {
            webSettings.setLoadsImagesAutomatically(true);
        }
        super.onPageFinished(view, url);
    }
}
