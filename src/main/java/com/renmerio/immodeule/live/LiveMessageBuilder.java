/*
 * Builds outgoing live-room text messages as IMMessage objects ready for the IM service. The
 * four-argument overload uses the SDK's current system code as the destination code. initMessage
 * then stamps every message with sending status, a generated local id, sender identity and name,
 * and destination, after which the text is wrapped in a TextMessage and stored as JSON content.
 * Sender data is read from ChipsIMSDK and ImGroupDataHelper at build time, so the user must be
 * known to the SDK before building.
 */
package com.renmerio.immodeule.live;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;

public class LiveMessageBuilder {

    public static IMMessage createTextMessage(String dstId, SessionTypeEnum sessionType, String content,String extContent) {
        return createTextMessage(dstId, ChipsIMSDK.getCurrentSysCode(), sessionType, content,extContent);
    }

    public static IMMessage createTextMessage(String dstId, String dstSysCode, SessionTypeEnum sessionType, String content,String extContent) {
        IMMessage message = initMessage(dstId, dstSysCode, sessionType,extContent);
        message.setMsgType(MsgTypeEnum.text.getValue());
        //文本内容
        TextMessage textMessage = new TextMessage();
        textMessage.setText(content);
        message.setContent(textMessage.toJson());

        return message;
    }

    private static IMMessage initMessage(String dstId, String dstSysCode, SessionTypeEnum sessionType,String extContent) {
        IMMessage message = new IMMessage();

        //消息状态
        message.setMsgStatus(MsgStatusEnum.sending.getValue());

        //设置localMessageId
        message.setLocalMsgId(getLocalMsgId());

        //设置发消息的客户端
        message.setSenderType("android");

        //开播的消息类别
        message.setMsgClass(5);

        //消息创建时间
        message.setCreateTime(System.currentTimeMillis());

        // A null or empty destination code is stored as an empty string, never null.
        String currentSysCode = ChipsIMSDK.getCurrentSysCode();
        if (TextUtils.isEmpty(dstSysCode)) {
            dstSysCode = "";
        }

        //发送者id
        message.setSender(getNotEmptyString(ChipsIMSDK.getUserId()));
        //消息发送者当前归属
        message.setSysCode(currentSysCode);
        //发送方归属
        message.setSysCode(currentSysCode);
        //接收方归属
        message.setDstSyscode(dstSysCode);

        // Missing user info and an empty display name both fall back to an empty sender name.
        IMUserInfo userInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        if (userInfo == null || TextUtils.isEmpty(userInfo.getShowName())) {
            message.setSenderName("");
        } else {
            message.setSenderName(userInfo.getShowName());
        }

        // The destination id serves as both group id and receiver.
        message.setGroupId(dstId);
        //设置接收者
        message.setReceiver(dstId);
        //接收类型
        message.setReceiveType(sessionType.getIndex());
        //设置sdk当前版本
        message.setSdkVersion(ChipsIM.getSDKVersion());
        message.setExtContent(extContent);
        return message;
    }

    /**
     * The random part is (int)(Math.random() * 100000 + 100000), always in 100000..199999, so the
     * id is "android" + millis + six digits; random 0.25 at millis 1000 gives android1000125000.
     */
    private static String getLocalMsgId() {
        String tag = "android";
        int min = 100000;
        int max = 100000;
        int code = (int) (Math.random() * max + min);
        return tag + System.currentTimeMillis() + code;
    }


    /**
     * Maps null, empty, whitespace-only and the literal text "null" to an empty string; any other
     * value is returned untrimmed.
     */
    private static String getNotEmptyString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (str.trim().length() < 1) {
            return "";
        }

        if ("null".equals(str)) {
            return "";
        }

        return str;
    }
}
