/*
 * Holds the base URL that MainApiHelp passes to RxHttpUtils for MainApi.
 */
package com.renmerio.module_main.apiseivice;

public class ConstantUrl {
    public static String TEST_Main_URL = "https://gateway.example/c-middle-service-api/";
}
