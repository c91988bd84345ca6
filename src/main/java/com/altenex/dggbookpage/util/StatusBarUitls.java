package com.altenex.dggbookpage.util;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;

import com.altenex.dggbookpage.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Applies status-bar styling to an activity through ImmersionBar: the background color, dark or
 * light font, fitsSystemWindows, and a fixed font color for Flyme devices. The three-argument
 * overload delegates with fitsSystemWindows set to true. The other two overloads are identical
 * except that one takes the color as a resource id and the other as a color string. Any exception
 * thrown during setup is printed and swallowed, so a styling failure never reaches the calling
 * activity.
 */
public class StatusBarUitls {
    /**
     * 沉浸式状态栏
     */
    public static void  setImmersionBar(FragmentActivity fragmentActivity, @ColorRes int color, boolean isDarkFont) {
        /**
         *  fitsSystemWindows ：解决状态栏与布局的侵入
         */
        StatusBarUitls.setImmersionBar(fragmentActivity,color,isDarkFont,true);
    }

    public static void  setImmersionBar(FragmentActivity fragmentActivity, @ColorRes int color, boolean isDarkFont, boolean fitsSystemWindows) {
        /**
         *  fitsSystemWindows ：解决状态栏与布局的侵入
         */
        try {
            // The chain only records settings; init() applies all of them at once, so it must stay
            // the last call.
            ImmersionBar.with(fragmentActivity)
                    .statusBarColor(color)                                  //在BarHide :FLAG_SHOW_BAR 时可以设置状态栏颜色
                    .statusBarDarkFont(isDarkFont, 0.2f)           //状态栏字体是深色，不写默认为亮色
                    .fitsSystemWindows(fitsSystemWindows)                                        //解决状态栏与布局重叠的问题
                    .flymeOSStatusBarFontColor(R.color.color000000)              //针对魅族手机 flyme 修改状态栏字体颜色
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same chain as the resource-id overload, but ImmersionBar receives the color as a string.
     */
    public static void  setImmersionBar(FragmentActivity fragmentActivity, String color, boolean isDarkFont, boolean fitsSystemWindows) {
        /**
         *  fitsSystemWindows ：解决状态栏与布局的侵入
         */
        try {
            ImmersionBar.with(fragmentActivity)
                    .statusBarColor(color)                                  //在BarHide :FLAG_SHOW_BAR 时可以设置状态栏颜色
                    .statusBarDarkFont(isDarkFont, 0.2f)           //状态栏字体是深色，不写默认为亮色
                    .fitsSystemWindows(fitsSystemWindows)                                        //解决状态栏与布局重叠的问题
                    .flymeOSStatusBarFontColor(R.color.color000000)              //针对魅族手机 flyme 修改状态栏字体颜色
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
