package com.renmerio.imuikit.widget.expandabletextview;

//用来改变状态(Fix Adapter's data's status)
public interface ExpandableStatusFix {
    /**
     * Each item holds its own expand or contract state as a StatusType.
     */
    StatusType getStatus();
    void setStatus(StatusType status);
}
