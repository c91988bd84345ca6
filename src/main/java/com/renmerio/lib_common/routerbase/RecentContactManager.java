/*
 * Empty class with no fields or methods.
 */
package com.renmerio.lib_common.routerbase;

public class RecentContactManager {

}
