/*
 * Holds the body of a new comment: source id and type, content, and the author's user id and
 * display name, with the user type fixed at "1". The display name is the nickname when it is
 * non-empty, otherwise the full name. Both the constructor and checkUserId read the current login,
 * so calling checkUserId before sending picks up any account change made since the object was
 * built.
 */
package com.renmerio.savvy.entity.local;

import android.text.TextUtils;

import com.renmerio.lib_common.utils.CpsUserHelper;

public class PublishComment {
    String userId;
    String sourceId;
    String sourceType;
    String content;
    String userName;
    String userType = "1";

    public PublishComment(String sourceId, String sourceType) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        userId = CpsUserHelper.getUserId();
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
            this.userName = CpsUserHelper.getUserInfoJson().getNickName();
        } else {
            this.userName = CpsUserHelper.getUserInfoJson().getFullName();
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void checkUserId() {
        userId = CpsUserHelper.getUserId();
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
            this.userName = CpsUserHelper.getUserInfoJson().getNickName();
        } else {
            this.userName = CpsUserHelper.getUserInfoJson().getFullName();
        }
    }
}
