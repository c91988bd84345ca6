/*
 * Callbacks for user actions on a chat page: taps on media or file items given by adapter
 * position, avatar taps, resending, page taps, revoking, and read status.
 */
package com.renmerio.imuikit.widget.chatpage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;

public interface OnMessageClickListener {
    /**
     * position indexes the data of the given BaseQuickAdapter.
     */
    void OnImgOrVideoClick(BaseQuickAdapter adapter, View view, int position);

    void OnFileClick(BaseQuickAdapter adapter, View view, int position);

    void OnHeadClick(IMUserInfo userInfo, String type);

    void onReSendMessage(IMMessage message);

    void onChatPageClick(View v);

    void revokeMessage(CharSequence charSequence);

    void onReadClick(IMMessage imMessage, IMUserInfo imUserInfo);
}
