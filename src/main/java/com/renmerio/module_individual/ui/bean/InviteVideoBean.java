/*
 * Wraps a page of VideoBean entries together with partner and planner ids as strings. Both classes
 * expose public fields and matching getters and setters, so values can be read or written either
 * way with the same effect.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.lib_common.bean.ListEntity;

public class InviteVideoBean {

    /**
     * pageVO : {"total":2000,"list":[{}],"pageSize":3,"nextPage":2,"pages":667,"isHasNextPage":true,"pageNum":1,"isFirstPage":true,"isLastPage":false,"isHasPreviousPage":false,"prePage":0}
     * copartnerId :
     * plannerMerchantUserId :
     * pannerId : 0
     */

    public ListEntity<VideoBean> pageVO;
    /**
     * All three ids are plain strings with no default, so each reads as null until set.
     */
    public String copartnerId;
    public String plannerMerchantUserId;
    public String pannerId;

    /**
     * Returns the page wrapper itself; no paging state is computed in this class.
     */
    public ListEntity<VideoBean> getPageVO() {
        return pageVO;
    }

    public void setPageVO(ListEntity<VideoBean> pageVO) {
        this.pageVO = pageVO;
    }

    public String getCopartnerId() {
        return copartnerId;
    }

    public void setCopartnerId(String copartnerId) {
        this.copartnerId = copartnerId;
    }

    public String getPannerId() {
        return pannerId;
    }

    public void setPannerId(String pannerId) {
        this.pannerId = pannerId;
    }

    public String getPlannerMerchantUserId() {
        return plannerMerchantUserId;
    }

    public void setPlannerMerchantUserId(String plannerMerchantUserId) {
        this.plannerMerchantUserId = plannerMerchantUserId;
    }

    /**
     * The fields are public, so code may set title or id directly; the setters only assign and add
     * nothing.
     */
    public static class VideoBean{

        public String title;
        public int viewCount;
        public String id;
        public String shareId;
        public String coverPicUrl;
        public int duration = 0;
        public int originalVideoType = 0; //0短视频、1长视频

        /**
         * Only the value 1 returns true; 0 and any other value count as short.
         */
        public boolean isLongVideo(){
            return originalVideoType == 1;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public void setCoverPicUrl(String coverPicUrl) {
            this.coverPicUrl = coverPicUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getOriginalVideoType() {
            return originalVideoType;
        }

        public void setOriginalVideoType(int originalVideoType) {
            this.originalVideoType = originalVideoType;
        }
    }
}
