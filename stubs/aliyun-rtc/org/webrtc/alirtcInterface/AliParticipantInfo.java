// Stands in for org.webrtc.alirtcInterface.AliParticipantInfo of the Aliyun RTC engine (no registry serves it).
package org.webrtc.alirtcInterface;

public class AliParticipantInfo {
    public String user_id;
    public String session;

    public String getCallId() {
        return user_id;
    }
}
