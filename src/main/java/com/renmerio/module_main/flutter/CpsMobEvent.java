/*
 * Holds the constant "cps_mobEvent" and an instance method taking a FlutterActivity and a
 * parameter map.
 */
package com.renmerio.module_main.flutter;

import io.flutter.embedding.android.FlutterActivity;

import java.util.HashMap;

public class CpsMobEvent {

    public static final String CPS_MOB_EVENT = "cps_mobEvent";
    public void setCpsMobEvent(FlutterActivity activity, HashMap<String, Object> params) {
    }

}
