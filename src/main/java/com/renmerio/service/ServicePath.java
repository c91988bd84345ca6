/*
 * Holds a route path string constant for the service chat activity.
 */
package com.renmerio.service;

/**
 * description：ServicePath
 */
public class ServicePath {

    public final static String ACTIVITY_CP_IM_CHAT_SERVICE = "/service_im/chat_service_activity";
}
