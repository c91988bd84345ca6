/*
 * Starts one-tap login setup through GlobalConfiguration.initOneQuickLogin when a broadcast
 * arrives and mobile data reads as enabled. isMobileEnabled2 reads that setting by reflectively
 * invoking ConnectivityManager's getMobileDataEnabled, and treats any failure of that lookup as
 * enabled. Two further checks, one by the TYPE_MOBILE network type and one by scanning every
 * network, call the same setup when a mobile connection is CONNECTED.
 */
package com.renmerio.login.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.renmerio.login.common.GlobalConfiguration;

import java.lang.reflect.Method;

import net.altenex.dggutil.LogUtils;

public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * 移动数据打开时初始化一键登录
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are not read; only the current mobile data setting
        // decides.
        if (isMobileEnabled2(context)) {
            GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
        }
    }

    public static boolean isMobileEnabled2(Context context) {
        boolean isMobileEnabled;
        Method method;
        Object object;
        try {
            // The method is found by name and made accessible, so a missing method, access error
            // or null result ends in the catch.
            method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            object = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            isMobileEnabled = (Boolean) method.invoke(object);
            return isMobileEnabled;
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back to true means onReceive still starts login setup whenever the setting
            // cannot be read.
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void checkState_21(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobNetInfo != null && mobNetInfo.getState() == NetworkInfo.State.CONNECTED) {
            LogUtils.e("checkState_21 → 网络状态发生变化--------------------->移动运营商 已连接");
            GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkState_21orNew(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] nets = connMgr.getAllNetworks();
        for (Network net : nets) {
            NetworkInfo mMobile = connMgr.getNetworkInfo(net);
            // Each connected network named MOBILE makes its own setup call, so two such networks
            // mean two calls.
            if (mMobile != null && mMobile.getTypeName() != null && mMobile.getTypeName().equals("MOBILE") && mMobile.getState() == NetworkInfo.State.CONNECTED) {
                LogUtils.e("checkState_21orNew → 网络状态发生变化--------------------->移动运营商 已连接");
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
            }
        }
    }
}
