/*
 * Keeps its view through a WeakReference, so the presenter does not keep the view alive. getView
 * returns null before attachView, after detachView or once the view is collected.
 */
package com.renmerio.lib_share.bean;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {
    protected Reference<V> viewRef; //View接口类型的弱引用
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view); //建立相互的关联
    }

    /**
     * 获取到View接口
     * @return
     */
    protected V getView() {
        if (viewRef != null)
        return viewRef.get();
        else
            return null;
    }

    //解除关联
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

}
