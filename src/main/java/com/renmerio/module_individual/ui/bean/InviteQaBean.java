/*
 * Wraps a page of shareable answers with the two ids added to share links. QaBean holds one answer
 * as public fields, with getters for title, author, images and counts.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.lib_common.bean.ListEntity;

/**
 * 合伙人分享问答列表：分页的问答和分享链接带上的合伙人、规划师 id。
 */
public class InviteQaBean {

    public ListEntity<QaBean> pageVO;
    public String copartnerId;
    public String plannerMerchantUserId;

    public ListEntity<QaBean> getPageVO() {
        return pageVO;
    }

    public static class QaBean {

        public String questionId;
        public String questionTitle;
        public String answerId;
        /**
         * 回答内容（html）
         */
        public String answerContent;
        public String answerUserNickname;
        public String answerUserHeadPicUrl;
        /**
         * 回答里的图片，多张以逗号分隔
         */
        public String contentImageUrl;
        /**
         * These are plain ints, so an unset count reads 0 rather than null.
         */
        public int browseCount;
        public int collectCount;
        public String shareId;

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getAnswerUserNickname() {
            return answerUserNickname;
        }

        public String getAnswerUserHeadPicUrl() {
            return answerUserHeadPicUrl;
        }

        public String getContentImageUrl() {
            return contentImageUrl;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        /**
         * Unlike ArticleInfoBean, QaBean has no copy method, so this sets the id on this instance
         * itself.
         */
        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
