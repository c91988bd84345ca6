/*
 * Callback contract with one no-argument method that signals success.
 */
package com.renmerio.im.basesdk.socket;

public interface ClientConnBack {

    void onSuccess();

}
