// Stands in for org.webrtc.alirtcInterface.AliUnPublisherInfo of the Aliyun RTC engine (no registry serves it).
package org.webrtc.alirtcInterface;

public class AliUnPublisherInfo {
    public String user_id;
    public String call_id;
    public String stream_label;
}
