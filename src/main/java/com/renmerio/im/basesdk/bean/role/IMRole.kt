/*
 * Room entity keyed by current user and imUserId that stores two role flags and also travels as a
 * Parcelable. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.renmerio.im.basesdk.bean.role

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

import com.renmerio.im.basesdk.ChipsIMSDK

@Entity(tableName = "im_role",primaryKeys = ["currentUserId", "imUserId"])
data class IMRole(
    var currentUserId: String = ChipsIMSDK.getUserId()!!,
    var imUserId:String="null",
    var plannerRole:Int=0,
    var digestRole:Int=0
) :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()) {
    }
    /**
     * Only a flag equal to 1 counts as set: planner only gives 0, digest only gives 1, and both
     * give 2. Anything else, such as neither flag or a value of 2, gives 3. For example,
     * plannerRole=1 and digestRole=1 returns 2.
     */
    fun getRole():Int{
        return if(plannerRole==1&&digestRole==0){
            0
        }else if (plannerRole==0&&digestRole==1){
            1
        }else if (plannerRole==1&&digestRole==1){
            2
        }else{
            3
        }
    }
    fun havaPlanner():Boolean {
        return plannerRole==1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentUserId)
        parcel.writeString(imUserId)
        parcel.writeInt(plannerRole)
        parcel.writeInt(digestRole)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMRole> {
        override fun createFromParcel(parcel: Parcel): IMRole {
            return IMRole(parcel)
        }

        override fun newArray(size: Int): Array<IMRole?> {
            return arrayOfNulls(size)
        }
    }
}
