/*
 * Declares one no-argument callback, suc, returning nothing.
 */
package com.renmerio.imuikit.utils;

public  interface CallBack {
    void  suc();
}
