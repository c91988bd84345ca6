// Stands in for org.webrtc.alirtcInterface.PublisherInfo of the Aliyun RTC engine (no registry serves it): a remote
// publisher announced in the channel.
package org.webrtc.alirtcInterface;

public class PublisherInfo {
    public String user_id;
    public String call_id;
    public String stream_label;
    public String[] video_track_labels;
    public String audio_track_label;
    public String pull_url;
}
