/*
 * Callbacks from the chat list for a view click, a child click inside an adapter item, and revoked
 * text to re-edit.
 */
package com.altenex.chipsimsdk.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 聊天列表的点击回调：点空白处、点消息里的子控件、点“重新编辑”撤回的消息
 */
public interface ChatPageListener {

    void onChatPageClick(View view);

    void onChatPageChildClick(BaseQuickAdapter adapter, View view, int position, RecyclerView rv);

    void revokeMessage(CharSequence charSequence);
}
