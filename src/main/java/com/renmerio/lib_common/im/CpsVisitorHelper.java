/*
 * Declares an empty helper class with no fields or methods.
 */
package com.renmerio.lib_common.im;

public class CpsVisitorHelper {
}
