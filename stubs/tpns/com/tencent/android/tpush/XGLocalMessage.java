// Stand-in for Tencent TPNS's XGLocalMessage (a push service, not served by a registry): a notification the app shows
// itself; action_type 1 opens the named activity when tapped.
package com.tencent.android.tpush;

import java.util.HashMap;
import java.util.Map;

public class XGLocalMessage {
    private int type = 1;
    private String title = "";
    private String content = "";
    private String ring_raw = "";
    private String small_icon = "";
    private String icon_res = "";
    private int notificationId;
    private int action_type = 1;
    private String activity = "";
    private final Map<String, Object> customContent = new HashMap<>();

    public void setType(int type) { this.type = type; }
    public int getType() { return type; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setContent(String content) { this.content = content; }
    public String getContent() { return content; }
    /**
     * This stub stores the ring and both icon fields but never reads them, so XGPushManager posts
     * with the app icon. The real TPNS message uses them for the notification's sound and icons.
     */
    public void setRing_raw(String ring_raw) { this.ring_raw = ring_raw; }
    public void setSmall_icon(String small_icon) { this.small_icon = small_icon; }
    public void setIcon_res(String icon_res) { this.icon_res = icon_res; }
    public void setNotificationId(int notificationId) { this.notificationId = notificationId; }
    public int getNotificationId() { return notificationId; }
    public void setAction_type(int action_type) { this.action_type = action_type; }
    public int getAction_type() { return action_type; }
    public void setActivity(String activity) { this.activity = activity; }
    public String getActivity() { return activity; }

    public void setCustomContent(HashMap<String, Object> content) {
        customContent.clear();
        if (content != null) {
            customContent.putAll(content);
        }
    }

    public Map<String, Object> getCustomContent() { return customContent; }
}
