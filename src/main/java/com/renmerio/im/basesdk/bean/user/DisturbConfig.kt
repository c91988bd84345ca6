/*
 * Do-not-disturb setting per target, held as a Parcelable with a string id and an int state.
 */
package com.renmerio.im.basesdk.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户在服务端保存的免打扰设置：targetId 为会话(群组)id，interruptState 1 免打扰 0 正常
 */
data class DisturbConfig(
    var targetId: String? = "",
    var interruptState: Int = 0
) : Parcelable {

    /**
     * Reads a string then an int, the same order as writeToParcel; a null targetId comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        parcel.writeInt(interruptState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform can rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DisturbConfig> {
        override fun createFromParcel(parcel: Parcel): DisturbConfig {
            return DisturbConfig(parcel)
        }

        override fun newArray(size: Int): Array<DisturbConfig?> {
            return arrayOfNulls(size)
        }
    }
}
