/*
 * Reports a video item click, and an exit action carrying that item's VideoUserInfo.
 */
package com.renmerio.live.sdk.listener;

import com.renmerio.live.sdk.socket.VideoUserInfo;

public interface OnVideoItemClickListener {
    void onItemClick();
    void onExitClick(VideoUserInfo videoUserInfo);
}
