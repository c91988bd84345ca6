/*
 * Pin setting per conversation as a Parcelable: a string id and a long order value.
 */
package com.renmerio.im.basesdk.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户在服务端保存的置顶设置：groupId 会话id，groupOrder 置顶时间(0 为不置顶)
 */
data class GroupOrder(
    var groupId: String? = "",
    var groupOrder: Long = 0
) : Parcelable {

    /**
     * Reads string then long, matching writeToParcel; a mismatch would misread the long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeLong(groupOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupOrder> {
        override fun createFromParcel(parcel: Parcel): GroupOrder {
            return GroupOrder(parcel)
        }

        /**
         * Array of nulls of the requested size, as Parcelable.Creator needs for typed arrays.
         */
        override fun newArray(size: Int): Array<GroupOrder?> {
            return arrayOfNulls(size)
        }
    }
}
