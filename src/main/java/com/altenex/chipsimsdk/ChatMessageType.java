package com.altenex.chipsimsdk;

/**
 * 发送消息类型常量
 */
public class ChatMessageType {
    /**
     * 文字类消息
     */
    public final static int CHAT_TYPE_TEXT = 0;

    /**
     * 图片类消息
     */
    public final static int CHAT_TYPE_IMAGE = 1;

    /**
     * 语音消息
     */
    public final static int CHAT_TYPE_VOICE = 2;

    /**
     * 视频消息
     */
    public final static int CHAT_TYPE_VIDEO = 3;

    /**
     * 系统消息
     */
    public final static int CHAT_TYPE_SYSTEM = 4;
    /**
     * 自定义消息
     */
    public final static int CHAT_TYPE_CUSTOM = 5;
    /**
     * 操作
     */
    public final static int CHAT_TYPE_OPERATION = 6;
    /**
     * 分享特殊链接
     */
    public final static int CHAT_TYPE_LINK = 7;
    /**
     * 文件
     */
    public final static int CHAT_TYPE_FILE = 8;
}
