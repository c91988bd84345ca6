/*
 * View contract for presenters, exposing only the view's Context.
 */
package com.renmerio.lib_share.bean;

import android.content.Context;

public interface BaseView {

    /**
     * 获得上下文参数
     *
     * @return
     */
    Context getContext();

}
