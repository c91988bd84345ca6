/*
 * Declares six runtime environment constants, in declaration order.
 */
package com.renmerio.im.basesdk.sdk;

public enum RuntimeEnvEnum {

    D_DEV,
    T_TEST,
    Y_PRE,
    P_PRO,
    Y_TEST,
    K_KILL;
}
