/*
 * Generic single-method callback that receives one result value of type T.
 */
package com.renmerio.im.basesdk.database;

public interface TaskCallback<T> {
    void callback(T t);
}
