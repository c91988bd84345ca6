/*
 * Declares a start and stop pair for monitors to implement.
 */
package com.altenex.dggdokit.base;

public interface BaseMonitor {

    void start();

    void stop();
}
