/*
 * Enumerates message types, each pairing a string value equal to the constant's own name with a
 * bracketed preview label. Some labels repeat, so a label alone cannot identify its type.
 * client_sys_msg and sys_msg share one label, and so do voice_phone, media_voice_start and
 * media_voice_end. The three video entries also share one.
 */
package com.renmerio.im.basesdk.sdk.msg

/**
 * @ Description：消息类型枚举
 */
enum class MsgTypeEnum(val value: String, val tips: String) {

    /**
     * This is the only entry whose label is not in Chinese.
     */
    unknown("unknown", "[Unknown]"),
    text("text", "[文本]"),
    image("image", "[图片]"),
    voice("voice", "[语音]"),
    video("video", "[视频]"),
    location("location", "[位置]"),
    file("file", "[文件]"),
    special("special", "[表情]"),
    avchat("avchat", "[音视频通话]"),
    link("link", "[链接消息]"),
    notification("notification", "[通知消息]"),
    tip("tip", "[提醒消息]"),
    robot("robot", "[机器人消息]"),
    im_tmplate("im_tmplate", "[内置模板]"),
    bus_template("bus_template", "[业务模板]"),
    client_sys_msg("client_sys_msg", "[系统消息]"),
    sys_msg("sys_msg", "[系统消息]"),
    commond("commond", "[命令消息]"),
    platform_msg("platform_msg", "[平台消息]"),
    custom("custom", "[自定义消息]"),
    operation("operation", "[操作消息]"),
    emoticon("emoticon", "[表情符号]"),
    operation_feedback("operation_feedback", "[操作消息反馈]"),
    news("news", "[公告]"),
    voice_phone("voice_phone", "[语音通话]"),
    video_phone("video_phone", "[视频通话]"),
    media_voice_start("media_voice_start", "[语音通话]"),
    media_video_start("media_video_start", "[视频通话]"),
    media_voice_end("media_voice_end", "[语音通话]"),
    media_video_end("media_video_end", "[视频通话]"),
    media_voice_invite("media_voice_invite", "[群语音邀请]"),
    media_video_invite("media_video_invite", "[群视频邀请信息]"),
    auto_reply("auto_reply", "[自动回复]"),

}
