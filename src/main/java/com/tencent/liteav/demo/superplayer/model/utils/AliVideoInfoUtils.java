/*
 * Converts a list of video-info stream entries into the resolution list and audio URL of a
 * CpsMediaInfo. It also provides the size and title formatting that ResolvingPowerBean uses. A
 * static table maps definition codes to display titles.
 */
package com.tencent.liteav.demo.superplayer.model.utils;

import android.util.ArrayMap;

import com.tencent.liteav.demo.superplayer.model.entity.AliVideoInfoBean;
import com.tencent.liteav.demo.superplayer.model.entity.CpsMediaInfo;
import com.tencent.liteav.demo.superplayer.model.entity.ResolvingPowerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class AliVideoInfoUtils {


    /**
     * 清晰度
     */
    private static ArrayMap<String, String> videoTitle = new ArrayMap<>();

    static {
        // Filled once when the class loads; a code not in this table passes through
        // getTitleByDefinition unchanged.
        videoTitle.put("FD", "流畅");
        videoTitle.put("LD", "标清");
        videoTitle.put("SD", "高清");
        videoTitle.put("HD", "超清");
        videoTitle.put("OD", "原画");
        videoTitle.put("2K", "2K");
        videoTitle.put("4K", "4K");
    }

    /**
     * 转换为CPS所使用的媒体信息
     *
     * @param videoInfoBeans
     * @param cpsMediaInfo
     */
    public static void getMediaInfo(List<AliVideoInfoBean> videoInfoBeans, CpsMediaInfo cpsMediaInfo) {
        // Entries with definition "SQ" or "HQ" are kept only as audio candidates and never become
        // resolutions; if several share one of these codes, the last one seen wins.
        List<ResolvingPowerBean> resolvingPowerBeans = new ArrayList<>();
        String SQPlayURL = "";
        String HQPlayURL = "";

        for (AliVideoInfoBean videoInfoBean : videoInfoBeans) {
            if ("SQ".equals(videoInfoBean.getDefinition())) {
                SQPlayURL = videoInfoBean.getPlayURL();
                continue;
            } else if ("HQ".equals(videoInfoBean.getDefinition())) {
                HQPlayURL = videoInfoBean.getPlayURL();
                continue;
            }
            ResolvingPowerBean powerBean = new ResolvingPowerBean(videoInfoBean.getPlayURL(), videoInfoBean.getSize(), videoInfoBean.getDefinition());

            resolvingPowerBeans.add(powerBean);

        }
        //排序使用
        Collections.sort(resolvingPowerBeans, new Comparator<ResolvingPowerBean>() {
            @Override
            public int compare(ResolvingPowerBean resolvingPowerBean, ResolvingPowerBean t1) {

                // Sorts ascending by raw size, so index 0 is the smallest video stream.
                return Long.compare(resolvingPowerBean.getSize(), t1.getSize());
            }
        });
        //添加音频播放连接
        if (!SQPlayURL.isEmpty()) {
            // Audio URL priority is SQ, then HQ, then the smallest video stream; if none of these
            // exists, the audio URL is left as it was.
            cpsMediaInfo.setAudioUrl(SQPlayURL);
        } else if (!HQPlayURL.isEmpty()) {
            cpsMediaInfo.setAudioUrl(HQPlayURL);
        } else if (HQPlayURL.isEmpty() && SQPlayURL.isEmpty() && resolvingPowerBeans.size() != 0) {
            cpsMediaInfo.setAudioUrl(resolvingPowerBeans.get(0).getUrl());
        }
        LogUtils.e(resolvingPowerBeans.toString());
        cpsMediaInfo.setPowerBeans(resolvingPowerBeans);

    }

    public static String getSizeFormat(Long size) {
        LogUtils.e(size);
        // Divides bytes by 1048576 and keeps two decimals: 109063984 gives 104.01 and so
        // "104.01M".
        String fileSizeString = String.format("%.2f", size / (1024f * 1024f));
        return fileSizeString + "M";
    }


    /**
     * E.g. "HD" maps to its table title, while an unknown code such as "XYZ" is returned as given.
     */
    public static String getTitleByDefinition(String definition) {
        if (videoTitle.containsKey(definition)) {
            return videoTitle.get(definition);
        }
        return definition;
    }

}
