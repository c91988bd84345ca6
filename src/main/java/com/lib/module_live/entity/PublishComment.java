/*
 * Builds a comment to publish on a source item: the caller passes the content and the source id
 * and type, and the commenter's id and display name are read from CpsUserHelper. The nickname is
 * preferred; the full name is used only when the nickname is empty.
 */
package com.lib.module_live.entity;

import android.text.TextUtils;

import com.renmerio.lib_common.utils.CpsUserHelper;

public class PublishComment {
    String content;//评论内容
    String sourceId;//来源ID
    String userId;//用户ID
    String userName;//用户昵称
    /**
     * userType starts as "1" and no method changes it.
     */
    String userType = "1";
    String sourceType;//来源分类

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Reads the user id and name again, so a comment created before the user's details changed can
     * be refreshed before it is sent.
     */
    public void checkUserId(){
        userId = CpsUserHelper.getUserId();
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
            this.userName = CpsUserHelper.getUserInfoJson().getNickName();
        } else {
            this.userName = CpsUserHelper.getUserInfoJson().getFullName();
        }
    }
    public PublishComment(String sourceId, String sourceType) {

        this.sourceId = sourceId;
        this.sourceType = sourceType;
        userId = CpsUserHelper.getUserId();
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // full name.
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
            this.userName = CpsUserHelper.getUserInfoJson().getNickName();
        } else {
            this.userName = CpsUserHelper.getUserInfoJson().getFullName();
        }
    }
}
