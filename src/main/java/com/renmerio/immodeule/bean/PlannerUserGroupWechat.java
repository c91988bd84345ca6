/*
 * Holds an existence flag, a list of group ids and four note strings, and can be passed between
 * Android components as a Parcelable. showName picks a display name from three of the notes in
 * priority order. writeToParcel, readFromParcel and the Parcel constructor all use the same field
 * order, so a change to that order in one place needs the same change in the other two.
 */
package com.renmerio.immodeule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmerio.im.basesdk.utils.EmptyUtil;

import java.util.ArrayList;

public class PlannerUserGroupWechat implements Parcelable {
    /**
     * False until it is set or read from a parcel.
     */
    private boolean exists;
    private ArrayList<String> groupIdList;
    // 微信群备注
    private String wxUserName;
    // IM群备注
    private String imUserName;
    // 申请备注
    private String imNickName;
    //个人备注
    private String imNoteName;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public ArrayList<String> getGroupIdList() {
        return groupIdList;
    }

    public void setGroupIdList(ArrayList<String> groupIdList) {
        this.groupIdList = groupIdList;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public String getImNickName() {
        return imNickName;
    }

    public void setImNickName(String imNickName) {
        this.imNickName = imNickName;
    }

    public String getImNoteName() {
        return imNoteName;
    }

    public void setImNoteName(String imNoteName) {
        this.imNoteName = imNoteName;
    }

    /**
     * Returns the first non-empty value of imNoteName, imUserName and imNickName, checked in that
     * order through EmptyUtil.strIsNotEmpty, and otherwise the literal "未知"; wxUserName is never
     * consulted. Example: with the note null, the IM group note "A" and the nickname "B", the
     * result is "A"; with all three null, it is "未知".
     */
    public String showName() {
        if (EmptyUtil.strIsNotEmpty(getImNoteName())) {
            return getImNoteName();
        }
        if (EmptyUtil.strIsNotEmpty(getImUserName())) {
            return getImUserName();
        }
        if (EmptyUtil.strIsNotEmpty(getImNickName())) {
            return getImNickName();
        }
        return "未知";
    }

    public PlannerUserGroupWechat() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as one byte, 1 for true and 0 for false; both read paths treat any non-zero byte
        // as true.
        dest.writeByte(this.exists ? (byte) 1 : (byte) 0);
        // The list is written as a string list and read back with createStringArrayList, which
        // builds a new ArrayList, so the receiver never shares the sender's list.
        dest.writeStringList(this.groupIdList);
        dest.writeString(this.wxUserName);
        dest.writeString(this.imUserName);
        dest.writeString(this.imNickName);
        dest.writeString(this.imNoteName);
    }

    public void readFromParcel(Parcel source) {
        this.exists = source.readByte() != 0;
        this.groupIdList = source.createStringArrayList();
        this.wxUserName = source.readString();
        this.imUserName = source.readString();
        this.imNickName = source.readString();
        this.imNoteName = source.readString();
    }

    protected PlannerUserGroupWechat(Parcel in) {
        this.exists = in.readByte() != 0;
        this.groupIdList = in.createStringArrayList();
        this.wxUserName = in.readString();
        this.imUserName = in.readString();
        this.imNickName = in.readString();
        this.imNoteName = in.readString();
    }

    public static final Creator<PlannerUserGroupWechat> CREATOR = new Creator<PlannerUserGroupWechat>() {
        @Override
        public PlannerUserGroupWechat createFromParcel(Parcel source) {
            return new PlannerUserGroupWechat(source);
        }

        @Override
        public PlannerUserGroupWechat[] newArray(int size) {
            return new PlannerUserGroupWechat[size];
        }
    };
}
