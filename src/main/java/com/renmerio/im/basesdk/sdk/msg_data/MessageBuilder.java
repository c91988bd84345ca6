/*
 * Builds outgoing chat messages as static factories, one for each message type, each of which
 * starts from a shared header filled by initMessage or initVoicePhoneMessage and then sets the
 * type and a content string. The header gives the message the sending status, a local message id,
 * the current time, the sender taken from ChipsIMSDK, the source and system codes, the target as
 * both group and receiver, the session type, the SDK version and an extContent of
 * {"whoami":"customer"}. Content usually comes from a per-type object's toJson, and overloads
 * without a dstSysCode use the SDK's own system code as the destination. Every call reads
 * ChipsIMSDK state, such as the system code, user id and user info, at the moment the message is
 * built.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.util.EmptyUtil;
import com.renmerio.im.basesdk.util.FileUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class MessageBuilder {

  /**
   * Tip messages always target the SDK's own system code, and the tip text is wrapped in a
   * TipMessage before serializing.
   */
  public static DggIMMessage createTipMessage(String targe, SessionTypeEnum sessionType, String tipMsg) {
    IMMessage message = initMessage(targe,ChipsIMSDK.getSysCode(), sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.tip);
    TipMessage msg = new TipMessage();
    msg.setTip(tipMsg);
    message.setContent(msg.toJson());
    return message;
  }

  public static DggIMMessage createTextMessage(String targe, String dstSysCode, SessionTypeEnum sessionType, String text) {
    IMMessage message = initMessage(targe,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.text);
    TextMessage msg = new TextMessage();
    msg.setText(text);
    message.setContent(msg.toJson());
    return message;
  }

  /**
   * 语音通话消息
   * */
  public static DggIMMessage createNewVoicePhoneMessage(String targe, SessionTypeEnum sessionType, int status, String localMsgId) {
    // Goes through initVoicePhoneMessage, so the message keeps the caller's localMsgId instead of
    // a freshly generated one and never gets a senderName.
    IMMessage message = initVoicePhoneMessage(targe,ChipsIMSDK.getSysCode(), sessionType, localMsgId);
    message.setMsgTypeEnum(MsgTypeEnum.voice_phone);
    VoicePhoneMessage msg = new VoicePhoneMessage();
    msg.setStatus(status);
    message.setContent(msg.toJson());
    return message;
  }

  /**
   * Carries the call payload in the relation fields instead of the content, and points
   * relationMsgId at the related message.
   */
  public static DggIMMessage createVoicePhoneMessage(String targe, SessionTypeEnum sessionType, VoicePhoneMessage text, String relationMsgId) {
    IMMessage message = initMessage(targe,ChipsIMSDK.getSysCode(), sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.voice_phone);
    // Content is left empty, and the VoicePhoneMessage JSON goes into relationOpValue on the next
    // line.
    message.setContent("");
    message.setRelationOpValue(text.toJson());
    message.setRelationMsgId(relationMsgId);
    message.setRelationState("1");
    message.setRelationOpMessage("语音操作");
    return message;
  }

  /**
   * 操作消息
   */
  public static DggIMMessage createOperationMessage(String targe, SessionTypeEnum sessionType, String content) {
    IMMessage message = initMessage(targe,ChipsIMSDK.getSysCode(), sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.operation);
    OperationMessage msg = new OperationMessage();
    msg.setContent(content);
    message.setContent(msg.toJson());
    return message;
  }

  private static DggIMMessage createOperationMessage(String target,String dstSysCode, SessionTypeEnum sessionType, String content) {
    IMMessage message = initMessage(target,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.operation);
    OperationMessage msg = new OperationMessage();
    msg.setContent(content);
    message.setContent(msg.toJson());
    return message;
  }

  /**
   * Same as the four-argument overload, with the destination set to the SDK's own system code.
   */
  public static DggIMMessage createTextMessage(String targe, SessionTypeEnum sessionType, String text) {
    return createTextMessage(targe,ChipsIMSDK.getSysCode(), sessionType,text);
  }

  public static DggIMMessage createTemplateMesssage(String targe, SessionTypeEnum sessionType, String text) {
    return createTemplateMesssage(targe,ChipsIMSDK.getSysCode(), sessionType, text);
  }

  public static DggIMMessage createTemplateMesssage(String targe, String dstSysCode, SessionTypeEnum sessionType, String text) {
    IMMessage message = initMessage(targe,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.im_tmplate);
    ImTemplateMessage msg = new ImTemplateMessage();
    msg.setContent(text);
    message.setContent(msg.toJson());
    return message;
  }

  /**
   * 操作消息反馈
   *
   * @param target
   * @param sessionType
   * @param relationMsgId  操作消息的 localMsgid
   * @param relationState
   * @param relationOpMessage
   * @param relationOpValue
   * @param msgTypeEnum
   * @param content
   * @return
   */
  public static DggIMMessage createOperationFeedbackMessage(String target, SessionTypeEnum sessionType, String relationMsgId, String relationState, String relationOpMessage, String relationOpValue, MsgTypeEnum msgTypeEnum, String content) {
    // Delegates with the SDK's own system code as the destination.
    return createOperationFeedbackMessage(target,ChipsIMSDK.getSysCode(), sessionType, relationMsgId, relationState, relationOpMessage, relationOpValue, msgTypeEnum, content);
  }

  /**
   * Unlike the other builders, the message type comes from the caller, and the four relation
   * fields are copied through unchanged. The content string is wrapped in an OperationMessage,
   * whose toJson returns it as is.
   */
  private static DggIMMessage createOperationFeedbackMessage(String target, String dstSysCode, SessionTypeEnum sessionType, String relationMsgId, String relationState, String relationOpMessage, String relationOpValue, MsgTypeEnum msgTypeEnum, String content) {
    IMMessage message = initMessage(target,dstSysCode, sessionType);
    message.setRelationMsgId(relationMsgId);
    message.setRelationState(relationState);
    message.setRelationOpMessage(relationOpMessage);
    message.setRelationOpValue(relationOpValue);
    message.setMsgTypeEnum(msgTypeEnum);
    OperationMessage msg = new OperationMessage();
    msg.setContent(content);
    message.setContent(msg.toJson());
    return message;
  }


  public static DggIMMessage createSystemMessage(String target, SessionTypeEnum sessionType, String systemData) {
    return createSystemMessage(target,ChipsIMSDK.getSysCode(), sessionType, systemData);
  }

  public static DggIMMessage createSystemMessage(String target, String dstSysCode, SessionTypeEnum sessionType, String systemData) {
    IMMessage message = initMessage(target,dstSysCode, sessionType);
    // Stored as client_sys_msg, not sys_msg, with the data wrapped in a SystemPersionMessage.
    message.setMsgTypeEnum(MsgTypeEnum.client_sys_msg);
    SystemPersionMessage msg = new SystemPersionMessage();
    msg.setSystemData(systemData);
    message.setContent(msg.toJson());
    return message;
  }
  /**
   *  image 消息
   */
  public static DggIMMessage createImageMessage(String targe, String dstSysCode, SessionTypeEnum sessionType, String filePath) {
    // Reads the file at filePath to get its extension, byte size and pixel dimensions, so the path
    // must point to a readable image when this is called.
    IMMessage message = initMessage(targe,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.image);
    ImageMessage msg = new ImageMessage();
    msg.setFilePath(filePath);
    msg.setFileType(FileUtil.getExtensionName(filePath));
    msg.setFileSize(FileUtil.getFileSize(filePath));
    // Index 0 is used as the width and index 1 as the height, so the returned array needs at least
    // two elements.
    int[] size = FileUtil.getImageSize(filePath);
    msg.setWidth(size[0]);
    msg.setHeight(size[1]);
    message.setContent(msg.toJson());
    return message;
  }

  public static DggIMMessage createImageMessage(String targe, SessionTypeEnum sessionType, String filePath) {
    return createImageMessage(targe,ChipsIMSDK.getSysCode(), sessionType, filePath);
  }


  /**
   *  空消息
   */
  public static DggIMMessage createEmptyMessage(String targe, String dstSysCode, SessionTypeEnum sessionType) {
    // No type or content is set, so only the header from initMessage is filled.
    IMMessage message = initMessage(targe,dstSysCode, sessionType);
    // Overwrites the current time that initMessage set with 0.
    message.setCreateTime(0L);
    return message;
  }

  public static DggIMMessage createEmptyMessage(String targe, SessionTypeEnum sessionType) {
    return createEmptyMessage(targe,ChipsIMSDK.getSysCode(), sessionType);
  }

  /**
   *  video 消息
   */
  public static DggIMMessage createVideoMessage(String targe, SessionTypeEnum sessionType, String filePath, String displayName, int width, int height, long duration) {
    return createVideoMessage(targe,ChipsIMSDK.getSysCode(), sessionType, filePath, displayName, width, height, duration);
  }

  public static DggIMMessage createVideoMessage(String targe, String dstSysCode, SessionTypeEnum sessionType, String filePath, String displayName, int width, int height, long duration) {
    IMMessage message = initMessage(targe,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.video);
    VideoMessage msg = new VideoMessage();
    msg.setFilePath(filePath);
    // An empty displayName falls back to whatever FileUtil derives from filePath as the file name.
    msg.setFileName(EmptyUtil.strIsNotEmpty(displayName)?displayName:FileUtil.getFileNameFromPath(filePath));
    msg.setFileType(FileUtil.getExtensionName(filePath));
    msg.setFileSize(FileUtil.getFileSize(filePath));
    // Duration is stored as text here (15000 becomes "15000"), while the audio builder keeps it as
    // a long.
    msg.setDuration(String.valueOf(duration));
    msg.setWidth(width);
    msg.setHeight(height);
    message.setContent(msg.toJson());
    return message;
  }

  /**
   * audio 消息
   * @param target
   * @param dstSysCode
   * @param sessionType
   * @param filePath
   * @param duration
   * @return
   */
  public static DggIMMessage createAudioMessage(String target, String dstSysCode, SessionTypeEnum sessionType, String filePath, long duration) {
    IMMessage message = initMessage(target,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.voice);
    AudioMessage msg = new AudioMessage();
    msg.setFilePath(filePath);
    msg.setFileType(FileUtil.getExtensionName(filePath));
    msg.setFileSize(FileUtil.getFileSize(filePath));
    msg.setDuration(duration);
    message.setContent(msg.toJson());
    return message;
  }
  public static DggIMMessage createAudioMessage(String targe, SessionTypeEnum sessionType, String filePath, long duration) {
    return createAudioMessage(targe,ChipsIMSDK.getSysCode(), sessionType, filePath, duration);
  }

  public static DggIMMessage createFileMessage(String targe, String dstSysCode, SessionTypeEnum sessionType, String filePath, String displayName) {
    IMMessage message = initMessage(targe,dstSysCode, sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.file);
    FileMessage msg = new FileMessage();
    // Same display-name fallback as for video, with the name derived from the path when
    // displayName is empty.
    msg.setFileName(EmptyUtil.strIsNotEmpty(displayName)?displayName:FileUtil.getFileNameFromPath(filePath));
    msg.setFilePath(filePath);
    msg.setFileType(FileUtil.getExtensionName(filePath));
    msg.setFileSize(FileUtil.getFileSize(filePath));
    message.setContent(msg.toJson());
    return message;
  }
  public static DggIMMessage createFileMessage(String targe, SessionTypeEnum sessionType, String filePath, String displayName) {
    return createFileMessage(targe,ChipsIMSDK.getSysCode(), sessionType, filePath, displayName);
  }

  public static  DggIMMessage createNotificationMessage(String targe, SessionTypeEnum sessionType) {
    // Only the header and the notification type are set, and no content.
    IMMessage message = initMessage(targe,ChipsIMSDK.getSysCode(), sessionType);
    message.setMsgTypeEnum(MsgTypeEnum.notification);
    return message;
  }


  /**
   * 转发消息
   *
   * @param forwardMsg
   * @param target
   * @param sessionType
   * @return
   */
  public static DggIMMessage createForwardMessage(DggIMMessage forwardMsg, String target, SessionTypeEnum sessionType) {
    // The forwarded copy gets a fresh header with a new local id, the current time and the current
    // sender. Type, content, ext1, abstract and the relation fields are then copied from
    // forwardMsg.
    IMMessage forward = initMessage(target, ChipsIMSDK.getSysCode(), sessionType);

    // forwardMsg.getMsgTypeEnum() must be non-null, since getValue is called on it directly.
    forward.setMsgType(forwardMsg.getMsgTypeEnum().getValue());
    forward.setContent(forwardMsg.getContent());
    forward.setReceiverType(sessionType.getValue());
    forward.setExt1(forwardMsg.getExt1());
    //处理扩展参数
    forward.setExtContent(forwardMsg.getExtContent());

    forward.setMsgAbstract(forwardMsg.getMsgAbstract());

    forward.setRelationMsgId(forwardMsg.getRelationMsgId());
    forward.setRelationOpValue(forwardMsg.getRelationOpValue());
    forward.setRelationOpMessage(forwardMsg.getRelationOpMessage());
    forward.setRelationState(forwardMsg.getRelationState());

    //处理 extContent
    HashMap<String, Object> paraMap = new HashMap<>();
    if (!TextUtils.isEmpty(forwardMsg.getExtContent())) {
      try {
        // Merges the source's extContent keys, then forces whoami to "customer". For example,
        // {"a":"x","whoami":"y"} becomes {"a":"x","whoami":"customer"}. Gson reads untyped JSON
        // numbers as Double, so a 1 in the source is written back as 1.0.
        paraMap.putAll(new Gson().fromJson(forwardMsg.getExtContent(), HashMap.class));
        paraMap.put("whoami", "customer");
        forward.setExtContent(new Gson().toJson(paraMap));
      } catch (Exception e) {
        // If the source extContent isn't a JSON object Gson can parse into a map, it is forwarded
        // unchanged, without the whoami key.
        forward.setExtContent(forwardMsg.getExtContent());
      }
    }
    return forward;
  }


  /**
   * Fills the header fields shared by every builder except the new voice-call one, and leaves the
   * type and content to the caller.
   */
  private static IMMessage initMessage(String target,String dstSysCode, SessionTypeEnum sessionType) {
    IMMessage message = new IMMessage();
    message.setMsgStatusEnum(MsgStatusEnum.sending);
    message.setLocalMsgId(getLocalMsgId());
    message.setSenderType("android");
    // 5 is the value of MsgClassEnum.Normal.
    message.setMsgClass(5);
    long createTime = System.currentTimeMillis();
    message.setCreateTime(createTime);
    // Source and system code are always this SDK's code, and a null or empty dstSysCode is stored
    // as "".
    String sysCode = ChipsIMSDK.getSysCode();
    dstSysCode = !TextUtils.isEmpty(dstSysCode)?dstSysCode : "";
    // A null, blank or literal "null" user id becomes an empty sender.
    String sender = getNotEmptyString(ChipsIMSDK.getUserId());
    message.setSenderCount(sender);
    message.setSrcSysCode(sysCode);
    message.setSysCode(sysCode);
    message.setDstSysCode(dstSysCode);
    // The target serves as both groupId and receiverCount, whatever the session type.
    message.setGroupId(target);
    // senderName is set only when user info exists and its name is non-empty. Otherwise it keeps
    // whatever default IMMessage has.
    if (ChipsIMSDK.getUserInfo() != null) {
      String name = ChipsIMSDK.getUserInfo().getUserName();
      if (!TextUtils.isEmpty(name)) {
        message.setSenderName(name);
      }
    }

    message.setReceiverCount(target);
    message.setReceiverType(sessionType.getValue());
    message.setSdkVersion(ChipsIM.getSDKVersion());
    // 处理 extContent
    HashMap<String, String> paraMap = new HashMap<>();
    paraMap.put("whoami", "customer");
    message.setExtContent(new Gson().toJson(paraMap));
    return message;
  }

  /**
   * Same as initMessage, except that it uses the given localMsgId instead of generating one and
   * never sets senderName.
   */
  private static IMMessage initVoicePhoneMessage(String target,String dstSysCode, SessionTypeEnum sessionType, String localMsgId) {
    IMMessage message = new IMMessage();
    message.setMsgStatusEnum(MsgStatusEnum.sending);
    message.setLocalMsgId(localMsgId);
    message.setSenderType("android");
    message.setMsgClass(5);
    long createTime = System.currentTimeMillis();
    message.setCreateTime(createTime);
    String sysCode = ChipsIMSDK.getSysCode();
    dstSysCode = !TextUtils.isEmpty(dstSysCode)?dstSysCode : "";
    String sender = getNotEmptyString(ChipsIMSDK.getUserId());
    message.setSenderCount(sender);
    message.setSrcSysCode(sysCode);
    message.setSysCode(sysCode);
    message.setDstSysCode(dstSysCode);
    message.setGroupId(target);

    message.setReceiverCount(target);
    message.setReceiverType(sessionType.getValue());
    message.setSdkVersion(ChipsIM.getSDKVersion());
    // 处理 extContent
    HashMap<String, String> paraMap = new HashMap<>();
    paraMap.put("whoami", "customer");
    message.setExtContent(new Gson().toJson(paraMap));
    return message;
  }

  private static String getLocalMsgId() {
    // Joins "android", the current millis and a random int from 100000 to 199999 (always six
    // digits). For example, millis 1000 and a random 0.5 give "android1000150000".
    String localMsgId =  "android"+System.currentTimeMillis()+ (int) (Math.random()*100000+100000);
    return localMsgId;
  }

  /**
   * Returns "" for null, empty, whitespace-only or the literal text "null". Any other input is
   * returned unchanged and not trimmed, so " u1 " stays " u1 ".
   */
  private static String getNotEmptyString(String apply) {
    if (TextUtils.isEmpty(apply)) {
      return "";
    } else if (apply.trim().length() < 1) {
      return "";
    } else if (apply.equals("null")) {
      return "";
    } else return apply;
  }

}
