/*
 * Extends the shared callback with success and failure hooks; the coded and HTTP failure variants
 * default to doing nothing.
 */
package com.renmerio.login.widget;

public interface CallBack<T> extends com.renmerio.callback.CallBack<T> {

    void onSuccess(T data);

    void onFailure(String message);

    /**
     * Empty default, so implementers that need the code must override it.
     */
    default void onFailure(String message, int code){}

    default void onFailureByHttp(String message){}
}
