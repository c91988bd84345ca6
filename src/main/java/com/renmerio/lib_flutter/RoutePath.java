/*
 * Holds the route path string of the Flutter entry screen.
 */
package com.renmerio.lib_flutter;

public class RoutePath {
    //flutter 入口
    public static final String FLUTTER_PATH = "/flutter/main";
}
