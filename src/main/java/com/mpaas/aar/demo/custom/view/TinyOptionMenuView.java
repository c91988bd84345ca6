/*
 * Mini program capsule menu view that only keeps the Context it was built with and returns it from
 * getContext.
 */
package com.mpaas.aar.demo.custom.view;

import android.content.Context;

import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;

/**
 * 小程序右上角的胶囊菜单
 */
public class TinyOptionMenuView extends AbsTinyOptionMenuView {

    private final Context context;

    public TinyOptionMenuView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
