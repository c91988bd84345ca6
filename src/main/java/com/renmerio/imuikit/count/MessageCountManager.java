/*
 * Counts distinct chat messages, split into ones the current user sent and ones others sent, and
 * calls an IShowEvaluate callback when the total first reaches six with both sides present. Each
 * addCountMessage call checks the stored confirmation time in MMKV, appends the message to the
 * matching queue unless an equal one is already there, then runs the trigger check and, for a
 * group of type 2, starts one review-status query at a time. A status of 1 stops further trigger
 * checks until clearCount resets the queues and the flag.
 */
package com.renmerio.imuikit.count;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.utils.CpsReviewHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MessageCountManager {
    public static final String CLICK_SURE = "clickSure";
    public static final String CLICK_SURE_TIME = "clickSureTime";
    public static final String SEND_MESSAGE_COUNT = "send_message_count";
    public static final String OTHER_MESSAGE_COUNT = "other_message_count";

    private static MessageCountManager messageCountManager;

    private HashMap<String, LimitedQueue<IMMessage>> hashMap = new HashMap<>();
    /**
     * Created without a limit, so these queues keep every distinct message until clearCount
     * empties them.
     */
    private LimitedQueue<IMMessage> imSendMessages = new LimitedQueue<>();
    private LimitedQueue<IMMessage> imOtherMessages = new LimitedQueue<>();
    private IShowEvaluate showEvaluate;
    /**
     * Set to false when the review query reports status 1; while false, messages are still queued
     * but the trigger check and query are skipped.
     */
    private boolean isCanSend = true;

    /**
     * Number of days after a confirmation before its stored time is reset; see countTime.
     */
    public static final int maxData = 60;

    /**
     * Lazily created singleton; synchronized so concurrent first calls share one instance.
     */
    public static synchronized MessageCountManager with() {
        if (messageCountManager == null) {
            messageCountManager = new MessageCountManager();
        }
        return messageCountManager;
    }

    /**
     * 点击了是否还要弹出
     */
    public void clickSureOrNo(boolean b) {
        CpsMMKVHelper.with().putBoolean(CLICK_SURE, b);
        // This timestamp is the start point that countTime measures from.
        long l = System.currentTimeMillis();
        CpsMMKVHelper.with().putLong(CLICK_SURE_TIME, l);
    }

    /**
     * 统计消息，自己发的和别人发的分开计数
     */
    public void addCountMessage(IMMessage imMessage) {
        // Messages of class 6 are ignored entirely: they are neither counted nor able to trigger
        // the evaluation.
        if (imMessage.getMsgClass() == 6){
            return;
        }
        IMLogUtil.e("imMessage1");
        //先计算是否需要清除数据
        countTime();
        if (imMessage.getSenderCount().equals(ChipsIMSDK.getUserId())) {
            IMLogUtil.e("imMessage2");
            addMeSendCount(imMessage);
        } else {
            IMLogUtil.e("imMessage3");
            addOtherSendCount(imMessage);
        }

    }

    /**
     * 是否需要清除数据
     */
    private void countTime() {
        // A stored time of 0 means there is no start point, so nothing can expire.
        if (getCurrentTime() == 0){
            return;
        }
        if (isClickSure()) {
            // 60 * 24L * 60 * 60 * 1000 is 5,184,000,000 ms; the L keeps the product in long,
            // since it is past the int range.
            if (System.currentTimeMillis() - getCurrentTime() > maxData * 24L * 60 * 60 * 1000){
                // Only the start time is reset here; the queues and the confirmation flag stay as
                // they are.
                CpsMMKVHelper.with().putLong(CLICK_SURE_TIME, 0);
            }
        }else {
            if (DataUtils.isBefore(getCurrentTime())) {
                CpsMMKVHelper.with().putLong(CLICK_SURE_TIME, 0);
            }
        }
    }

    /**
     * 自己发的消息 需要计算
     */
    private void addMeSendCount(IMMessage imMessage) {
        // Linear scan with isTheSameMsg, so a message added twice is counted once.
        for (IMMessage message : imSendMessages) {
            if (message.isTheSameMsg(imMessage)) return;
        }
        imSendMessages.add(imMessage);
        hashMap.put(SEND_MESSAGE_COUNT, imSendMessages);
        // Reached only for a newly queued message, so each distinct message raises the total by
        // exactly one before countSend runs.
        setMessageCountManager();
    }

    /**
     * 别人发的消息 用户需要算
     */
    private void addOtherSendCount(IMMessage imMessage) {
        for (IMMessage message : imOtherMessages) {
            if (message.isTheSameMsg(imMessage)) return;
        }
        imOtherMessages.add(imMessage);
        hashMap.put(OTHER_MESSAGE_COUNT, imOtherMessages);
        setMessageCountManager();
    }

    public int getImSendMessagesCount() {
        return imSendMessages.size();
    }

    public int getImOtherMessagesCount() {
        return imOtherMessages.size();
    }

    public void setShowEvaluate(IShowEvaluate showEvaluate) {
        this.showEvaluate = showEvaluate;
    }

    /**
     * 范围时间
     */
    private long getCurrentTime() {
        // 记录开始时间
        long currentTimeMillis = CpsMMKVHelper.with().getLong(CLICK_SURE_TIME, 0);
        return currentTimeMillis;
    }

    /**
     * 是否是已经点击确定的
     * @return true 已经点击了确定
     */
    private boolean isClickSure() {
        boolean clickSure = CpsMMKVHelper.with().getBoolean(CLICK_SURE, false);
        return clickSure;
    }

    /**
     * Subscription of the review-status query; while it is not disposed, no new query is started.
     */
    Disposable disposable;

    /**
     * 仅 groupType 为 2 时查询审核状态，状态为 1 时不再查询
     */
    private void setMessageCountManager() {
        if (!isCanSend){
            return;
        }
        // The trigger check runs before the in-flight guard, so it happens on every new message
        // even while a query is pending.
        countSend();
        if (disposable != null && !disposable.isDisposed()) return;

        // Only a current contact with group type 2 leads to a query, keyed by the first entry of
        // the other-user list.
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (recentContact != null) {
            if (recentContact.getGroupType() == 2) {
                disposable = CpsReviewHelper.findStatus(
                        ImGroupDataHelper.getInstance().userInfoOther().get(0).getImUserId())
                        .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> integerBaseResponse) throws Exception {
                        try {
                            // getData yields an Integer; a null value throws on unboxing and lands
                            // in the catch, which keeps the check enabled.
                            int status = integerBaseResponse.getData();
                            if (status == 1) {
                                isCanSend = false;
                            }
                        }catch (Exception e){
                            isCanSend = true;
                        }
                    }
                });
            }
        }
    }

    /**
     * 是否去评论
     */
    private void countSend() {
        // Both queues must be non-empty and the total must equal 6: 2 sent plus 4 received fires,
        // 6 received and 0 sent does not. Since totals only grow by one, this fires at most once
        // per clearCount cycle.
        if (imSendMessages.size() > 0 && imOtherMessages.size() > 0) {
            if ((imOtherMessages.size() + imSendMessages.size()) == 6) {
                if (showEvaluate != null) showEvaluate.evaluate();
            }
        }
    }

    /**
     * Empties both queues and re-enables the check, starting a new counting cycle; stored
     * confirmation values and any running query are kept.
     */
    public void clearCount() {
        imOtherMessages.clear();
        imSendMessages.clear();
        isCanSend = true;
    }

}
