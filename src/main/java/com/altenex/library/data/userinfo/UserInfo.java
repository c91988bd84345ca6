/*
 * Plain profile record whose public fields Gson writes to and reads from preferences through
 * DggUserHelper. Every field is a String and is null when it is missing from the stored JSON.
 */
package com.altenex.library.data.userinfo;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Kept fixed so Java serialization can still read instances saved earlier; changing it makes
     * them unreadable.
     */
    private static final long serialVersionUID = 1;

    /**
     * DggUserHelper.isLogin treats a non-empty token as signed in.
     */
    public String token;
    public String userCenterUserId;
    public String userId;
    public String accountStatusName;
    public String card;
    public String customerId;
    public String certificationStatus;
    public String companyIds;
    public String loginName;
    public String phone;
    public String platformCode;
    public String realName;
    //注册时间
    public String registerTime;
    public String source;
    //登录的时间
    public String time;
    public String nickName;
    public String sex;
    public String headFileUrl;
    //登录方式
    public String loginType;
    //代表小打印用户id
    public String xdyUserId;
    public String dggToken;
    //小打印用户的客户id
    public String xdyCustomerId;
    public String xdyNickName;

    @Override
    public String toString() {
        // Leaves out customerId, dggToken and xdyNickName, and prints sex under the label userSex
        // without quotes.
        return "UserInfo{" +
                "token='" + token + '\'' +
                ", userCenterUserId='" + userCenterUserId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountStatusName='" + accountStatusName + '\'' +
                ", card='" + card + '\'' +
                ", certificationStatus='" + certificationStatus + '\'' +
                ", companyIds='" + companyIds + '\'' +
                ", loginName='" + loginName + '\'' +
                ", phone='" + phone + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", realName='" + realName + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", source='" + source + '\'' +
                ", time='" + time + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userSex=" + sex +
                ", headFileUrl='" + headFileUrl + '\'' +
                ", loginType='" + loginType + '\'' +
                ", xdyUserId='" + xdyUserId + '\'' +
                ", xdyCustomerId='" + xdyCustomerId + '\'' +
                '}';
    }
}
