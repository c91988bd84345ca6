/*
 * Holds the comment-list query for one source id, with paging taken from GetArrayPage and two
 * fixed flag fields. Gson sends the field names as JSON keys. checkUserId reloads the user id from
 * the current login.
 */
package com.renmerio.savvy.entity.local;

import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.lib_common.utils.CpsUserHelper;

import java.util.ArrayList;

public class GetCommentArray extends GetArrayPage {
    String currentUserId;
    ArrayList<String> sourceIds;
    String userHandleFlag = "1";
    String userType = "1";

    public GetCommentArray(String currentUserId, String sourceId) {
        this.currentUserId = currentUserId;
        this.sourceIds = new ArrayList<>();
        this.sourceIds.add(sourceId);
    }

    public void checkUserId() {
        this.currentUserId = CpsUserHelper.getUserId();
    }
}
