/*
 * Concrete, empty presenter type used as BaseDialog's presenter bound.
 */
package com.renmerio.lib_share.bean;

public class BasePresenterImpl<V extends BaseView> extends BasePresenter<V> {
}
