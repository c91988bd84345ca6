// Stand-in for mPaaS Nebula, the mini-app and H5 container. No offline package server here: a mini-app opens the entry page of its installed record (H5AppDBService) in H5Activity, which runs the registered H5 plugins for the JS API calls of its pages (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebulacore.ui.H5Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MPNebula {
    /** One registered plugin class and the actions it was registered for. */
    public static final class PluginInfo {
        public final String className;
        public final Set<String> events;

        PluginInfo(String className, Set<String> events) {
            this.className = className;
            this.events = events;
        }
    }

    private static final List<PluginInfo> PLUGINS = new ArrayList<>();
    private static H5ViewProvider viewProvider;

    public static synchronized void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
        PLUGINS.add(new PluginInfo(className, new LinkedHashSet<>(Arrays.asList(events))));
    }

    public static synchronized List<PluginInfo> getPlugins() {
        return new ArrayList<>(PLUGINS);
    }

    public static void setCustomViewProvider(H5ViewProvider provider) {
        viewProvider = provider;
    }

    public static H5ViewProvider getCustomViewProvider() {
        return viewProvider;
    }

    public static void startApp(String appId) {
        startApp(appId, new Bundle());
    }

    public static void startApp(String appId, Bundle params) {
        start(params, appId, null);
    }

    public static void startUrl(String url) {
        startUrl(url, new Bundle());
    }

    public static void startUrl(String url, Bundle params) {
        start(params, null, url);
    }

    private static void start(Bundle params, String appId, String url) {
        Context context = application();
        // The start parameters become the page's intent extras, as the container's pages read them.
        Intent intent = new Intent(context, H5Activity.class)
                .putExtras(params == null ? new Bundle() : params)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (appId != null) {
            intent.putExtra(H5Activity.EXTRA_APP_ID, appId);
        }
        if (url != null) {
            intent.putExtra(H5Activity.EXTRA_URL, url);
        }
        context.startActivity(intent);
    }

    /** No app center to ask: every known app is current. */
    public static void updateAllApp(MpaasNebulaUpdateCallback callback) {
        callback.onResult(true, false);
    }

    public static void updateApp(Map<String, String> apps, MpaasNebulaUpdateCallback callback) {
        callback.onResult(true, false);
    }

    public static void updateApp(Map<String, String> apps, MpaasNebulaUpdateCallback callback, boolean forceRpc) {
        updateApp(apps, callback);
    }

    public static void deleteAppInfo(String appId) {
        H5AppDBService.get().deleteAppInfo(appId);
    }

    /** Installs the newest known record of the app; false when none is known. */
    public static void installApp(String appId, MpaasNebulaInstallCallback callback) {
        AppInfo info = H5AppDBService.get().getAppInfo(appId);
        if (info != null && info.version != null && info.version.equals(H5AppDBService.get().getInstalledApp().get(appId))) {
            callback.onAppHasInstalled(appId, info.version);
            return;
        }
        if (info != null) {
            H5AppDBService.get().saveAppInfo(info, true);
        }
        callback.onResult(info != null, false);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to start the container from", e);
        }
    }
}
