/*
 * Empty class marked deprecated, declaring no fields, methods or constructors.
 */
package com.lib.module_live.util;

@Deprecated
public class ARouteLiveManager {
}
