/*
 * Public-field wrapper that nests a single data string under KPosttDemand.
 */
package com.renmerio.lib_common.bean;

public class SaveKPosttDemand {

    public KPosttDemandData KPosttDemand;

    public static class KPosttDemandData {
        public String data;
    }
}
