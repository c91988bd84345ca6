// Stand-in for Tencent TPNS's NotificationAction (a push service, not served by a registry): what the user did with a
// notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0), delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
