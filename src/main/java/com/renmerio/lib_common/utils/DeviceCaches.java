/*
 * Takes a snapshot of screen and system-bar measurements from ImmersionBar for an activity and
 * stores it in an MMKV store named "DeviceCaches". Later reads then need no activity. Until
 * setInstance has run, the getters return false or 0.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

/**
 * 缓存device 状态
 */
public class DeviceCaches {
    private final static String CACHES = "DeviceCaches";

    /**
     * Every instance opens the same MMKV ID, so values written through one instance can be read
     * through another, and they persist between launches.
     */
    private final  MMKV mmkv =MMKV.mmkvWithID(CACHES);

    /**
     * Overwrites all nine entries on each call, so the most recent activity's values win.
     */
    public void setInstance(Activity activity){

        mmkv.putBoolean("hasNotchScreen", ImmersionBar.hasNotchScreen(activity));
        mmkv.putInt("getNotchHeight", ImmersionBar.getNotchHeight(activity));
        mmkv.putInt("getActionBarHeight", ImmersionBar.getActionBarHeight(activity));
        mmkv.putBoolean("hasNavigationBar", ImmersionBar.hasNavigationBar(activity));
        mmkv.putInt("getNavigationBarHeight", ImmersionBar.getNavigationBarHeight(activity));
        mmkv.putInt("getNavigationBarWidth", ImmersionBar.getNavigationBarWidth(activity));
        mmkv.putInt("getStatusBarHeight", ImmersionBar.getStatusBarHeight(activity));

        // These two flags come from ImmersionBar without the activity.
        mmkv.putBoolean("isSupportStatusBarDarkFont", ImmersionBar.isSupportStatusBarDarkFont());
        mmkv.putBoolean("isSupportNavigationIconDark", ImmersionBar.isSupportNavigationIconDark());

    }
    /**
     * 判断是否有刘海屏
     */
    public boolean hasNotchScreen(){
        return mmkv.getBoolean("hasNotchScreen",false);
    }
    /**
     * 获取刘海屏高度
     */
    public int getNotchHeight(){
        return mmkv.getInt("getNotchHeight",0);
    }
    public int getActionBarHeight(){
        return mmkv.getInt("getActionBarHeight",0);
    }
    public boolean hasNavigationBar(){
        return mmkv.getBoolean("hasNavigationBar",false);
    }
    public int getNavigationBarHeight(){
        return mmkv.getInt("getNavigationBarHeight",0);
    }

    public int getStatusBarHeight(){
        return mmkv.getInt("getStatusBarHeight",0);
    }

    /**
     * 获取是否支持状态栏字体变色
     */
    public boolean isSupportStatusBarDarkFont(){
        return mmkv.getBoolean("isSupportStatusBarDarkFont",false);
    }
    /**
     * 获取是否支持底部导航栏图标变色
     */
    public boolean isSupportNavigationIconDark(){
        return mmkv.getBoolean("isSupportNavigationIconDark",false);
    }



}
