/*
 * Reports whether the active network is connected, either for a given Context or for the context
 * held by RxHttpUtils.
 */
package com.altenex.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.altenex.library.RxHttpUtils;

public class NetUtils {

    public static boolean isNetworkConnected() {
        return isNetworkConnected(RxHttpUtils.getContext());
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service, or no active network, counts as not connected.
        return info != null && info.isConnected();
    }
}
