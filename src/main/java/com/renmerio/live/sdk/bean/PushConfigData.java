/*
 * Declares an empty class with no fields, methods or constructor of its own.
 */
package com.renmerio.live.sdk.bean;

public class PushConfigData {
}
