/*
 * Router path strings for the preview pages and a car-service entry; both page paths share one
 * prefix.
 */
package com.renmerio.preview.route;

public final class RoutePath {
    private static final String BASE_PATH = "/preview/android/";

    public static final String PATH_FILE_PREVIEW_WEB = BASE_PATH + "FilePreviewActivity";
    public static final String PATH_DOWNLOAD_FILE = BASE_PATH + "CpsFileDownloadPage";

    public static final String BASE_CAR_SERVICE = "/base/car_service";
}
