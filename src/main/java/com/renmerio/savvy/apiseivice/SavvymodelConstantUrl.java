/*
 * Holds two URL strings that start as path suffixes; the static block prefixes both with
 * CpsConstant.getAppBaseUrl() once, when the class is first initialized.
 */
package com.renmerio.savvy.apiseivice;

import com.renmerio.lib_common.CpsConstant;

public class SavvymodelConstantUrl {

     public static   String   TEST_URL ="/crisps-c-middle-service-api//nk/must_understand/v2/";
     public static   String   TEST_URL_COMMENT  ="/crisps-c-middle-service-api/yk/must_understand/v2/";



    static {
        TEST_URL= CpsConstant.getAppBaseUrl()+TEST_URL;
        TEST_URL_COMMENT=CpsConstant.getAppBaseUrl()+TEST_URL_COMMENT;

    }
}
