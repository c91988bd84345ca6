/*
 * Holds keyboard-function settings in one lazily created shared instance: a router callback, a
 * function-click listener, the full function icon list and the frequently used subset. Both lists
 * start from DefaultFunctionIcon defaults, and the chainable setters replace them.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import com.altenex.chipsimsdk.utils.RouterCallback;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;
import com.altenex.chipsimsdk.widgets.keybord.function.OnFunClickListener;

import java.util.List;

public class CpsKeyBordConfig {
    private RouterCallback routerCallback;
    private static CpsKeyBordConfig cpsKeyBordConfig;
    private OnFunClickListener listeners;
    private List<DefaultFunctionIcon>beans = DefaultFunctionIcon.getDefaultFunctionIcons();
    /**
     * The frequently used subset, built by DefaultFunctionIcon.setFastC(false) when the instance
     * is created.
     */
    private  List<DefaultFunctionIcon>fastBeans = DefaultFunctionIcon.setFastC(false);//常用功能选择

    public RouterCallback getRouterCallback() {
        return routerCallback;
    }

    public void setRouterCallback(RouterCallback routerCallback) {
        this.routerCallback = routerCallback;
    }

    public OnFunClickListener getOnFunctionClickListeners() {
        return listeners;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, so settings
     * made through it are seen by every later caller.
     */
    public static CpsKeyBordConfig with() {
        if (cpsKeyBordConfig == null) {
            cpsKeyBordConfig = new CpsKeyBordConfig();
        }
        return cpsKeyBordConfig;
    }

    public List<DefaultFunctionIcon> getBeans() {
        return beans;
    }

    public List<DefaultFunctionIcon> getFastBeans() {
        return fastBeans;
    }

    public CpsKeyBordConfig setKeyBordBean(List<DefaultFunctionIcon> beans) {
        this.beans = beans;
        return this;
    }

    public CpsKeyBordConfig setFastKeyBordBean(List<DefaultFunctionIcon> fastBeans) {
        this.fastBeans = fastBeans;
        return this;
    }

    public CpsKeyBordConfig setFunctionClickListener(OnFunClickListener onFunctionClickListener) {
        this.listeners = onFunctionClickListener;
        return this;
    }
}
