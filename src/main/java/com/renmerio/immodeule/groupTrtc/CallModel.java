package com.renmerio.immodeule.groupTrtc;

import java.util.List;

/**
 * One signalling step of a group call: what was done (action), by whom, in which group and room, and whom it
 * invites. TRTCCalling keeps the last one it sent and copies it for the next.
 */
public class CallModel implements Cloneable {

    public int action;
    public String callId;
    public String sender;
    public String groupId;
    public int roomId;
    public int callType;
    public List<String> invitedList;
    public String data;

    /**
     * A shallow copy: the copy shares invitedList with the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CallModel{action=" + action + ", callId='" + callId + "', sender='" + sender + "', groupId='" + groupId
                + "', roomId=" + roomId + ", callType=" + callType + ", invitedList=" + invitedList + "}";
    }
}
