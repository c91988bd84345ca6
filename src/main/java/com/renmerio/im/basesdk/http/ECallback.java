/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.renmerio.im.basesdk.http;

public class ECallback {
}
