/*
 * String constants for user types; each value equals its own constant name.
 */
package com.altenex.chipsimsdk.bean;

public class ImUserTypeContent {
    public static final String MERCHANT_M = "MERCHANT_M";
    public static final String MERCHANT_B = "MERCHANT_B";
    public static final String MERCHANT_S = "MERCHANT_S";
    public static final String ORDINARY_USER = "ORDINARY_USER";
}
