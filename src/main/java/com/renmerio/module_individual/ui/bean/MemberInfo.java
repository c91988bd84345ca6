/*
 * Read-only member record with package-private fields and no setters, so code outside this package
 * can only read it through the getters.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 会员信息
 */

public final class MemberInfo {
    String userId;
    /**
     * The only field with a default: it reads as the empty string, while every other field reads
     * as null until filled.
     */
    String mpaasAppId = "";
    String memberLevelId;
    String validityStart;
    String validityEnd;
    String memberName;
    String no;

    public String getUserId() {
        return userId;
    }

    public String getMpaasAppId() {
        return mpaasAppId;
    }

    public String getMemberLevelId() {
        return memberLevelId;
    }

    public String getValidityStart() {
        return validityStart;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNo() {
        return no;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    /**
     * Declared after the getters; placement does not change behaviour.
     */
    String nickName;
    String fullName;

    String memberType;
    String memberLevel;
}
