/*
 * Declares only one public static string constant, SDKINFOR.
 */
package com.renmerio.imuikit.adapter.provider.version;

public class SdkVersionManager {

    public static final String SDKINFOR = "";
}
