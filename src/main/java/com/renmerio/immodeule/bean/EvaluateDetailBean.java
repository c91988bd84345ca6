package com.renmerio.immodeule.bean;

/**
 * An evaluation of a conversation.
 */
public class EvaluateDetailBean {

    private String id;

    public String getId() {
        return id;
    }
}
