/*
 * Holds a description plus id and name pairs for serviceItem and serviceItemVal, all private with
 * no accessors.
 */
package com.dalmevia.flutter.reform.bean;

public class ServiceItemsBean {

    private String description;

    private String serviceItemId;
    private String serviceItemName;
    private String serviceItemValId;
    private String serviceItemValName;
}
