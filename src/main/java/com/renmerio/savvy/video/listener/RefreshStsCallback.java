/*
 * Callback asked to return a new VidSts for one video, given its vid, quality, format, title and a
 * snapshot flag.
 */
package com.renmerio.savvy.video.listener;

import com.aliyun.player.source.VidSts;

/**
 * 验证信息过期回调
 * 请用户在此回调中更新sts信息
 */
public interface RefreshStsCallback{
    VidSts refreshSts(String vid, String quality, String format, String title, boolean snapshot);
}
