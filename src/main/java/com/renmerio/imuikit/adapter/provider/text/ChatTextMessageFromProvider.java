/*
 * Adds a robot suggestion panel under incoming text bubbles. Qualifying message ids go into two
 * in-memory maps: a bind counter, and a suggestion-list map that is also saved to MMKV under
 * "imrobotlist". Suggestions show only from a message's second qualifying bind onward. Each bind
 * builds a fresh adapter with a show-all/collapse toggle that reads the saved lists from MMKV,
 * plus a copy action that reports the chosen answer.
 */
package com.renmerio.imuikit.adapter.provider.text;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.RobotMessageBean;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.data.ImUserDataHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.SdkUtils;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.RobotMessageListAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.RobotMessageViewHelper;
import com.renmerio.imuikit.utils.SpacesItemDecoration;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ConvertUtils;

/**
 * @description 文本消息
 */
public class ChatTextMessageFromProvider extends BaseTextMessageProvider {

    @Override
    public int getItemViewType() {
        return 101;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_text_from;
    }

    /**
     * Counts qualifying binds per local message id; keys are always put together with mapList's.
     */
    HashMap<String, Integer> hashMap = new HashMap<>();
    /**
     * Suggestion list per local message id; a new entry starts as null, and the whole map is saved
     * under "imrobotlist".
     */
    HashMap<String, List<String>> mapList = new HashMap<>();

