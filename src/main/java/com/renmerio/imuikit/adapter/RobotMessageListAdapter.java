/*
 * Shows a list of plain strings, binding each one into the text view of a single row layout.
 */
package com.renmerio.imuikit.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;

import java.util.ArrayList;

/**
 * desc : 机器人消息提醒listadapter
 */
public class RobotMessageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RobotMessageListAdapter(@Nullable ArrayList<String> data) {
        super(R.layout.im_item_robotmessage_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The whole item string becomes the row text as it is.
        helper.setText(R.id.tv_robotmessage, item);
    }
}
