/*
 * Holds one public, mutable user id field with no accessors or behaviour.
 */
package com.renmerio.im.basesdk.bean;

public class AlertSettingBean {
    public String userId;
}