    @Override
    public void convertTextChild(BaseViewHolder helper, IMMessage item) {
        if (item == null) {
            return;
        }
        // No suggestions are shown for system code "crisps-app", nor when there is no current
        // recent contact.
        if (TextUtils.equals(ChipsIMSDK.getConfig().getSysCode(), "crisps-app")) {
            return;
        }
        RecentContact recentContact = ImGroupDataHelper.Companion.getInstance().getRecentContact();
        if (recentContact == null) {
            return;
        }
        // When needSendReaded() is true and the message is at or after the contact's last message
        // time, its counter is reset to 0 and its list to null, then saved. E.g. last message at
        // 1000: this one at 1000 registers, at 999 it is skipped.
        if (item.needSendReaded() && recentContact.getLastMsg() != null) {
            if (item.getCreateTime() >= recentContact.getLastMsg().getCreateTime()) {
                hashMap.put(item.getLocalMsgId(), 0);
                mapList.put(item.getLocalMsgId(), null);
                CpsMMKVHelper.with().putObject("imrobotlist", mapList);
            }
        }
        // A new adapter on each bind, so the listeners below close over this message only.
        RobotMessageListAdapter adapter = new RobotMessageListAdapter(new ArrayList<>());
        adapter.addChildClickViewIds(R.id.tv_copytext);
        // With more than one item shown, the toggle collapses to the first saved suggestion and
        // reads "查看全部". Otherwise it expands to at most five and reads "收起". E.g. 8 saved gives 5
        // shown; 3 saved gives all 3.
        helper.getView(R.id.tv_showall).setOnClickListener(view -> {
            HashMap hashMapSource = CpsMMKVHelper.with().getObject("imrobotlist", HashMap.class);
            if (adapter.getData().size() > 1) {
                if (hashMapSource != null &&
                        hashMapSource.containsKey(item.getLocalMsgId()) &&
                        !CommonUtils.isEmpty((List<String>) hashMapSource.get(item.getLocalMsgId()))) {
                    adapter.setList(((List<String>) hashMapSource.get(item.getLocalMsgId())).subList(0, 1));
                    helper.setGone(R.id.tv_showall, false);
                    helper.setText(R.id.tv_showall, "查看全部");
                }
            } else {
                helper.setGone(R.id.tv_showall, false);
                helper.setText(R.id.tv_showall, "收起");
                if (hashMapSource != null &&
                        hashMapSource.containsKey(item.getLocalMsgId()) &&
                        !CommonUtils.isEmpty((List<String>) hashMapSource.get(item.getLocalMsgId()))) {
                    if (((List<String>) hashMapSource.get(item.getLocalMsgId())).size() > 5) {
                        adapter.setList(((List<String>) hashMapSource.get(item.getLocalMsgId())).subList(0, 5));
                    } else {
                        adapter.setList(((List<String>) hashMapSource.get(item.getLocalMsgId())));
                    }
                }
            }
        });
        // Double taps are ignored. Tapping tv_copytext copies the suggestion and posts it on
        // "RobotInputText". It then sends it as ackAnswer to robotSelect, with the resultId stored
        // under "imrobotkeyvalues".
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.tv_copytext) {
                copyText(context, (String) adapter1.getItem(position));
                LiveEventBus.get("RobotInputText", String.class).post((String) adapter1.getItem(position));
                RobotMessageBean robotMessageBeans = CpsMMKVHelper.with().getObject("imrobotkeyvalues", RobotMessageBean.class);
                HashMap<String, Object> map = new HashMap<>(4);
                map.put("resultId", robotMessageBeans.getResultId());
                map.put("ackAnswer", (String) adapter1.getItem(position));
                DggIMHttp.robotSelect(map).subscribe();
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Views are recycled, so the 4dp spacing is added once per RecyclerView instead of
        // stacking on every bind.
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(4)));
        }
        recyclerView.setAdapter(adapter);
        final TextMessage textContent = (TextMessage) item.getMsgContent();
        // All must hold: text type; group type 2 or 5; user type "ORDINARY_USER"; Chinese text
        // that survives emoji filtering; an id registered in mapList; and isCloseRecommendRobot
        // true for the current user's settings.
        if (item.getMsgTypeEnum() == MsgTypeEnum.text &&
                (recentContact.getGroupType() == 2 ||
                        recentContact.getGroupType() == 5)
                && recentContact.userInfo() != null
                && EmptyUtil.strIsNotEmpty(recentContact.userInfo().getUserType())
                && TextUtils.equals("ORDINARY_USER", recentContact.userInfo().getUserType())
                && !TextUtils.isEmpty(textContent.getText())
                && SdkUtils.isContainChinese(textContent.getText())
                && !TextUtils.isEmpty(SdkUtils.getChinese(SdkUtils.filterEmojText(textContent.getText())))
                && mapList.containsKey(item.getLocalMsgId())
                && isCloseRecommendRobot(ImUserDataHelper.getInstance().imUserInfoById(recentContact.getCurrentUserId()).getUserSetting())) {
            // The first qualifying bind only counts and hides the panel. E.g. counter 0 becomes 1
            // and the panel stays hidden; the next bind finds 1 and calls showRobotList with the
            // user's own show name.
            if (hashMap.get(item.getLocalMsgId()) >= 1) {
                RobotMessageViewHelper.showRobotList(helper, getContext(), item, mapList, adapter, recentContact.selfUserInfo().getShowName());
            } else {
                int i = hashMap.get(item.getLocalMsgId()) + 1;
                hashMap.put(item.getLocalMsgId(), i);
                helper.setGone(R.id.cons_robot, true);
            }
        } else {
            // Any failed condition hides the whole robot panel, so a recycled view does not keep
            // another message's panel.
            helper.setGone(R.id.cons_robot, true);
        }
    }

    /**
     * 设置中 IM_USER_RecommendRobot 的 isCloseRecommendRobot 为 0 或无法解析时返回 true
     */
    private boolean isCloseRecommendRobot(String userSetting) {
        // An empty setting string counts as allowed.
        if (TextUtils.isEmpty(userSetting)) {
            return true;
        }
        List<UserSettingMsg> userSettingMsgs = new ArrayList<>();
        int isCloseRecommend = 0;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<UserSettingMsg>>() {
            }.getType();
            // Settings are a JSON array of UserSettingMsg. Each IM_USER_RecommendRobot entry with
            // content has that content parsed as SettingContent, and the last such entry's flag
            // wins.
            userSettingMsgs = gson.fromJson(userSetting, type);
            for (UserSettingMsg userSettingMsg : userSettingMsgs) {
                if ("IM_USER_RecommendRobot".equals(userSettingMsg.getSettingType())) {
                    if (userSettingMsg.getSettingContent() != null) {
                        SettingContent settingContent = new Gson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                        isCloseRecommend = settingContent.getIsCloseRecommendRobot();
                    }
                }
            }
        } catch (Exception e) {
            // On a parse failure, the flag read so far decides; that flag is 0, giving true, if
            // none was read yet.
            return isCloseRecommend == 0;
        }
        // True only when the flag is 0; e.g. a flag of 1 gives false and hides suggestions.
        return isCloseRecommend == 0;
    }
}
