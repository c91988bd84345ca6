/*
 * Holds the base URL taken from ScanHelper once, when this class first loads.
 */
package com.altenex.cp_scan.net;

import com.altenex.cp_scan.scanhelper.ScanHelper;

public class BaseUrl {
    public static   String baseUrl = ScanHelper.getInstance().getBaseUrl();
}
