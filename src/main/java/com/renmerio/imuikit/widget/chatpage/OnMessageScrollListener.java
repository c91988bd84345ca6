/*
 * Reports whether an unread-count indicator should show, along with the count.
 */
package com.renmerio.imuikit.widget.chatpage;

public interface OnMessageScrollListener {
    void isShowUnreadNum(boolean isShow, int unReadNum);
}
