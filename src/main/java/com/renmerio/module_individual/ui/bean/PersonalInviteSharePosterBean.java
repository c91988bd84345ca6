/*
 * Adds a paged list of ArticleInfoBean entries, kept in posterPageVO, to what InviteArticleBean
 * already carries.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.lib_common.bean.ListEntity;

public class PersonalInviteSharePosterBean extends InviteArticleBean {

    /**
     * Public, so it can be set directly or through the setter. Both paths store the same
     * reference.
     */
    public ListEntity<ArticleInfoBean> posterPageVO;

    public void setPosterPageVO(ListEntity<ArticleInfoBean> posterPageVO) {
        this.posterPageVO = posterPageVO;
    }

    public ListEntity<ArticleInfoBean> getPosterPageVO() {
        return posterPageVO;
    }
}
