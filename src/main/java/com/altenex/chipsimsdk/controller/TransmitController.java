/*
 * Generic contract with a single method that transmits a value of type T.
 */
package com.altenex.chipsimsdk.controller;

public interface TransmitController<T> {
    public void transmit(T t);

}
