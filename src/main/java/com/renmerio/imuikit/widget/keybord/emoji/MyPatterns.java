package com.renmerio.imuikit.widget.keybord.emoji;

import java.util.regex.Pattern;

/**
 * 聊天文字里识别网址
 */
public class MyPatterns {

    public static final Pattern AUTOLINK_WEB_URL = Pattern.compile(
            "((https?|ftp)://|www\\.)[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");
}
