/*
 * Carries a jump button value and a service link string and passes them between Android components
 * as a Parcelable. Both fields are written and read in the same order, jumpButton then
 * serviceLink, because Parcel reads are positional. Either field may be null, and writeString and
 * readString round-trip null as null.
 */
package com.renmerio.im.basesdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JumpModeData implements Parcelable {
    private String jumpButton;
    private String serviceLink;

    public String getJumpButton() {
        return jumpButton;
    }

    public void setJumpButton(String jumpButton) {
        this.jumpButton = jumpButton;
    }

    public String getServiceLink() {
        return serviceLink;
    }

    public void setServiceLink(String serviceLink) {
        this.serviceLink = serviceLink;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jumpButton);
        dest.writeString(this.serviceLink);
    }

    /**
     * Overwrites both fields of an existing instance. The parcel must be positioned at data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.jumpButton = source.readString();
        this.serviceLink = source.readString();
    }

    public JumpModeData() {
    }

    protected JumpModeData(Parcel in) {
        this.jumpButton = in.readString();
        this.serviceLink = in.readString();
    }

    /**
     * Android finds this field by name when unmarshalling, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<JumpModeData> CREATOR = new Parcelable.Creator<JumpModeData>() {
        @Override
        public JumpModeData createFromParcel(Parcel source) {
            return new JumpModeData(source);
        }

        @Override
        public JumpModeData[] newArray(int size) {
            return new JumpModeData[size];
        }
    };
}
