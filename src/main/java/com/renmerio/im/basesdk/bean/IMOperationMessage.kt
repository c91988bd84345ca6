/*
 * Holds four nullable strings about an operation on a related message and makes them Parcelable.
 * The secondary constructor and writeToParcel must keep the same field order, and CREATOR rebuilds
 * each instance through that constructor.
 */
package com.renmerio.im.basesdk.bean

import android.os.Parcel
import android.os.Parcelable

data class IMOperationMessage(
    var relationMsgId: String? = "",//消息id
    var relationState: String? = "",//消息状态码
    var relationOpValue: String? = "",//消息操作指令
    var relationOpMessage: String? = "",//关联消息
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them. A null that was written comes back
     * as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationMsgId)
        parcel.writeString(relationState)
        parcel.writeString(relationOpValue)
        parcel.writeString(relationOpMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMOperationMessage> {
        override fun createFromParcel(parcel: Parcel): IMOperationMessage {
            return IMOperationMessage(parcel)
        }

        override fun newArray(size: Int): Array<IMOperationMessage?> {
            return arrayOfNulls(size)
        }
    }
}
