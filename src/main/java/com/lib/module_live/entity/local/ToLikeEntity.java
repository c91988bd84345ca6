/*
 * Data holder for a like or follow action sent to the server, naming the target item (businessId),
 * the action (handleType) and the acting user. Fields are package-private, with getters and
 * setters for most of them. handleUserType starts as "1".
 */
package com.lib.module_live.entity.local;

public class ToLikeEntity {
    String handleUserId;
    String handleUserName;
    String likeType;
    //处理用户类型 1用户，2商户，3平台
    /**1代表用户*/
    String handleUserType = "1";
    String businessId;
    //处理类型 1点赞，2取消点赞，3关注，4取消关注
    int handleType;

    /**
     * Set only by the three-argument constructor. No getter or setter in this class reads or
     * changes it.
     */
    String dateType;

    /**
     * Leaves dateType null and the user id, name and like type unset, so callers fill them in with
     * the setters.
     */
    public ToLikeEntity(String businessId, int handleType) {
        super();
        this.businessId = businessId;
        this.handleType = handleType;
    }

    public ToLikeEntity(String businessId, int handleType,String dateType) {
        super();
        this.businessId = businessId;
        this.handleType = handleType;
        this.dateType=dateType;
    }

    public String getHandleUserId() {
        return handleUserId;
    }

    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public String getLikeType() {
        return likeType;
    }

    //1，商品，2，文章，3，底部框，4，直播商品，5，直播视频，6.未登录点"立即评论进入直播过程直播点赞
    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getHandleUserType() {
        return handleUserType;
    }

    public void setHandleUserType(String handleUserType) {
        this.handleUserType = handleUserType;
    }
}
