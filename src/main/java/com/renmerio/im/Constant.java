/*
 * Holds one shared path string, CPS_IM_PATH, for other code to reference.
 */
package com.renmerio.im;

public class Constant {
    public static final String CPS_IM_PATH = "/cps_im/chat_client_activity";
}
