/*
 * Paged comment-query parameters built from a user id and one source id; checkUserId replaces the
 * user id with the logged-in user's, and the two flags are fixed at "1".
 */
package com.lib.module_live.entity;

import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.lib_common.utils.CpsUserHelper;

import java.util.ArrayList;

public class GetCommentArray extends GetArrayPage {
    public GetCommentArray(String currentUserId, String sourceId) {
        this.currentUserId = currentUserId;
        // The source list always starts with exactly one entry, which is null if sourceId is.
        sourceIds = new ArrayList<>();
        sourceIds.add(sourceId);
    }

    public void checkUserId() {
        this.currentUserId = CpsUserHelper.getUserId();
    }

    String currentUserId;
    ArrayList<String> sourceIds;

    String userHandleFlag = "1";
    String userType = "1";
}
