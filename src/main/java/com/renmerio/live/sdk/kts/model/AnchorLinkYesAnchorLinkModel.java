/*
 * Models a response with an int code, a message and a DataDTO payload describing an anchor link.
 * DataDTO holds ids for the anchor, the linked user, the record and the studio, a numeric type,
 * the linked user's name, and three groups of stream data. The groups are push URL, pull URL and
 * stream name for the user, the same for the anchor, and a merge stream name, id and URL. All
 * members are plain getters and setters with no checks, so the int fields read 0 and the strings
 * read null until set. Fields are declared after their accessors, which has no effect on behavior.
 */
package com.renmerio.live.sdk.kts.model;

public class AnchorLinkYesAnchorLinkModel {


    public int  getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO  getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String  getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * code is a primitive int, so a response without it leaves 0 rather than null, unlike
     * ApplyMicModel, which uses Integer.
     */
    private int code;
    private DataDTO data;
    private String message;


    /**
     * Static nested class, so it can be created without an outer instance; it holds the value of
     * the data field.
     */
    public static  class DataDTO{

        private String  anchorId;
        private String  id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Primitive int like code, so it reads 0 when unset.
         */
        private int  type;

        public String getLinkUserName() {
            return linkUserName;
        }

        public void setLinkUserName(String linkUserName) {
            this.linkUserName = linkUserName;
        }

        private String  linkUserName;

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkUserId() {
            return linkUserId;
        }

        public void setLinkUserId(String linkUserId) {
            this.linkUserId = linkUserId;
        }

        public String getUserPushStreamUrl() {
            return userPushStreamUrl;
        }

        public void setUserPushStreamUrl(String userPushStreamUrl) {
            this.userPushStreamUrl = userPushStreamUrl;
        }

        public String getUserPullStreamUrl() {
            return userPullStreamUrl;
        }

        public void setUserPullStreamUrl(String userPullStreamUrl) {
            this.userPullStreamUrl = userPullStreamUrl;
        }

        public String getUserStreamName() {
            return userStreamName;
        }

        public void setUserStreamName(String userStreamName) {
            this.userStreamName = userStreamName;
        }

        public String getStudioId() {
            return studioId;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public String getAnchorPushStreamUrl() {
            return anchorPushStreamUrl;
        }

        public void setAnchorPushStreamUrl(String anchorPushStreamUrl) {
            this.anchorPushStreamUrl = anchorPushStreamUrl;
        }

        public String getAnchorPullStreamUrl() {
            return anchorPullStreamUrl;
        }

        public void setAnchorPullStreamUrl(String anchorPullStreamUrl) {
            this.anchorPullStreamUrl = anchorPullStreamUrl;
        }

        public String getAnchorStreamName() {
            return anchorStreamName;
        }

        public void setAnchorStreamName(String anchorStreamName) {
            this.anchorStreamName = anchorStreamName;
        }

        public String getMergeStreamName() {
            return mergeStreamName;
        }

        public void setMergeStreamName(String mergeStreamName) {
            this.mergeStreamName = mergeStreamName;
        }

        public String getMergeStreamId() {
            return mergeStreamId;
        }

        public void setMergeStreamId(String mergeStreamId) {
            this.mergeStreamId = mergeStreamId;
        }

        public String getMergeStreamUrl() {
            return mergeStreamUrl;
        }

        public void setMergeStreamUrl(String mergeStreamUrl) {
            this.mergeStreamUrl = mergeStreamUrl;
        }

        /**
         * Stream data for the linked user: push URL, pull URL and stream name, kept as independent
         * strings.
         */
        private String  linkUserId;
        private String  userPushStreamUrl;
        private String  userPullStreamUrl;
        private String  userStreamName;
        private String  studioId;

        /**
         * The anchor's own push URL, pull URL and stream name, then the merged stream's name, id
         * and URL; nothing here builds one value from another.
         */
        private String anchorPushStreamUrl;
        private String anchorPullStreamUrl;
        private String anchorStreamName;
        private String mergeStreamName;
        private String mergeStreamId;
        private String mergeStreamUrl;
    }


}
