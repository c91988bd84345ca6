/*
 * Wraps a single string id with a getter and setter; the field itself is package-private.
 */
package com.renmerio.lib_common.bean;

public class ChatServiceBean {

    /**
     * 客服imId
     */
    String imId;


    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
}
