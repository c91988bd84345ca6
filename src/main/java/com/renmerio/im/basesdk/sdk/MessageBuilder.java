/*
 * Builds outgoing IMMessage objects for text, tip, template, image, video, audio, file,
 * call-signalling, operation, system and notification messages, and turns messages and read
 * receipts into JSON strings. Each create method first stamps a shared envelope through one of
 * three private initializers: status sending, local id, sender, system codes, receive type and an
 * ext-content JSON. It then sets the message type and stores a body object's toJson() output as
 * the content. Methods with no sysCode parameter use ChipsIMSDK.getCurrentSysCode(). Envelope
 * fields are read from global state at call time: the user id and system code from ChipsIMSDK, and
 * the current recent contact and own user info from the ImGroupDataHelper singleton.
 */
package com.renmerio.im.basesdk.sdk;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.IMOperationMessage;
import com.renmerio.im.basesdk.bean.ReceivedBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.message.OperationMessage;
import com.renmerio.im.basesdk.sdk.msg.message.SystemPersionMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TipMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.FileUtil;
import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so every call builds a new IMMessage; the only inputs
 * shared between calls are the SDK and ImGroupDataHelper state read inside the initializers.
 */
public class MessageBuilder {

    /**
     * 构造提示消息
     */
    public static IMMessage createTipMessage(String receiverId, SessionTypeEnum sessionType, String tips) {
        // The tip goes to the current system code as destination, because no sysCode overload
        // exists for tips; the body is TipMessage JSON stored as a string in content.
        IMMessage msg = initMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType);
        msg.setMsgType(MsgTypeEnum.tip.getValue());
        TipMessage tipMessage = new TipMessage();
        tipMessage.setTip(tips);
        msg.setContent(tipMessage.toJson());
        return msg;
    }

    /**
     * 构造发送文本
     */
    public static IMMessage createTextMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String text) {
        // Also reached from the three-argument createTextMessage below, which passes in the
        // current system code.
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        msg.setMsgType(MsgTypeEnum.text.getValue());
        TextMessage textMessage = new TextMessage();
        textMessage.setText(text);
        msg.setContent(textMessage.toJson());
        return msg;
    }

    public static IMMessage createNewVoicePhoneMessage(String receiverId, SessionTypeEnum sessionType, int operationType, String lastLocalMsgId) {
        // Built with initVoicePhoneMessage, so the message reuses lastLocalMsgId instead of a
        // fresh id and has no groupId, sender name or group-type override.
        IMMessage msg = initVoicePhoneMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, lastLocalMsgId);
        msg.setMsgType(MsgTypeEnum.voice_phone.getValue());
        VoicePhoneMessage result = new VoicePhoneMessage();
        // operationType is stored unchanged as the status of the VoicePhoneMessage body.
        result.setStatus(operationType);
        msg.setContent(result.toJson());
        return msg;
    }

    public static IMMessage createVoicePhoneMessage(String receiverId, SessionTypeEnum sessionType, VoicePhoneMessage voiceContent, String relationMsgId) {
        IMMessage msg = initMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType);
        msg.setMsgType(MsgTypeEnum.voice_phone.getValue());
        // Content is left empty; the call payload travels in the operation message instead, where
        // the relation value holds voiceContent JSON and relationMsgId links this update to an
        // earlier message.
        msg.setContent("");
        IMOperationMessage imOperationMessage = new IMOperationMessage();
        imOperationMessage.setRelationOpValue(voiceContent.toJson());
        imOperationMessage.setRelationMsgId(relationMsgId);
        // Relation state is fixed at "1" and the operation text at one constant label for every
        // voice operation built here.
        imOperationMessage.setRelationState("1");
        imOperationMessage.setRelationOpMessage("语音操作");
        msg.setOperationMessage(imOperationMessage);
        return msg;
    }

    public static IMMessage createNewTrtcVoicePhoneMessage(int mode, String receiverId, SessionTypeEnum sessionType, VoicePhoneMessage voiceContent, String lastLocalMsgId) {
        // Like createNewVoicePhoneMessage, the envelope keeps the caller's lastLocalMsgId as its
        // local id.
        IMMessage msg = initVoicePhoneMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, lastLocalMsgId);
        // Mode 2 selects the video start type; any other mode, for example 1 or 0, falls back to
        // the voice start type.
        msg.setMsgType((mode == 2 ? MsgTypeEnum.media_video_start.getValue() : MsgTypeEnum.media_voice_start.getValue()));
        msg.setContent(voiceContent.toJson());
        return msg;
    }

    public static IMMessage createTrtcVoicePhoneMessage(int mode, String receiverId, SessionTypeEnum sessionType, VoicePhoneMessage voiceContent) {
        IMMessage msg = initMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType);
        // isFinish equal to 1 picks the end type for the mode; any other value, such as 0, picks
        // the plain video_phone or voice_phone type.
        if (voiceContent.getIsFinish() == 1) {
            msg.setMsgType((mode == 2 ? MsgTypeEnum.media_video_end.getValue() : MsgTypeEnum.media_voice_end.getValue()));
        } else {
            msg.setMsgType((mode == 2 ? MsgTypeEnum.video_phone.getValue() : MsgTypeEnum.voice_phone.getValue()));
        }
        msg.setContent(voiceContent.toJson());
        return msg;
    }

    public static IMMessage createTrtcGroupVoicePhoneMessage(int mode, String receiverId, SessionTypeEnum sessionType, GroupPhoneMessage voiceContent) {
        IMMessage msg = initMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType);
        // Maps the group operation type to a message type: 0 becomes voice start, 5 voice end, 2
        // voice invite, and any other value, for example 3, the generic voice_phone type.
        if (voiceContent.getOperationType() == 0) {
            msg.setMsgType(MsgTypeEnum.media_voice_start.getValue());
        } else if (voiceContent.getOperationType() == 5) {
            msg.setMsgType(MsgTypeEnum.media_voice_end.getValue());
        } else if (voiceContent.getOperationType() == 2) {
            msg.setMsgType(MsgTypeEnum.media_voice_invite.getValue());
        } else {
            msg.setMsgType(MsgTypeEnum.voice_phone.getValue());
        }
        msg.setContent(voiceContent.toJson());
        return msg;
    }


    /**
     * 构建操作消息
     */
    public static IMMessage createOperationMessage(String receiverId, SessionTypeEnum sessionType, String content) {
        // The public entry supplies the SDK's current system code and delegates to the private
        // builder.
        return createOperationMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, content);
    }

    private static IMMessage createOperationMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String content) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        msg.setMsgType(MsgTypeEnum.operation.getValue());
        OperationMessage operationMessage = new OperationMessage();
        // The raw content string is wrapped in an OperationMessage, so content holds that object's
        // JSON rather than the bare string.
        operationMessage.setContent(content);
        msg.setContent(operationMessage.toJson());
        return msg;
    }

    /**
     * 构造发送文本
     */
    public static IMMessage createTextMessage(String receiverId, SessionTypeEnum sessionType, String text) {
        return createTextMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, text);
    }

    /**
     * 构造模板消息
     */
    public static IMMessage createTemplateMessage(String receiverId, SessionTypeEnum sessionType, String content) {
        // Delegates with the current system code; the overload below wraps content in an
        // ImTemplateMessage.
        return createTemplateMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, content);
    }

    public static IMMessage createTemplateMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String content) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        msg.setMsgType(MsgTypeEnum.im_tmplate.getValue());

        ImTemplateMessage templateMessage = new ImTemplateMessage();
        templateMessage.setContent(content);

        msg.setContent(templateMessage.toJson());
        return msg;
    }

    /**
     * 构造操作消息(反馈)
     */
    public static IMMessage createOperationFeedbackMessage(String user, SessionTypeEnum sessionType
            , String relationMsgId, String relationState, String relationOpMessage, String relationOpValue, MsgTypeEnum msgType, String feedBackContent) {
        // Supplies the SDK's current system code before delegating to the private builder.
        return createOperationFeedbackMessage(user, ChipsIMSDK.getCurrentSysCode(), sessionType
                , relationMsgId, relationState, relationOpMessage, relationOpValue, msgType, feedBackContent);
    }

    /**
     * 构造操作消息(反馈)
     */
    private static IMMessage createOperationFeedbackMessage(String user, String sysCode, SessionTypeEnum sessionType
            , String relationMsgId, String relationState, String relationOpMessage, String relationOpValue, MsgTypeEnum msgType, String feedBackContent) {
        // The relation details go into a separate IMOperationMessage on the message, while
        // feedBackContent is wrapped as OperationMessage JSON in content.
        IMMessage msg = initMessage(user, sysCode, sessionType);
        IMOperationMessage imOperationMessage = new IMOperationMessage();
        imOperationMessage.setRelationMsgId(relationMsgId);
        imOperationMessage.setRelationState(relationState);
        imOperationMessage.setRelationOpMessage(relationOpMessage);
        imOperationMessage.setRelationOpValue(relationOpValue);
        msg.setOperationMessage(imOperationMessage);

        // Unlike the other builders, the caller chooses the message type, so this same structure
        // can be sent under any MsgTypeEnum value.
        msg.setMsgType(msgType.getValue());
        OperationMessage operationMessage = new OperationMessage();
        operationMessage.setContent(feedBackContent);
        msg.setContent(operationMessage.toJson());
        return msg;
    }

    /**
     * 构造系统信息
     */
    public static IMMessage createSystemMessage(String receiverId, SessionTypeEnum sessionType, String content) {
        // Delegates with the current system code to the overload below.
        return createSystemMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, content);
    }

    public static IMMessage createSystemMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String content) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        // Uses the client system message type, with content wrapped in a SystemPersionMessage as
        // its system data.
        msg.setMsgType(MsgTypeEnum.client_sys_msg.getValue());
        SystemPersionMessage systemMessage = new SystemPersionMessage();
        systemMessage.setSystemData(content);
        msg.setContent(systemMessage.toJson());
        return msg;
    }


    /**
     * 构造发送图片
     */
    public static IMMessage createImageMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String filePath) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        msg.setMsgType(MsgTypeEnum.image.getValue());
        ImageMessage imageMessage = new ImageMessage();
        imageMessage.setFilePath(filePath);
        // Extension, size and pixel dimensions are all read from the local file when the message
        // is built; imageSize[0] is used as width and imageSize[1] as height, so the returned
        // array needs at least two entries.
        imageMessage.setFileType(FileUtil.getExtensionName(filePath));
        imageMessage.setFileSize(FileUtil.getFileSize(filePath));
        int[] imageSize = FileUtil.getImageSize(filePath);
        imageMessage.setWidth(imageSize[0]);
        imageMessage.setHeight(imageSize[1]);
        msg.setContent(imageMessage.toJson());
        return msg;
    }

    public static IMMessage createImageMessage(String receiverId, SessionTypeEnum sessionType, String filePath) {
        return createImageMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, filePath);
    }

    /**
     * 构造空消息
     */
    public static IMMessage createEmptyMessage(String receiverId, String sysCode, SessionTypeEnum sessionType) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        // Overwrites the timestamp set by initMessage with 0 and sets no type or content, leaving
        // only the addressing envelope.
        msg.setCreateTime(0);
        return msg;
    }

    public static IMMessage createEmptyMessage(String receiverId, SessionTypeEnum sessionType) {
        return createEmptyMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType);
    }


    /**
     * 构造发送视频
     */
    public static IMMessage createVideoMessage(String receiverId, SessionTypeEnum sessionType,
                                               String videoFilePath, String videoName, int videoWidth, int videoHeight, long videoDuration) {
        return createVideoMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, videoFilePath, videoName, videoWidth, videoHeight, videoDuration);
    }

    public static IMMessage createVideoMessage(String receiverId, String sysCode, SessionTypeEnum sessionType,
                                               String videoFilePath, String videoName, int videoWidth, int videoHeight, long videoDuration) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        msg.setMsgType(MsgTypeEnum.video.getValue());
        VideoMessage videoMessage = new VideoMessage();
        videoMessage.setFilePath(videoFilePath);
        // An empty or missing name falls back to the file name taken from the path.
        videoMessage.setFileName(EmptyUtil.strIsNotEmpty(videoName) ? videoName : FileUtil.getFileNameFromPath(videoFilePath));
        videoMessage.setFileType(FileUtil.getExtensionName(videoFilePath));
        videoMessage.setFileSize(FileUtil.getFileSize(videoFilePath));
        // Duration is stored as its decimal string, for example 15000 becomes "15000"; width and
        // height are taken from the caller, not read from the file.
        videoMessage.setDuration(String.valueOf(videoDuration));
        videoMessage.setWidth(videoWidth);
        videoMessage.setHeight(videoHeight);
        msg.setContent(videoMessage.toJson());
        return msg;
    }

    /**
     * 构造发送语音
     */
    public static IMMessage createAudioMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String audioFilePath, long audioLength) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        // Audio uses the voice message type; the caller's length is stored unchanged as duration,
        // while extension and size are read from the file.
        msg.setMsgType(MsgTypeEnum.voice.getValue());
        AudioMessage audioMessage = new AudioMessage();
        audioMessage.setFilePath(audioFilePath);
        audioMessage.setFileType(FileUtil.getExtensionName(audioFilePath));
        audioMessage.setFileSize(FileUtil.getFileSize(audioFilePath));
        audioMessage.setDuration(audioLength);
        msg.setContent(audioMessage.toJson());
        return msg;
    }

    public static IMMessage createAudioMessage(String receiverId, SessionTypeEnum sessionType, String audioFilePath, long audioLength) {
        return createAudioMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, audioFilePath, audioLength);
    }

    /**
     * 构造发送文件
     */
    public static IMMessage createFileMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String audioFilePath, String name) {
        IMMessage msg = initMessage(receiverId, sysCode, sessionType);
        msg.setMsgType(MsgTypeEnum.file.getValue());
        FileMessage fileMessage = new FileMessage();
        // As with video, an empty or missing name is replaced by the file name taken from
        // audioFilePath.
        fileMessage.setFileName(EmptyUtil.strIsNotEmpty(name) ? name : FileUtil.getFileNameFromPath(audioFilePath));
        fileMessage.setFilePath(audioFilePath);
        fileMessage.setFileType(FileUtil.getExtensionName(audioFilePath));
        fileMessage.setFileSize(FileUtil.getFileSize(audioFilePath));
        msg.setContent(fileMessage.toJson());
        return msg;
    }

    public static IMMessage createFileMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String audioFilePath, String name, RecentContact recentContact) {
        // Uses the initializer that takes an explicit contact, so the sender name check and the
        // group-type-5 override follow recentContact instead of the contact currently held by
        // ImGroupDataHelper.
        IMMessage msg = initMessage(receiverId, sysCode, sessionType, recentContact);
        msg.setMsgType(MsgTypeEnum.file.getValue());
        FileMessage fileMessage = new FileMessage();
        fileMessage.setFileName(EmptyUtil.strIsNotEmpty(name) ? name : FileUtil.getFileNameFromPath(audioFilePath));
        fileMessage.setFilePath(audioFilePath);
        fileMessage.setFileType(FileUtil.getExtensionName(audioFilePath));
        fileMessage.setFileSize(FileUtil.getFileSize(audioFilePath));
        msg.setContent(fileMessage.toJson());
        return msg;
    }

    //构造通知消息
    public static IMMessage createNotificationMessage(String userId, SessionTypeEnum sessionTypeEnum) {
        IMMessage msg = initMessage(userId, ChipsIMSDK.getCurrentSysCode(), sessionTypeEnum);
        // Only the message type is set; no content body is attached.
        msg.setMsgType(MsgTypeEnum.notification.getValue());
        return msg;
    }


    public static IMMessage createFileMessage(String receiverId, SessionTypeEnum sessionType, String audioFilePath, String name) {
        return createFileMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, audioFilePath, name);
    }

    public static IMMessage createFileMessage(String receiverId, SessionTypeEnum sessionType, String audioFilePath, String name, RecentContact recentContact) {
        return createFileMessage(receiverId, ChipsIMSDK.getCurrentSysCode(), sessionType, audioFilePath, name, recentContact);
    }

    /**
     * Sets the common envelope for new outgoing messages: sending status, a fresh local id, sender
     * type android, message class 5 and the current time. Source and sys code always come from the
     * SDK's current code, while the destination is the caller's sysCode, with null or empty turned
     * into "".
     */
    private static IMMessage initMessage(String receiverId, String sysCode, SessionTypeEnum sessionType) {
        IMMessage msg = new IMMessage();
        msg.setMsgStatus(MsgStatusEnum.sending.getValue());
        msg.setLocalMsgId(getLocalMsgId());
        msg.setSenderType("android");
        msg.setMsgClass(5);
        msg.setCreateTime(System.currentTimeMillis());
        String rootSysCode = ChipsIMSDK.getCurrentSysCode();
        String selfSysCode = TextUtils.isEmpty(sysCode) ? "" : sysCode;

        msg.setSender(getNotEmptyString(ChipsIMSDK.getUserId()));
        msg.setSrcSyscode(rootSysCode);//客户端系统码
        msg.setSysCode(rootSysCode);
        msg.setDstSyscode(selfSysCode);
        msg.setReceiver(receiverId);
        // groupId mirrors receiverId for every session type.
        msg.setGroupId(receiverId);

        // The sender name is set only when a current recent contact exists and the own user info
        // has a non-empty name; otherwise it stays unset.
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().userInfoMe();
        if (recentContact != null && imUserInfo != null) {
            String userName = imUserInfo.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                msg.setSenderName(userName);
            }
        }

        // The session index is written first so the group-type check below can overwrite it.
        msg.setReceiveType(sessionType.getIndex());
        msg.setSdkVersion(ChipsIM.getSDKVersion());
        HashMap<String, Object> map = new HashMap<>();
        map.put("whoami", "customer");
        if (recentContact != null) {
            int groupType = recentContact.getGroupType();
            // For a contact of group type 5, the receive type becomes 3 whatever the session
            // index, and the ext content gains sendSource "im_wx".
            if (groupType == 5) {
                msg.setReceiveType(3);
                map.put("sendSource", "im_wx");
            }
        }
        // Ext content is always a JSON object holding whoami "customer", plus the sendSource entry
        // for group type 5.
        msg.setExtContent(new Gson().toJson(map));
        return msg;
    }

    /**
     * Same envelope as the three-argument initializer, except the contact is passed in rather than
     * read from ImGroupDataHelper; a null contact leaves the sender name unset and skips the
     * group-type override.
     */
    private static IMMessage initMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, RecentContact recentContact) {
        IMMessage msg = new IMMessage();
        msg.setMsgStatus(MsgStatusEnum.sending.getValue());
        msg.setLocalMsgId(getLocalMsgId());
        msg.setSenderType("android");
        msg.setMsgClass(5);
        msg.setCreateTime(System.currentTimeMillis());
        String rootSysCode = ChipsIMSDK.getCurrentSysCode();
        String selfSysCode = TextUtils.isEmpty(sysCode) ? "" : sysCode;

        msg.setSender(getNotEmptyString(ChipsIMSDK.getUserId()));
        msg.setSrcSyscode(rootSysCode);//客户端系统码
        msg.setSysCode(rootSysCode);
        msg.setDstSyscode(selfSysCode);
        msg.setReceiver(receiverId);
        msg.setGroupId(receiverId);

        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().userInfoMe();
        if (recentContact != null && imUserInfo != null) {
            String userName = imUserInfo.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                msg.setSenderName(userName);
            }
        }

        msg.setReceiveType(sessionType.getIndex());
        msg.setSdkVersion(ChipsIM.getSDKVersion());
        HashMap<String, Object> map = new HashMap<>();
        map.put("whoami", "customer");
        if (recentContact != null) {
            int groupType = recentContact.getGroupType();
            if (groupType == 5) {
                msg.setReceiveType(3);
                map.put("sendSource", "im_wx");
            }
        }
        msg.setExtContent(new Gson().toJson(map));
        return msg;
    }

    /**
     * Envelope for call signalling: it takes the caller's lastLocalMsgId as local id and sets no
     * groupId or sender name. It never applies the group-type-5 override, so receive type stays
     * the session index and ext content holds only whoami.
     */
    private static IMMessage initVoicePhoneMessage(String receiverId, String sysCode, SessionTypeEnum sessionType, String lastLocalMsgId) {
        IMMessage msg = new IMMessage();
        msg.setMsgStatus(MsgStatusEnum.sending.getValue());
        msg.setLocalMsgId(lastLocalMsgId);
        msg.setSenderType("android");
        msg.setMsgClass(5);
        msg.setCreateTime(System.currentTimeMillis());
        String rootSysCode = ChipsIMSDK.getCurrentSysCode();
        String selfSysCode = TextUtils.isEmpty(sysCode) ? "" : sysCode;

        msg.setSender(getNotEmptyString(ChipsIMSDK.getUserId()));
        msg.setSrcSyscode(rootSysCode);//客户端系统码
        msg.setSysCode(rootSysCode);
        msg.setDstSyscode(selfSysCode);
        msg.setReceiver(receiverId);

        msg.setReceiveType(sessionType.getIndex());
        msg.setSdkVersion(ChipsIM.getSDKVersion());
        HashMap<String, Object> map = new HashMap<>();
        map.put("whoami", "customer");
        msg.setExtContent(new Gson().toJson(map));
        return msg;
    }

    private static String getLocalMsgId() {
        // Concatenates "android", the current millis and a six-digit suffix: Math.random() in
        // [0,1) times 100000 plus 100000 truncates to 100000..199999. For example, millis 1000 and
        // random 0.25 give "android1000125000". Ids created in the same millisecond differ only in
        // that suffix.
        return "android" + System.currentTimeMillis() + (int) (Math.random() * 100000 + 100000);
    }

    /**
     * Normalises the user id: null, empty, whitespace-only and the literal text "null" all become
     * ""; any other value is returned untrimmed, so " ab " stays " ab ".
     */
    private static String getNotEmptyString(String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        } else {
            if (target.trim().length() < 1) {
                return "";
            }
            if ("null".equals(target)) {
                return "";
            }
            return target;
        }
    }


    /**
     * 消息转发功能处理
     */
    public static IMMessage createForwardMessage(IMMessage imMessage
            , String targetId, SessionTypeEnum sessionTypeEnum) {
        // Starts from a fresh envelope for the target, so the forward gets a new local id, the
        // current time, sending status and the current user as sender.
        IMMessage createMessage = MessageBuilder.initMessage(targetId, ChipsIMSDK.getCurrentSysCode(), sessionTypeEnum);
        createMessage.setMsgType(imMessage.getMsgTypeEnum().getValue());
        createMessage.setContent(imMessage.getContent());
        // Resets receive type to the session index, which undoes the value 3 that initMessage may
        // have set for a group-type-5 contact.
        createMessage.setReceiveType(sessionTypeEnum.getIndex());
        createMessage.setExt1(imMessage.getExt1());
        // Replaces the ext content built by initMessage with the original's; when the original is
        // null or empty, the forward keeps that value and so loses the whoami entry.
        createMessage.setExtContent(imMessage.getExtContent());
        createMessage.setMsgAbstract(imMessage.getMsgAbstract());
        new IMOperationMessage();
        createMessage.setOperationMessage(imMessage.getOperationMessage());

        // The template id is copied only when non-empty, so an empty id on the original does not
        // overwrite the new message's value.
        if (!TextUtils.isEmpty(imMessage.getMsgTemplateId())) {
            createMessage.setMsgTemplateId(imMessage.getMsgTemplateId());
        }

        HashMap<String, Object> map = new HashMap<>();
        // A non-empty ext content is parsed as a JSON object, whoami is forced to "customer" and
        // the result is re-serialised; for example, {"whoami":"agent","k":"v"} becomes an object
        // with whoami "customer" and k kept. If parsing throws, the original string is kept
        // unchanged.
        if (!TextUtils.isEmpty(imMessage.getExtContent())) {
            try {
                String extContent = imMessage.getExtContent();
                map.putAll(new Gson().fromJson(extContent, HashMap.class));
                map.put("whoami", "customer");
                createMessage.setExtContent(new Gson().toJson(map));
            } catch (Exception e) {
                createMessage.setExtContent(imMessage.getExtContent());
            }
        }
        return createMessage;

    }

    /**
     * Serialises the message's fields into a flat JSON object using the Gson instance from
     * GsonHelper; a null message yields "{}".
     */
    public static String getMessageModel(IMMessage message) {
        HashMap<String, Object> map = new HashMap<>();
        if (message != null) {
            map.put("msgId", message.getMsgId());
            map.put("localMsgId", message.getLocalMsgId());
            // The "sender" key is filled from getSenderCount, not from a sender getter.
            map.put("sender", message.getSenderCount());
            map.put("senderType", message.getSenderType());
            map.put("receiver", message.getReceiver());
            map.put("groupId", message.getGroupId());
            map.put("srcSyscode", message.getSrcSyscode());
            map.put("dstSyscode", message.getDstSyscode());
            map.put("content", message.getContent());
            map.put("receiveType", message.getReceiveType());
            map.put("msgClass", message.getMsgClass());
            // msgType is taken from getMsgTypeEnum(), so that call must return non-null for the
            // message being serialised.
            map.put("msgType", message.getMsgTypeEnum().getValue());
            map.put("msgStatus", message.getMsgStatus());
            map.put("sdkVersion", message.getSdkVersion());
            map.put("sysCode", message.getSysCode());
            map.put("ext1", message.getExt1());
            map.put("extContent", message.getExtContent());
            map.put("msgAbstract", message.getMsgAbstract());
            map.put("ait", message.getAit());
            map.put("blackList", message.getBlackList());
            map.put("senderName", message.getSenderName());
            map.put("operationMessage", message.getOperationMessage());
            // msgTemplateId is added only when non-empty; every other key is put regardless of its
            // value.
            if (!TextUtils.isEmpty(message.getMsgTemplateId())) {
                map.put("msgTemplateId", message.getMsgTemplateId());
            }

        }
        return GsonHelper.Companion.getInstance().getGson().toJson(map);
    }

    /**
     * Builds a receipt for a received message, with the current user as sender and the original's
     * getSenderCount as receiver. Content is a ReceivedBean holding one-element msgId and
     * create-time lists, nested as a JSON string. receiveType 6 and msgClass 4 set it apart from
     * outgoing messages, which use class 5; a null message yields "{}".
     */
    public static String getReceivedMessageModel(IMMessage message) {
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (message != null) {
            ReceivedBean bean = new ReceivedBean();
            List<String> msgid = new ArrayList<>();
            List<Long> createtime = new ArrayList<>();
            createtime.add(message.getCreateTime());
            msgid.add(message.getMsgId());
            bean.setMsgId(msgid);
            bean.setMsgCreateTime(createtime);

            map.put("localMsgId", message.getLocalMsgId());
            map.put("sender", ChipsIMSDK.getUserId());
            map.put("receiver", message.getSenderCount());
            map.put("groupId", message.getGroupId());
            map.put("content", gson.toJson(bean));
            map.put("receiveType", 6);
            map.put("msgClass", 4);
        }
        return gson.toJson(map);
    }

    /**
     * Reads a receipt body: when the JSON has a "msgId" array, its entries are read as strings
     * into the bean, and create times are never read. A missing key leaves msgId unset. Malformed
     * JSON or a non-array msgId throws JSONException, which is logged, and the bean comes back
     * with msgId unset.
     */
    public static ReceivedBean getReceived(String json) {
        ReceivedBean receivedBean = new ReceivedBean();
        List<String> msgids = null;
        try {
            JSONObject jO = new JSONObject(json);
            if (jO.has("msgId")) {
                JSONArray jsonArray = jO.getJSONArray("msgId");
                if (jsonArray != null) {
                    int size = jsonArray.length();
                    msgids = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        msgids.add(jsonArray.getString(i));
                    }
                    receivedBean.setMsgId(msgids);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return receivedBean;
    }

}
