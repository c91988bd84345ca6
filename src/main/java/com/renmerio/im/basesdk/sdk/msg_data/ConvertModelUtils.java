/*
 * Builds the JSON strings the SDK sends for outgoing messages, for receipts of received messages
 * and for message sync requests. It also parses the id list that a receipt carries. Each builder
 * fills a HashMap and serializes it with Gson, so key order in the output is not fixed.
 * getReceivedMessageModel nests a ReceivedBean as a JSON string in its content, and getReceived
 * reads that same {"msgId":[...]} shape back.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvertModelUtils {

    /**
     * 转换为发送消息的model
     */
    public static String getMessageModel(DggIMMessage message) {
        // A null message yields "{}". The message's type and status enums must be set, because
        // getValue is called on them directly. Null field values are dropped by Gson's default
        // settings rather than written as null.
        Map<String, Object> map = new HashMap<>();
        if (message != null) {
            map.put("localMsgId", message.getLocalMsgId());
            map.put("sender", message.getSenderCount());
            map.put("senderType", message.getSenderType());
            map.put("receiver", message.getReceiverCount());
            map.put("groupId", message.getGroupId());
            map.put("srcSyscode", message.getSrcSysCode());
            map.put("dstSyscode", message.getDstSysCode());
            map.put("content", message.getContent());
            map.put("receiveType", message.getReceiverType());
            map.put("msgClass", message.getMsgClass());
            map.put("msgType", message.getMsgTypeEnum().getValue());
            map.put("msgStatus", message.getMsgStatusEnum().getValue());
            map.put("sdkVersion", message.getSdkVersion());
            map.put("sysCode", message.getSysCode());
            map.put("ext1", message.getExt1());
            map.put("extContent", message.getExtContent());
            map.put("msgAbstract", message.getMsgAbstract());
            map.put("ait", message.getAit());
            map.put("blackList", message.getBlackList());
            map.put("senderName", message.getSenderName());
            map.put("relationMsgId", message.getRelationMsgId());
            map.put("relationState", message.getRelationState());
            map.put("relationOpValue", message.getRelationOpValue());
            map.put("relationOpMessage", message.getRelationOpMessage());
        }

        Gson gs = new Gson();
        return gs.toJson(map);
    }

    public static String getReceivedMessageModel(DggIMMessage message) {
        Map<String, Object> map = new HashMap<>();
        if (message != null) {
            // The receipt lists the single received id. For example, msgId "m1" gives the content
            // string {"msgId":["m1"]} inside the outer JSON.
            ReceivedBean receivedBean = new ReceivedBean();
            List<String> list = new ArrayList<>();
            list.add(message.getMsgId());
            receivedBean.setMsgId(list);
            map.put("localMsgId", message.getLocalMsgId());
            // Roles are swapped here: the current user becomes the sender and the original sender
            // becomes the receiver. receiveType 6 and msgClass 4 are fixed codes for this kind of
            // message.
            map.put("sender", ChipsIMSDK.getUserId());
            map.put("receiver", message.getSenderCount());
            map.put("groupId", message.getGroupId());
            map.put("content", new Gson().toJson(receivedBean));
            map.put("receiveType", 6);
            map.put("msgClass", 4);

        }

        Gson gs = new Gson();
        return gs.toJson(map);
    }

    public static class ReceivedBean {
        private List<String> msgId;

        public List<String> getMsgId() {
            return msgId;
        }

        public void setMsgId(List<String> msgId) {
            this.msgId = msgId;
        }
    }

    /**
     * A missing msgId key leaves the list null. A msgId that is not an array, or input that is not
     * valid JSON, also leaves it null, because the exception is printed and swallowed.
     */
    public static ReceivedBean getReceived(String jsonStr) {
        ReceivedBean receivedBean = new ReceivedBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("msgId")) {
                JSONArray jsonArray = jsonObject.getJSONArray("msgId");
                if (jsonArray != null) {
                    int count = jsonArray.length();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        String s = jsonArray.getString(i);
                        list.add(s);
                    }
                    receivedBean.setMsgId(list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return receivedBean;
    }

    /**
     * 同步消息发送的消息规则
     */
    public static String getSyncMessageCommand(String userId, long timeStamp) {
        // The request parameters are serialized first and placed as a string in content. For
        // example, userId "u1" and timeStamp 100 give content
        // {"imUserId":"u1","pullTime":100,"fetchSize":5000}, in any key order, under msgClass 21
        // and receiveType 11.
        Map<String, Object> map = new HashMap<>();
        map.put("imUserId", userId);
        map.put("pullTime", timeStamp);
        map.put("fetchSize", 5000); // 拉取5000条数据
        Map<String, Object> map2 = new HashMap<>();
        map2.put("msgClass", 21);
        map2.put("receiveType", 11);
        map2.put("content", new Gson().toJson(map));

        Gson gs = new Gson();
        return gs.toJson(map2);
    }
}
