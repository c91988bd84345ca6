/*
 * Integer codes for chat item kinds: 1xx codes cover sending-side and system items, 2xx codes
 * receiving-side items and calls, and 3xx the live voice pair. For text, file, picture, voice,
 * template, video and operation items, sender and receiver codes differ by exactly 100 (for
 * example IM_TEXT_FROM 101 and IM_TEXT_TO 201). The call codes instead come as consecutive pairs,
 * such as 208 and 209 or 213 and 214.
 */
package com.renmerio.imuikit.bean;

public class ImContent {

    /**
     * 文字消息发送方
     */
    public final static int IM_TEXT_FROM = 101;
    /**
     * 文件消息发送方
     */
    public final static int IM_FILE_FROM = 102;
    /**
     * 图片消息 发送方
     */
    public final static int IM_PIC_FROM = 103;
    /**
     * 语音消息 发送方
     */
    public final static int IM_VOICE_FROM = 104;
    /**
     * 模版消息 发送方
     */
    public final static int IM_TEMPLATE_FROM = 105;
    /**
     * 系统消息
     */
    public final static int IM_SYSTEM = 106;
    /**
     * 视频消息
     */
    public final static int IM_VIDEO_FROM = 107;
    /**
     * 消息盒子
     */
    public final static int IM_NEWS = 108;
    /**
     * 消息提示
     */
    public final static int IM_TIP = 109;
    /**
     * 后台Im客服端系统统通知
     */
    public final static int IM_CLIENT_SYS_MSG = 110;
    /**
     * 业务logo
     */
    public final static int IM_OPERATION_FROM = 111;
    //**************** 接收方 *****************//
    /**
     * 文字消息接收方
     */
    public final static int IM_TEXT_TO = 201;
    /**
     * 文件消息接收方
     */
    public final static int IM_FILE_TO = 202;
    /**
     * 图片消息 接收方
     */
    public final static int IM_PIC_TO = 203;
    /**
     * 语音消息 接收方
     */
    public final static int IM_VOICE_TO = 204;
    /**
     * 模版消息 接收方
     */
    public final static int IM_TEMPLATE_TO = 205;
    /**
     * 视频消息
     */
    public final static int IM_VIDEO_TO = 207;
    /**
     * 语音通话
     */
    public final static int IM_VOICE_PHONE_FROM = 208;
    /**
     * 语音通话
     */
    public final static int IM_VOICE_PHONE_TO = 209;
    /**
     * 业务logo
     */
    public final static int IM_OPERATION_TO = 211;
    /**
     * 212 lies in the 2xx range even though its name ties it to no side, so any check on the
     * hundreds digit would group it with the receiving-side codes.
     */
    public final static int IM_UNKNOWN = 212;

    /**
     * 视频通话 发送方
     */
    public final static int IM_VIDEO_PHONE_FROM = 213;
    /**
     * 视频通话 接收方
     */
    public final static int IM_VIDEO_PHONE_TO = 214;

    /**
     * 群组通话
     */
    public final static int IM_GROUP_PHONE = 215;
    /**
     * 主播连麦
     */
    public final static int IM_LIVE_VOICE_FROM = 301;
    /**
     * 主播连麦
     */
    public final static int IM_LIVE_VOICE_TO = 302;
}
