/*
 * Stores one row per user, group and groupOrder through Room, and passes the same row between
 * Android components as a Parcelable. The Parcel constructor must read the five fields in the same
 * order that writeToParcel writes them, and CREATOR is what the platform calls to rebuild an
 * instance.
 */
package com.renmerio.im.basesdk.bean.recent

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index

import com.renmerio.im.basesdk.ChipsIMSDK

/**
 * The same three columns form both the primary key and the first index, so one user can keep
 * several rows for a group only if their groupOrder values differ.
 */
@Entity(indices = [Index(value = ["currentUserId", "groupId", "groupOrder"]),
    Index("currentUserId")],primaryKeys = ["currentUserId","groupId","groupOrder"])
data class ConversationConfig(
    var currentUserId: String= ChipsIMSDK.getUserId()!!,
    var currentSysCode: String?= ChipsIMSDK.getCurrentSysCode(),
    var groupId: String="",
    var groupOrder: Long = 0,
    var status: Int=0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentUserId)
        parcel.writeString(currentSysCode)
        parcel.writeString(groupId)
        parcel.writeLong(groupOrder)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationConfig> {
        override fun createFromParcel(parcel: Parcel): ConversationConfig {
            return ConversationConfig(parcel)
        }

        override fun newArray(size: Int): Array<ConversationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
