/*
 * Declares no methods; MainApiHelp passes its class to RxHttpUtils.createApi.
 */
package com.renmerio.module_main.apiseivice;

public interface MainApi {
}
