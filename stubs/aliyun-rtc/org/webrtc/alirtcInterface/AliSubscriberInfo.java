// Stands in for org.webrtc.alirtcInterface.AliSubscriberInfo of the Aliyun RTC engine (no registry serves it).
package org.webrtc.alirtcInterface;

public class AliSubscriberInfo {
    public String user_id;
    public String stream_label;
}
