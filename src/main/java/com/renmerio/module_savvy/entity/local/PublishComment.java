/*
 * Body for posting a comment on a source; the author is filled from the logged-in user at
 * construction, and after that only content can change.
 */
package com.renmerio.module_savvy.entity.local;

import android.text.TextUtils;

import com.renmerio.lib_common.utils.CpsUserHelper;

public class PublishComment {
    String content;
    String userType = "1";
    String sourceId;
    String sourceType;
    String userId;
    String userName;

    public PublishComment(String sourceId, String sourceType) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        userId = CpsUserHelper.getUserId();
        String nickName = CpsUserHelper.getUserInfoJson().getNickName();
        // TextUtils.isEmpty treats null and "" alike, so the full name is used whenever the
        // nickname is missing or empty.
        if (!TextUtils.isEmpty(nickName)) {
            userName = CpsUserHelper.getUserInfoJson().getNickName();
        } else {
            userName = CpsUserHelper.getUserInfoJson().getFullName();
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
