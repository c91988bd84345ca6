/*
 * Request parameters for fetching a page of comments, adding source and user fields to the paging
 * fields inherited from GetArrayPage.
 */
package com.renmerio.module_savvy.entity.local;

/**
 * 获取评论
 */
public class GetCommentArray extends GetArrayPage {

    String sourceIds = "1";
    String userHandleFlag = "1";
    String currentUserId;

    /**
     * Replaces the default sourceIds of "1" with the argument, even when the argument is null.
     */
    public GetCommentArray(String currentUserId, String sourceIds) {
        this.currentUserId = currentUserId;
        this.sourceIds = sourceIds;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getSourceIds() {
        return sourceIds;
    }

    public void setSourceIds(String sourceIds) {
        this.sourceIds = sourceIds;
    }
}
