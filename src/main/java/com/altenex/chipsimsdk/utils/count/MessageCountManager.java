/*
 * Counts chat messages in two groups, those the current user sent and those others sent, skipping
 * repeats through isTheSameMsg. When both groups are non-empty and their total reaches exactly
 * six, it calls the IShowEvaluate callback. It also stores a confirm-click flag and a timestamp in
 * MMKV and resets the timestamp when it expires. In a conversation of group type 2 it asks
 * CpsReviewHelper.findStatus about the other user, and a data value of 1 turns the evaluate check
 * off until clearCount.
 */
package com.altenex.chipsimsdk.utils.count;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.database.MmkvHelper;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.utils.CpsReviewHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.IShowEvaluate;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 消息计数管理
 */
public class MessageCountManager {
    /**
     * The count is in days. The reset threshold is 24 * 60 * 60 * 1000 * 60 = 5,184,000,000 ms;
     * the 24L keeps the product in long, because an int overflows above about 2,147,000,000.
     */
    public static final int maxData = 60;
    public static final String SEND_MESSAGE_COUNT = "send_message_count";
    public static final String OTHER_MESSAGE_COUNT = "other_message_count";
    public static final String CLICK_SURE = "clickSure";//是否点击确定了
    public static final String CLICK_SURE_TIME = "clickSureTime";//当前点击时间的时间戳

    private static MessageCountManager messageCountManager;
    /**
     * Holds the findStatus subscription, and while it is not disposed no second request is
     * started.
     */
    Disposable disposable;

    public static synchronized MessageCountManager with() {
        if (messageCountManager == null) {
            messageCountManager = new MessageCountManager();
        }
        return messageCountManager;
    }


    /**
     * Saves the choice together with the current time, and countTime later measures elapsed time
     * from that saved time.
     */
    public void clickSureOrNo(boolean isCanClick) {
        MmkvHelper.getInstance().getMmkv().putBoolean(CLICK_SURE, isCanClick);
        long currentTime = System.currentTimeMillis();
        MmkvHelper.getInstance().getMmkv().putLong(CLICK_SURE_TIME, currentTime);
    }

    private HashMap<String, LimitedQueue<IMMessage>> hashMap = new HashMap<>();
    /**
     * Both queues are built with limit 0, so they grow without bound until clearCount.
     */
    private LimitedQueue<IMMessage> imSendMessages = new LimitedQueue<>();
    private LimitedQueue<IMMessage> imOtherMessages = new LimitedQueue<>();
    private boolean isCanSend = true;


    /**
     * countTime runs before any counting. The sender is matched by calling equals on
     * getSenderCount, so a null sender would throw here.
     */
    public void addCountMessage(IMMessage imMessage) {
        IMLogUtil.e("imMessage1");
        countTime();
        if (imMessage.getSenderCount().equals(ChipsIMSDK.getUserId())) {
            IMLogUtil.e("imMessage2");
            addMeSendCount(imMessage);
        } else {
            IMLogUtil.e("imMessage3");
            addOtherSendCount(imMessage);
        }
    }

    private void countTime() {
        long currentTimeMillis = getCurrentTime();
        // A stored time of 0 means none was saved or it was already reset, so there is nothing to
        // expire.
        if (currentTimeMillis == 0) {
            return;
        }
        if (isClickSure()) {
            long deltaTime = System.currentTimeMillis() - getCurrentTime();
            if (deltaTime > 24L * 60 * 60 * 1000 * maxData) {
                //距离点击时间已经超过了maxData天
                MmkvHelper.getInstance().getMmkv().putLong(CLICK_SURE_TIME, 0);
            }
        } else {
            // If the user has not confirmed, the stored time is reset whenever DataUtils.isBefore
            // returns true for it.
            if (DataUtils.isBefore(getCurrentTime())) {
                MmkvHelper.getInstance().getMmkv().putLong(CLICK_SURE_TIME, 0);
            }
        }
    }

    private void addMeSendCount(IMMessage imMessage) {
        boolean isMode = false;
        // A repeated message returns at once, so it is neither counted nor does it trigger the
        // evaluate check or the status request.
        for (IMMessage message : imSendMessages) {
            if (message.isTheSameMsg(imMessage)) {
                isMode = true;
                return;
            }
        }
        if (!isMode) {
            imSendMessages.add(imMessage);
            hashMap.put(SEND_MESSAGE_COUNT, imSendMessages);
            setMessageCountManager();
        }
    }

    private void addOtherSendCount(IMMessage imMessage) {
        boolean isMode = false;
        for (IMMessage message : imOtherMessages) {
            if (message.isTheSameMsg(imMessage)) {
                isMode = true;
                return;
            }
        }
        if (!isMode) {
            imOtherMessages.add(imMessage);
            hashMap.put(OTHER_MESSAGE_COUNT, imOtherMessages);
            setMessageCountManager();

        }
    }


    public int getImSendMessagesCount() {
        return imSendMessages.size();
    }

    public int getImOtherMessagesCount() {
        return imOtherMessages.size();
    }


    private IShowEvaluate showEvaluate;

    public void setShowEvaluate(IShowEvaluate showEvaluate) {
        this.showEvaluate = showEvaluate;
    }


    private long getCurrentTime() {
        return MmkvHelper.getInstance().getMmkv().getLong(CLICK_SURE_TIME, 0);
    }

    private boolean isClickSure() {
        return MmkvHelper.getInstance().getMmkv().getBoolean(CLICK_SURE, false);
    }


    /**
     * Steps run in order: the isCanSend gate, then the six-message check, then at most one status
     * request at a time.
     */
    private void setMessageCountManager() {
        if (!isCanSend) {
            return;
        }
        countSend();

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        RecentContact recentContact = CurrentConversionManager.with().getCurrentRecentContact();
        // Only group type 2 conversations query the status, using the id from the conversation's
        // userInfo.
        if (recentContact != null && recentContact.getGroupType() == 2) {
            IMUserInfo imUserInfo = recentContact.userInfo();
            disposable = CpsReviewHelper.findStatus(imUserInfo.getImUserId()).subscribe(new Consumer<BaseResponse<Integer>>() {
                @Override
                public void accept(BaseResponse<Integer> response) throws Exception {
                    // Comparing code == 1 unboxes the Integer, so null data throws and is caught,
                    // which sets isCanSend back to true.
                    try {
                        Integer code = response.getData();
                        if (code == 1) {
                            isCanSend = false;
                        }
                    } catch (Exception e) {
                        isCanSend = true;
                    }

                }
            });
        }
    }

    private void countSend() {
        // For example, 2 sent and 4 received gives 6 and fires the callback, but 6 sent and 0
        // received does not. Because each new message adds exactly one, the total hits 6 at most
        // once before clearCount.
        if (imSendMessages.size() > 0 && imOtherMessages.size() > 0) {
            if ((imOtherMessages.size() + imSendMessages.size()) == 6) {
                if (showEvaluate != null) {
                    showEvaluate.evaluate();
                }
            }
        }
    }


    /**
     * This does not touch the subscription or the click values stored in MMKV.
     */
    public void clearCount() {
        imOtherMessages.clear();
        imSendMessages.clear();
        isCanSend = true;
    }

}
