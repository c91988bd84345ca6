/*
 * Generic contract with a single method that copies a value of type T.
 */
package com.altenex.chipsimsdk.controller;

public interface CopyController<T> {
    public void copy(T t);


}
