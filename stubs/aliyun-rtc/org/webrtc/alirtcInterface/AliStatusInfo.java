// Stands in for org.webrtc.alirtcInterface.AliStatusInfo of the Aliyun RTC engine (no registry serves it).
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
    public String user_id;
}
