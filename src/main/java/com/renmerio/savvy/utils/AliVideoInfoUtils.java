/*
 * Turns the stream list returned for one video into a CpsMediaInfo and maps definition codes to
 * display titles. getMediaInfo takes entries with definition "SQ" or "HQ" as audio-only links.
 * Every other entry becomes a ResolvingPowerBean, and these are sorted by size. The audio URL is
 * then chosen from these results, and the sorted list is stored on the same info object.
 */
package com.renmerio.savvy.utils;

import android.util.ArrayMap;

import com.renmerio.savvy.entity.server.AliVideoInfoBean;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.bean.ResolvingPowerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class AliVideoInfoUtils {

    /**
     * Lookup from definition code to display title, filled once in the static block and read only
     * by getTitleByDefinition.
     */
    private static ArrayMap<String,String> videoTitle=new ArrayMap<>();

    static {
        videoTitle.put("FD","流畅");
        videoTitle.put("LD","标清");
        videoTitle.put("SD","高清");
        videoTitle.put("HD","超清");
        videoTitle.put("OD","原画");
        videoTitle.put("2K","2K");
        videoTitle.put("4K","4K");

    }

    /**
     * 按照顺序把转化成resolvingPowerBeans
     * @param beans
     */
    public static void getMediaInfo(List<AliVideoInfoBean> beans , CpsMediaInfo info) {
        String audio_sq="";
        String audio_hq="";
        List<ResolvingPowerBean> powerBeans =new ArrayList<>();

        // If an SQ or HQ entry appears more than once, the later one overwrites the earlier URL.
        for (AliVideoInfoBean bean : beans) {


            if (bean.getDefinition().equals("SQ")) {
               audio_sq = bean.getPlayURL();
            } else
            if (bean.getDefinition().equals("HQ")) {
                audio_hq = bean.getPlayURL();
            }
                 else {
                        powerBeans.add(new ResolvingPowerBean(
                             bean.getPlayURL(),
                                bean.getSize(),
                                bean.getDefinition()
                        ));

                    }
        }

        // Ascending by size, so index 0 is the smallest stream; the audio fallback below depends
        // on that order.
        Collections.sort(powerBeans, new Comparator<ResolvingPowerBean>() {
            @Override
            public int compare(ResolvingPowerBean o1, ResolvingPowerBean o2) {
                return Long.compare(o1.getSize(), o2.getSize());
            }
        });

        // Audio source priority is SQ, then HQ, then the smallest video stream. If all three are
        // empty, the audio URL is not set at all.
        if (!audio_sq.isEmpty()) {
            info.setAudioUrl(audio_sq);
        } else if (!audio_hq.isEmpty()) {
            info.setAudioUrl(audio_hq);
        } else
        if (audio_hq.isEmpty() && audio_sq.isEmpty() && powerBeans.size() != 0)  {

            info.setAudioUrl(powerBeans.get(0).getUrl());
        }



        LogUtils.e(powerBeans.toString());
        info.setPowerBeans(powerBeans);

    }


    public static String getSizeFormat(Long size) {

        LogUtils.e(size);
        // Converts bytes to megabytes: 5242880 / 1024 / 1024 = 5.0, formatted as "5.00M".
        float formatSize= size / 1024f / 1024f;


        return  String.format("%.2f",formatSize)+"M";

    }




    /**
     * 清晰度对应的标题
     * @param definition
     * @return
     */
    public static String getTitleByDefinition(String definition) {
        // An unknown code such as "XX" is returned unchanged, so callers always get a non-empty
        // label for a non-empty code.
        if (videoTitle.containsKey(definition)) {
            return videoTitle.get(definition);
        }
        return definition;
    }


}
