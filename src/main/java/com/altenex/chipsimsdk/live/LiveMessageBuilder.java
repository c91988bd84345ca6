/*
 * Builds outgoing live-room text messages for the IM service. createTextMessage fills a new
 * message through initMessage with the sending status, a generated local id, the sender's id, the
 * system codes and the display name, then sets the text type and stores the text as TextMessage
 * JSON.
 */
package com.altenex.chipsimsdk.live;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.utils.UserHelper;

/**
 * 直播消息对象构建
 **/
public class LiveMessageBuilder {
    public static IMMessage createTextMessage(String to, SessionTypeEnum sessionTypeEnum, String text, String extContent) {
        // This overload uses the current sys code for both source and destination.
        String dstSysCode = ChipsIMSDK.getCurrentSysCode();
        return createTextMessage(to, dstSysCode, sessionTypeEnum, text, extContent);
    }

    public static IMMessage createTextMessage(String to, String dstSysCode, SessionTypeEnum sessionTypeEnum, String text, String extContent) {
        IMMessage message = initMessage(to, dstSysCode, sessionTypeEnum, extContent);
        message.setMsgType(MsgTypeEnum.text.getValue());
        TextMessage textMessage = new TextMessage();

        textMessage.setText(text);

        message.setContent(textMessage.toJson());
        return message;
    }

    private static IMMessage initMessage(String to, String dstSysCode, SessionTypeEnum sessionTypeEnum, String extContent) {
        IMMessage message = new IMMessage();
        message.setMsgStatus(MsgStatusEnum.sending.getValue());
        message.setLocalMsgId(getLocalMsgId());

        message.setSenderType("android");
        message.setMsgClass(5);
        long msgCreateTime = System.currentTimeMillis();
        message.setCreateTime(msgCreateTime);

        String srcSysCode = ChipsIMSDK.getCurrentSysCode();
        String mdstSysCode = dstSysCode;
        // An empty or null destination code is normalised to an empty string.
        if (TextUtils.isEmpty(mdstSysCode)) {
            mdstSysCode = "";
        }

        String senderCount = ChipsIMSDK.getUserId();
        senderCount = getNotEmptyString(senderCount);
        message.setSender(senderCount);
        message.setSrcSyscode(srcSysCode);
        message.setSysCode(srcSysCode);
        message.setDstSyscode(mdstSysCode);
        // The display name falls back to an empty string when the user is unknown or has no show
        // name.
        IMUserInfo info = UserHelper.getInstance().getUserInfo(ChipsIMData.getInstance().getImUserId());
        String userNmea = "";
        if (null != info) {
            userNmea = info.getShowName();
            if (TextUtils.isEmpty(userNmea)) {
                userNmea = "";
            }
        }
        message.setSenderName(userNmea);
        // The target id is set as both the group id and the receiver, and the session type is
        // stored as its index.
        message.setGroupId(to);
        message.setReceiver(to);
        message.setReceiveType(sessionTypeEnum.getIndex());


        message.setSdkVersion(ChipsIM.getSDKVersion());
        message.setExtContent(extContent);

        return message;
    }

    private static String getLocalMsgId() {
        // Joins android, the current millis and a random int from 100000 to 199999, so the suffix
        // always has six digits; at millis 1000 with a random value of 0.5 the id is
        // android1000150000.
        String uuidMsg = "android" + System.currentTimeMillis() + (int) (Math.random() * 100000 + 100000);
        return uuidMsg;
    }

    /**
     * Returns an empty string for null, empty, whitespace-only or the literal text null; any other
     * value is returned untrimmed.
     */
    private static String getNotEmptyString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        if (string.trim().length() < 1) {
            return "";
        }
        if (string.equals("null")) {
            return "";
        }
        return string;
    }
}
