/*
 * Lists message types, each with the string code stored on a message and a bracketed label for
 * summaries. typeOfValue turns a stored code back into a constant and falls back to unknown.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

/**
 *
 * 消息类型
 */
public enum MsgTypeEnum {
  unknown("unknown", "[Unknown]"),// 未知
  text("text", "[文本]"),// 文本
  image("image", "[图片]"),// 图片
  voice("voice", "[语音]"),// 语音
  video("video", "[视频]"),// 视频
  location("location", "[位置]"),// 位置
  file("file", "[文件]"),// 文件
  special("special", "[表情]"),// 特殊表情
  avchat("avchat", "[音视频通话]"),// 音视频通话
  link("link", "[链接消息]"),//链接消息
  notification("notification", "[通知消息]"),//通知消息
  tip("tip", "[提醒消息]"),//提醒消息
  robot("robot", "[机器人消息]"),//机器人消息
  im_tmplate("im_tmplate", "[内置模板]"),//内置模板
  bus_template("bus_template", "[业务模板]"),//业务模板
  /**
   * Shares the label "[系统消息]" with sys_msg, so a label can't be mapped back to a single type.
   */
  client_sys_msg("client_sys_msg", "[系统消息]"),
  sys_msg("sys_msg", "[系统消息]"),// 系统消息
  commond("commond", "[命令消息]"), //命令消息
  platform_msg("platform_msg", "[平台消息]"),// 平台消息
  custom("custom", "[自定义消息]"),
  operation("operation", "[操作消息]"),
  emoticon("emoticon","[表情符号]"),
  operation_feedback("operation_feedback", "[操作消息反馈]"),
  news("news","[公告]"),
  voice_phone("voice_phone","[语音通话]"),
  video_phone("video_phone","[视频通话]");
  ;

  private final String value;

  MsgTypeEnum(String value, String sendMessageTip) {
    this.value = value;
    this.sendMessageTip = sendMessageTip;
  }

  final String sendMessageTip;

  public final String getValue() {
    return value;
  }

  public final String getSendMessageTip() {
    return sendMessageTip;
  }

  /**
   * Matches on the code string, not the constant name. A null or unrecognized code returns
   * unknown, since String.equals(null) is false.
   */
  public static MsgTypeEnum typeOfValue(String value) {
    for (MsgTypeEnum e : values()) {
      if (e.getValue().equals(value)) {
        return e;
      }
    }
    return MsgTypeEnum.unknown;
  }
}
