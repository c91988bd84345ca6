/*
 * Defines a no-argument action with no result, usable as a lambda.
 */
package com.renmerio.lib_common.functions;

@FunctionalInterface
public interface DggFunction {
    void apply();
}
