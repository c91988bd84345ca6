/*
 * Picks one of two activity ids from DomainConfig's isT() flag, returning the first when it is
 * true and the second otherwise.
 */
package com.dalmevia.module_order_v2.constant;

import com.renmerio.lib_common.DomainConfig;

public class OrderConstant {

    public static String getActivityMpaasId(){
        if (DomainConfig.with().isT()) {
            //T端
            return "YOUR_T_ACTIVITY_MPAAS_ID";
        } else {
            return "YOUR_ACTIVITY_MPAAS_ID";
        }
    }
}
