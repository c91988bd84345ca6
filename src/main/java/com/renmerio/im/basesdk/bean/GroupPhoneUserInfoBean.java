/*
 * Describes one participant of a group phone call (user id, integer status, inviter and a time
 * string) and moves it between Android components as a Parcelable. writeToParcel, readFromParcel
 * and the Parcel constructor must keep the same order: userId, userStatus, invitedBy, time. A
 * Parcel is read back positionally, so a mismatch shifts values into the wrong fields. CREATOR
 * rebuilds instances through the protected constructor.
 */
package com.renmerio.im.basesdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupPhoneUserInfoBean implements Parcelable {

    private String userId;
    private int userStatus;
    private String invitedBy;
    private String time;



    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getInvitedBy() {
        return invitedBy;
    }

    public void setInvitedBy(String invitedBy) {
        this.invitedBy = invitedBy;
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeInt(this.userStatus);
        dest.writeString(this.invitedBy);
        dest.writeString(this.time);
    }

    /**
     * Refills an existing instance from data written by writeToParcel. It is outside the
     * Parcelable contract, so callers must invoke it themselves.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.userStatus = source.readInt();
        this.invitedBy = source.readString();
        this.time = source.readString();
    }

    public GroupPhoneUserInfoBean() {
    }

    protected GroupPhoneUserInfoBean(Parcel in) {
        this.userId = in.readString();
        this.userStatus = in.readInt();
        this.invitedBy = in.readString();
        this.time = in.readString();
    }

    /**
     * The Android framework looks this field up by name to unmarshal the type; newArray serves
     * typed arrays.
     */
    public static final Parcelable.Creator<GroupPhoneUserInfoBean> CREATOR = new Parcelable.Creator<GroupPhoneUserInfoBean>() {
        @Override
        public GroupPhoneUserInfoBean createFromParcel(Parcel source) {
            return new GroupPhoneUserInfoBean(source);
        }

        @Override
        public GroupPhoneUserInfoBean[] newArray(int size) {
            return new GroupPhoneUserInfoBean[size];
        }
    };
}
