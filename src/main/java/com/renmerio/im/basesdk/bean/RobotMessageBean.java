/*
 * Holds the resultId of a robot reply, readable through a getter only.
 */
package com.renmerio.im.basesdk.bean;

/**
 * 机器人回复的结果，resultId 用来回传点评
 */
public class RobotMessageBean {
    private String resultId;

    public String getResultId() {
        return resultId;
    }
}
