/*
 * Integer codes for message kinds, which must stay distinct. Most kinds come in pairs whose FROM
 * code is in the 100s and whose TO code is 100 higher, as with text 101 and 201. Voice phone uses
 * 208 and 209, live voice uses 301 and 302, and system 106, news 108, tip 109, client system
 * message 110 and unknown 212 are single codes.
 */
package com.altenex.chipsimsdk.bean;

public class ImContent {

    public static final int IM_TEXT_FROM = 101;
    public static final int IM_TEXT_TO = 201;
    public static final int IM_FILE_FROM = 102;
    public static final int IM_FILE_TO = 202;
    public static final int IM_PIC_FROM = 103;
    public static final int IM_PIC_TO = 203;
    public static final int IM_VOICE_FROM = 104;
    public static final int IM_VOICE_TO = 204;
    public static final int IM_TEMPLATE_FROM = 105;
    public static final int IM_TEMPLATE_TO = 205;
    public static final int IM_SYSTEM = 106;
    public static final int IM_VIDEO_FROM = 107;
    public static final int IM_VIDEO_TO = 207;
    public static final int IM_NEWS = 108;
    public static final int IM_TIP = 109;
    public static final int IM_CLIENT_SYS_MSG = 110;
    public static final int IM_OPERATION_FROM = 111;
    public static final int IM_OPERATION_TO = 211;
    public static final int IM_LIVE_VOICE_FROM = 301;
    public static final int IM_LIVE_VOICE_TO = 302;
    public static final int IM_VOICE_PHONE_FROM = 208;
    public static final int IM_VOICE_PHONE_TO = 209;

    /*未知接收消息*/
    public static final int IM_UNKNOWN = 212;

}
