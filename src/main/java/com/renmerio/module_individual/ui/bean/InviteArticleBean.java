/*
 * Wraps a page of shareable articles together with two ids. Each article is an ArticleInfoBean
 * with public fields, a field-by-field copy method and a shareId setter.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.lib_common.bean.ListEntity;

/**
 * 合伙人分享文章列表：分页的文章和分享链接带上的合伙人、规划师 id。
 */
public class InviteArticleBean {

    public ListEntity<ArticleInfoBean> articlePageVO;
    public String copartnerId;
    public String plannerMerchantUserId;

    public ListEntity<ArticleInfoBean> getArticlePageVO() {
        return articlePageVO;
    }

    public void setArticlePageVO(ListEntity<ArticleInfoBean> articlePageVO) {
        this.articlePageVO = articlePageVO;
    }

    public static class ArticleInfoBean {

        public String id;
        public String title;
        /**
         * 图片地址，多张以逗号分隔
         */
        public String picUrl;
        public int heat;
        public String content;
        public String shareId;
        /**
         * 带二维码的海报图（base64）
         */
        public String base64DataImg;

        /**
         * 复制一份，分享时改 shareId 和图片不影响列表里的数据
         */
        public ArticleInfoBean createNewBean() {
            // Copies each field by hand, so a field added to the class must be added here too or
            // the copy leaves it null or 0. Strings are immutable, so changing a field on the copy
            // never alters the original.
            ArticleInfoBean bean = new ArticleInfoBean();
            bean.id = id;
            bean.title = title;
            bean.picUrl = picUrl;
            bean.heat = heat;
            bean.content = content;
            bean.shareId = shareId;
            bean.base64DataImg = base64DataImg;
            return bean;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        /**
         * Replaces the share id on this instance only. Call it on a copy from createNewBean to
         * leave the list entry unchanged.
         */
        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
