/*
 * Defines one stored behavior record for Room and makes it Parcelable so a record can be passed
 * through a Parcel. writeToParcel and the Parcel constructor must handle the three fields in the
 * same order: id, then type, then JSON.
 */
package com.renmerio.canalysis.database.roombean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_behavior_table")
data class UserBehavior(
    //自增主键
    @PrimaryKey(autoGenerate = true) var tackId: Int = 0,
    //行为类型 normal 普通 crash 崩溃
    @ColumnInfo(name = "column_type") var tackType: String = "type_normal",
    //行为内容
    @ColumnInfo(name = "column_json") var json: String = ""

):Parcelable{

    /**
     * Reads the id, type and JSON in the order they were written; a null string in the parcel
     * throws at the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tackId)
        parcel.writeString(tackType)
        parcel.writeString(json)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBehavior> {
        override fun createFromParcel(parcel: Parcel): UserBehavior {
            return UserBehavior(parcel)
        }

        override fun newArray(size: Int): Array<UserBehavior?> {
            return arrayOfNulls(size)
        }
    }

}
