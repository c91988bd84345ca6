/*
 * Binds one chat row's recommended-reply block: it looks up the replies for the message's local
 * id, hides the block when there are none, and otherwise shows the first reply and the show-all
 * link.
 */
package com.renmerio.imuikit.utils;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.RobotMessageListAdapter;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 客户消息下方的机器人推荐回复：先显示第一条，多于一条时可“查看全部”
 */
public class RobotMessageViewHelper {

    /**
     * 推荐回复按消息的本地 id 存在 mapList（并保存在 "imrobotlist"）里，没有时不显示
     */
    @SuppressWarnings("unchecked")
    public static void showRobotList(BaseViewHolder helper, Context context, IMMessage item,
                                     HashMap<String, List<String>> mapList, RobotMessageListAdapter adapter, String showName) {
        List<String> answers = mapList.get(item.getLocalMsgId());
        if (CommonUtils.isEmpty(answers)) {
            // Falls back to the map saved under "imrobotlist"; the unchecked cast assumes its
            // values are string lists.
            HashMap<String, List<String>> saved = CpsMMKVHelper.with().getObject("imrobotlist", HashMap.class);
            answers = saved == null ? null : saved.get(item.getLocalMsgId());
        }
        if (CommonUtils.isEmpty(answers)) {
            helper.setGone(R.id.cons_robot, true);
            return;
        }
        helper.setGone(R.id.cons_robot, false);
        // subList(0, 1) is a one-item view of answers; a list of three shows one reply with the
        // link visible.
        adapter.setList(answers.subList(0, 1));
        helper.setGone(R.id.tv_showall, answers.size() <= 1);
        helper.setText(R.id.tv_showall, "查看全部");
    }
}
