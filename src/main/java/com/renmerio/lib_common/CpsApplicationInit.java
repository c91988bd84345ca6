/*
 * An interface with a single no-argument init() callback for implementers.
 */
package com.renmerio.lib_common;

public interface CpsApplicationInit {
    void init();
}
