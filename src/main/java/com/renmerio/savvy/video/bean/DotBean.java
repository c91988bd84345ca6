/*
 * Serializable holder for a time label and its content text; the fields are private and only
 * getters exist, so values are set outside ordinary calls, such as by deserialization.
 */
package com.renmerio.savvy.video.bean;

import java.io.Serializable;

public class DotBean implements Serializable {

    /**
     * 时间
     */
    private String time;

    /**
     * 内容
     */
    private String content;

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
