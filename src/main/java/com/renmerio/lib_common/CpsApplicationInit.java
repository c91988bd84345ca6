package com.renmerio.module_main.application;

/**
 * Single-method startup hook; implementers put their init work in init().
 */
public interface CpsApplicationInit {
    void init();
}
