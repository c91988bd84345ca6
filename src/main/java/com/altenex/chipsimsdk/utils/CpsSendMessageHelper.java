/*
 * Gates chat message sending on the conversation's group membership state, which is fetched
 * asynchronously from the IM service. sendMessage looks up the conversation, adds @-mentions and
 * the sender's name to team messages, and sends unless the user has left or the group is
 * dissolved. sendLocalMessage only reports through its CallBack whether sending is allowed. Both
 * read the inGroup code: 0 allows sending, 1 and 3 mean not in the group, and 2 means dissolved.
 * Non-team sessions are allowed in both methods.
 */
package com.altenex.chipsimsdk.utils;

import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.altenex.chipsimsdk.utils.aite.AiteUserHelper;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.utils.ImMessageHelper;

import java.util.ArrayList;

public class CpsSendMessageHelper {

    public static void sendMessage(IMMessage dggIMMessage) {
        // With no SendBack, the message is sent or blocked the same way, only without a
        // notification.
        sendMessage(dggIMMessage, null);
    }

    /**
     * 全局发送消息的方法
     */
    public static void sendMessage(IMMessage dggIMMessage, SendBack callBack) {
        ChipsIM.getService().getConversationInfo(dggIMMessage.getGroupId(), new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact data) {
                if (ImMessageHelper.INSTANCE.getSessionTypeEnum(data.getGroupType()) == SessionTypeEnum.Team) {
                    // Copies the pending mention list into the message, so the message holds its
                    // own list apart from the helper's.
                    if (AiteUserHelper.with().getAitList().size() > 0) {
                        dggIMMessage.setAit(new ArrayList<>(AiteUserHelper.with().getAitList()));
                    }
                    IMUserInfo imUserInfo = UserHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
                    if (imUserInfo != null) {
                        dggIMMessage.setSenderName(imUserInfo.getUserName());
                    }
                    // Code 0 sends and clears pending mentions. Codes 1 and 3 warn that the user
                    // is not in the group, and code 2 warns that the group is dissolved. Other
                    // values neither send nor warn, and in all these other cases the mentions are
                    // kept.
                    if (data.getInGroup() == 0) {
                        ChipsIM.getService().sendMessage(dggIMMessage);
                        AiteUserHelper.with().clearAit();
                    } else if (data.getInGroup() == 1) {
                        CpsToastUtils.showWarning("您已不在此群中,无法发送消息!");
                    } else if (data.getInGroup() == 2) {
                        CpsToastUtils.showWarning("该群已解散!");
                    } else if (data.getInGroup() == 3) {
                        CpsToastUtils.showWarning("您已不在此群中,无法发送消息!");
                    }
                } else {
                    ChipsIM.getService().sendMessage(dggIMMessage);
                }
                // hasSend fires after any successful lookup, including when the group state
                // blocked the message, but not when the lookup fails.
                if (callBack != null) {
                    callBack.hasSend();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A lookup failure only shows the error text when there is some. Nothing is sent
                // and callBack is not called.
                if (!TextUtils.isEmpty(errorMsg)) {
                    CpsToastUtils.showWarning(errorMsg);
                }
            }
        });

    }

    /**
     * 判断是否可以发送消息
     */
    public static void sendLocalMessage(CallBack callBack) {
        try {
            // Uses the currently open group's id. Any exception thrown here is caught and ignored,
            // and in that case callBack gets no answer.
            String sessionId = ImGroupDataHelper.getInstance().currentGroupId();
            sendLocalMessage(sessionId, callBack);
        } catch (Exception e) {

        }
    }

    /**
     * 判断是否可以发送消息
     */
    public static void sendLocalMessage(IMMessage dggIMMessage, CallBack callBack) {
        sendLocalMessage(dggIMMessage.getGroupId(), callBack);
    }

    public static void sendLocalMessage(String sessionId, CallBack callBack) {

        ChipsIM.getService().getConversationInfo(sessionId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact data) {
                if (ImMessageHelper.INSTANCE.getSessionTypeEnum(data.getGroupType()) == SessionTypeEnum.Team) {
                    // Code 2 reports unSend without a warning. Codes outside 0 to 3 call neither
                    // callback method.
                    if (data.getInGroup() == 0) {
                        if (callBack != null) {
                            callBack.canSend();
                        }
                    } else if (data.getInGroup() == 1) {
                        CpsToastUtils.showWarning("您已不在此群中,无法发送消息!");
                        if (callBack != null) {
                            callBack.unSend();
                        }
                    } else if (data.getInGroup() == 2) {
                        if (callBack != null) {
                            callBack.unSend();
                        }
                    } else if (data.getInGroup() == 3) {
                        CpsToastUtils.showWarning("您已不在此群中,无法发送消息!");
                        if (callBack != null) {
                            callBack.unSend();
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.canSend();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed lookup reports canSend, so sending is allowed when the state cannot be
                // read.
                if (callBack != null) {
                    callBack.canSend();
                }
            }
        });

    }

    /**
     * This nested CallBack is separate from com.altenex.chipsimsdk.utils.CallBack.
     */
    public interface CallBack {
        /**
         * These are the two outcomes of sendLocalMessage, and at most one of them is called per
         * request.
         */
        void canSend();

        void unSend();
    }

    public interface SendBack {
        /**
         * Called by sendMessage once the conversation lookup succeeds, whatever the group state.
         */
        void hasSend();
    }
}
