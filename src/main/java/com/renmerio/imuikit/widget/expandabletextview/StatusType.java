/*
 * Two-valued status, read and written through ExpandableStatusFix's getStatus and setStatus.
 */
package com.renmerio.imuikit.widget.expandabletextview;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
