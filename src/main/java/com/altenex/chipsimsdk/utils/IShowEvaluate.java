/*
 * Declares a single callback, evaluate, with no arguments or result.
 */
package com.altenex.chipsimsdk.utils;

public interface IShowEvaluate {
    void evaluate();
}
