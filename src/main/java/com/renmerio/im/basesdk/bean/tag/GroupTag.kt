/*
 * Group tag shown after a group name, passed between components as a Parcelable; each of the three
 * strings defaults to empty but may be null after unparceling.
 */
package com.renmerio.im.basesdk.bean.tag

import android.os.Parcel
import android.os.Parcelable

/**
 * 群标签：会话列表里群聊名称后面显示的标签
 */
data class GroupTag(
    var tagId: String? = "",
    var tagName: String? = "",
    var tagValue: String? = ""
) : Parcelable {

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one order without
     * the other shifts values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        parcel.writeString(tagValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the platform to find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GroupTag> {
        override fun createFromParcel(parcel: Parcel): GroupTag {
            return GroupTag(parcel)
        }

        override fun newArray(size: Int): Array<GroupTag?> {
            return arrayOfNulls(size)
        }
    }
}
