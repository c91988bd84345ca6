/*
 * Declares an empty class with no members.
 */
package com.altenex.chipsimsdk.utils;

public class RouteServiceManager {
}
