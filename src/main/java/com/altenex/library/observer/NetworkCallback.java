package com.altenex.library.observer;

/**
 * Told when a request is not sent because the network is down.
 */
public interface NetworkCallback {
    void onNetWorkFailed(String error);
}
