// Stand-in for the H5 container's title bar base: the page it belongs to and the events it sends the page (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.view;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;

public abstract class AbsTitleView implements H5TitleView {
    private H5Page h5Page;

    @Override
    public void setH5Page(H5Page h5Page) {
        this.h5Page = h5Page;
    }

    protected H5Page getH5Page() {
        return h5Page;
    }

    /** Back: the page's history first, then the session closes. */
    protected void invokePageBackEvent() {
        if (h5Page == null) {
            return;
        }
        if (h5Page.getWebView() != null && h5Page.getWebView().canGoBack()) {
            h5Page.getWebView().goBack();
        } else if (h5Page.getSession() != null) {
            h5Page.getSession().exitSession();
        }
    }

    /** A title bar option was tapped: the page gets the optionMenu event with the item's index. */
    protected void invokeOptionClickEvent(int index, boolean fromMenu) {
        if (h5Page == null || h5Page.getBridge() == null) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("index", index);
        data.put("fromMenu", fromMenu);
        h5Page.getBridge().sendDataWarpToWeb("optionMenu", data, null);
    }

    /** The bar's look changed (colour, alpha); nothing here listens for it. */
    protected void notifyTitleBarChanged() {
    }
}
