/*
 * Holds one course video's metadata, playback details and the viewer's progress ratio. viewRate, a
 * numeric string defaulting to "0.00", feeds three methods: getViewRateFormat parses it,
 * isCanShowProgress decides whether progress is shown, and getShowViewRate renders it as a whole
 * percentage capped at 100. The two parsing getters also cache the parsed number in
 * viewRateFormat. The player flag is local state that callers set and that defaults to false.
 */
package com.lib.module_live.entity;

import android.text.TextUtils;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.tencent.liteav.demo.superplayer.model.entity.AliVideoInfoBean;

import java.util.List;

public class CourseVideosBean {

    private String authorId;
    private String authorName;
    private String categoryCode;
    private String categoryId;
    private int collectCount;
    private String createTime;
    private String createrId;
    private String createrName;
    private int duration;
    private String ext1;
    private String fileName;
    private Long fileSize;
    private String formatDuration;
    private String id;
    private String image;
    private String playInfo;
    private int shareCount;
    private String site;
    private int sort;
    private String status;
    /**
     * Kept as a String here, unlike the int counts beside it.
     */
    private String thumbCount;
    private int totalViewCount;
    private String updateTime;
    private String updaterId;
    private String updaterName;
    private String videoDesc;
    private String videoName;
    private String videoUrl;
    private int viewBase;
    private int viewCount;

    /**
     * Play info entries from the player library; no setter exists here, so it stays null unless
     * filled in from outside these methods.
     */
    List<AliVideoInfoBean> playInfoArray;

    public String getThumbCount() {
        return thumbCount;
    }

    public List<AliVideoInfoBean> getPlayInfoArray() {
        return playInfoArray;
    }


    public boolean isPlayer() {
        return player;
    }

    public void setPlayer(boolean player) {
        this.player = player;
    }

    private boolean player = false;

    public String getFileName() {
        return fileName;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public int getDuration() {
        return duration;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getTotalViewCount() {
        return totalViewCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getId() {
        return id;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getExt1() {
        return ext1;
    }

    public String getImage() {
        return image;
    }

    /**
     * Treated as a fraction by the methods below, which multiply it by 100; setting null makes
     * getViewRateFormat and getShowViewRate throw NullPointerException, and non-numeric text
     * throws NumberFormatException.
     */
    private String viewRate = "0.00";

    public String getViewRate() {
        return viewRate;
    }

    public void setViewRate(String viewRate) {
        this.viewRate = viewRate;
    }

    public float getViewRateFormat() {
        // Float.valueOf throws on null or non-numeric text; nothing here checks first.
        viewRateFormat = Float.valueOf(viewRate);
        return viewRateFormat;
    }

    private float viewRateFormat = 0;

    /**
     * 是否展示播放进度
     */
    public boolean isCanShowProgress() {
        // 未登录  false
        if (!CpsUserHelper.isLogin()) {
            return false;
        }
        // 结果无内容  false
        if (TextUtils.isEmpty(viewRate)) {
            return false;
        }
        // 结果为0  false
        float numberFormat = Float.parseFloat(viewRate);
        // Example: "0.005" gives 0.5, which is non-zero, so progress shows; "0" or "0.00" gives 0
        // and hides it. Non-numeric text still throws, since only emptiness is checked before
        // parsing.
        return numberFormat * 100 != 0;
    }

    public String getShowViewRate() {
        viewRateFormat = Float.valueOf(viewRate);
        float numberFormat = viewRateFormat * 100;
        // Example: "0.456" gives 45.6, printed by "%.0f" as "46"; "1.2" gives 120, capped to
        // "100". Only the upper bound is clamped, so "-0.1" prints "-10". The format uses the
        // default locale.
        return String.format("%.0f", numberFormat >= 100 ? 100f : numberFormat);
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getViewBase() {
        return viewBase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getSort() {
        return sort;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getSite() {
        return site;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getFormatDuration() {
        return formatDuration;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }
}
