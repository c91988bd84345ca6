/*
 * User profile fields. Nickname, photo url, email, birthday, sex and introduction have setters;
 * the others are read-only.
 */
package com.renmerio.lib_common.bean;

/**
 * 用户资料（本地缓存为 JSON）
 */
public class UserInfoEntity {

    private String no;
    private String fullName;
    private String nickName;
    private String mainAccount;
    private String url;
    private String fileId;
    private String email;
    /**
     * birthday is stored as text, and no date parsing happens here.
     */
    private String birthday;
    /**
     * sex is an int and reads as 0 when absent.
     */
    private int sex;
    private String province;
    private String city;
    private String district;
    private String briefIntroduction;
    private String realStatus;
    /**
     * password is only a flag, and the class keeps no password text. Its getter is named
     * getPassword rather than isPassword.
     */
    private boolean password;
    /**
     * An int flag that reads as 0 when never set.
     */
    private int smartRecommendStatus;

    /**
     * 完整邮箱，修改邮箱时带入输入框
     */
    public String getEmailFull() {
        return email;
    }

    /**
     * 上传的新头像地址，与 getUrl 读的是同一项
     */
    public void setPhoto(String photo) {
        this.url = photo;
    }


    public String getNo() {
        return no;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMainAccount() {
        return mainAccount;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Writes the same field as setPhoto, so whichever of the two runs last wins.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * Returns the same field as getEmailFull, unchanged.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public boolean getPassword() {
        return password;
    }

    public int getSmartRecommendStatus() {
        return smartRecommendStatus;
    }
}
