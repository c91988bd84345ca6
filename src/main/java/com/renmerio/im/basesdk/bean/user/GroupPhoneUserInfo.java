/*
 * Holds one user entry for a selectable list: a nested IMUserInfo, two check flags, a call status,
 * the IM user id, an icon and a name, and lets Android pass it between components as a Parcel.
 * Equality and hashing look only at imUserId, so two entries with the same id but different flags
 * or names count as one item; for example, adding both to a HashSet keeps only the first.
 * writeToParcel, readFromParcel and the Parcel constructor must handle the fields in the same
 * order (userInfo, the two flags, then the four strings), or every later field is read into the
 * wrong slot.
 */
package com.renmerio.im.basesdk.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GroupPhoneUserInfo implements Parcelable {
    private IMUserInfo userInfo;
    private boolean isChecked;
    private boolean alreadyChecked;

    public IMUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(IMUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isAlreadyChecked() {
        return alreadyChecked;
    }

    public void setAlreadyChecked(boolean alreadyChecked) {
        this.alreadyChecked = alreadyChecked;
    }

    private String callStatus;
    private String imUserId;
    private String userIcon;
    private String name;

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain GroupPhoneUserInfo, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        GroupPhoneUserInfo that = (GroupPhoneUserInfo) o;
        // Two entries whose imUserId is null also compare equal, because Objects.equals treats two
        // nulls as equal.
        return Objects.equals(imUserId, that.imUserId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal entries always land in the
        // same hash bucket.
        return Objects.hash(imUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userInfo, flags);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as true
        // for any non-zero byte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alreadyChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.callStatus);
        dest.writeString(this.imUserId);
        dest.writeString(this.userIcon);
        dest.writeString(this.name);
    }

    public void readFromParcel(Parcel source) {
        // Fills this existing instance in place; the read order matches writeToParcel exactly,
        // just as the constructor below does.
        this.userInfo = source.readParcelable(IMUserInfo.class.getClassLoader());
        this.isChecked = source.readByte() != 0;
        this.alreadyChecked = source.readByte() != 0;
        this.callStatus = source.readString();
        this.imUserId = source.readString();
        this.userIcon = source.readString();
        this.name = source.readString();
    }

    public GroupPhoneUserInfo() {
    }

    protected GroupPhoneUserInfo(Parcel in) {
        // The IMUserInfo class loader is passed so the nested parcelable can be rebuilt with its
        // own class.
        this.userInfo = in.readParcelable(IMUserInfo.class.getClassLoader());
        this.isChecked = in.readByte() != 0;
        this.alreadyChecked = in.readByte() != 0;
        this.callStatus = in.readString();
        this.imUserId = in.readString();
        this.userIcon = in.readString();
        this.name = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to size arrays of
     * them; newArray returns slots that are all null.
     */
    public static final Parcelable.Creator<GroupPhoneUserInfo> CREATOR = new Parcelable.Creator<GroupPhoneUserInfo>() {
        @Override
        public GroupPhoneUserInfo createFromParcel(Parcel source) {
            return new GroupPhoneUserInfo(source);
        }

        @Override
        public GroupPhoneUserInfo[] newArray(int size) {
            return new GroupPhoneUserInfo[size];
        }
    };
}
