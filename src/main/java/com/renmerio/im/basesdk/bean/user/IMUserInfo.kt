/*
 * IMUserInfo holds one chat user's profile as seen by the signed-in user and passes it between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR builds instances through that constructor, so any new
 * field must go at the same position in both. Every type check goes through getUserType, and
 * equality and hashing use only imUserId.
 */
package com.renmerio.im.basesdk.bean.user

import android.os.Parcel
import android.os.Parcelable
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.utils.EmptyUtil

/**
 * When built without a currentUserId, the default calls ChipsIMSDK.getUserId() and throws
 * NullPointerException if it returns null.
 */
data class IMUserInfo(
    var currentUserId: String = ChipsIMSDK.getUserId()!!,
    var imUserId:String = "null",
    var imUserType:String? = "",
    var userName:String? ="",
    var nickName:String? ="",
    var noteName:String? ="",
    var userIcon:String? ="",
    var sysCode:String? ="",
    var groupTime:String? ="",
    var gender:Int =0,
    var isOnLine:Int = 0,
    var isDelete:Int = 0,
    var ext:String? ="",
    var mchName:String? ="",
    var mchClass:String? ="",
    var userSetting:String? ="",
    var beRejExt:String? ="",
    var beRejType:Int = 0,
    var rejExt:String? ="",
    var rejType:Int = 0,
    var remindState: ArrayList<DisturbConfig>? = arrayListOf(),
    var groupOrder: ArrayList<GroupOrder>? = arrayListOf()
):Parcelable {
    /**
     * The first two reads use !!, so a parcel holding null for currentUserId or imUserId fails
     * here. The lists are rebuilt through the DisturbConfig and GroupOrder companion creators.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(DisturbConfig),
        parcel.createTypedArrayList(GroupOrder)
    ) {
    }

    /**
     * Returns the first name EmptyUtil.strIsNotEmpty accepts, in the order noteName, nickName,
     * userName. For example, noteName "" and nickName "Ann" give "Ann". If none is accepted, it
     * returns the fixed literal.
     */
    fun getShowName():String?{
        return if (EmptyUtil.strIsNotEmpty(noteName)){
            noteName
        }else if (EmptyUtil.strIsNotEmpty(nickName)){
            nickName
        }else if (EmptyUtil.strIsNotEmpty(userName)){
            userName
        }else{
            "未知"
        }
    }

    /**
     * For merchant users, mchClass replaces the type, so imUserType "MERCHANT_USER" with mchClass
     * "VISITOR" makes isVisitor true. A null result makes every check below return false, because
     * Kotlin's equals on a null receiver is true only for a null argument.
     */
    fun getUserType():String?{
        return if (imUserType == "MERCHANT_USER") mchClass else imUserType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentUserId)
        parcel.writeString(imUserId)
        parcel.writeString(imUserType)
        parcel.writeString(userName)
        parcel.writeString(nickName)
        parcel.writeString(noteName)
        parcel.writeString(userIcon)
        parcel.writeString(sysCode)
        parcel.writeString(groupTime)
        parcel.writeInt(gender)
        parcel.writeInt(isOnLine)
        parcel.writeInt(isDelete)
        parcel.writeString(ext)
        parcel.writeString(mchName)
        parcel.writeString(mchClass)
        parcel.writeString(userSetting)
        parcel.writeString(beRejExt)
        parcel.writeInt(beRejType)
        parcel.writeString(rejExt)
        parcel.writeInt(rejType)
        parcel.writeTypedList(remindState)
        parcel.writeTypedList(groupOrder)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }



    // Whether this is a consumer-side account (ordinary users, visitors and external platform users)
    fun isC():Boolean{
        return getUserType().equals("ORDINARY_USER")
                || getUserType().equals("VISITOR")
                || getUserType().equals("WECHAT_USER")
                || getUserType().equals("BAIDU_USER")
                || getUserType().equals("TOUTIAO_USER")
                || getUserType().equals("CRISPS_USER")
                || getUserType().equals("WX_USER")
    }

    fun isSystemInfo():Boolean{
        return getUserType().equals("PUBLIC_SERVICE")
    }

    /**
     * Covers only the four external platform types, which isC also accepts. WECHAT_USER is not
     * included here, though WX_USER is.
     */
    fun isOutGroup():Boolean{
        return getUserType().equals("BAIDU_USER")
                || getUserType().equals("TOUTIAO_USER")
                || getUserType().equals("CRISPS_USER")
                || getUserType().equals("WX_USER")
    }

    fun isCrispsUser():Boolean{
        return getUserType().equals("CRISPS_USER")
    }

    /**
     * Accepts both spellings, while isWECHAT matches only WECHAT_USER.
     */
    fun isWX():Boolean{
        return getUserType().equals("WECHAT_USER")
                || getUserType().equals("WX_USER")
    }

    fun isWECHAT():Boolean{
        return getUserType().equals("WECHAT_USER")
    }

    fun isVisitor():Boolean{
        return getUserType().equals("VISITOR")
    }

    /**
     * Two instances for the same imUserId are equal even when their names or settings differ. This
     * replaces the data-class equality, so sets and list lookups match users by id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IMUserInfo
        return imUserId == other.imUserId
    }

    /**
     * Hashes only imUserId, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return imUserId.hashCode()
    }

    override fun toString(): String {
        return "IMUserInfo(currentUserId=$currentUserId, imUserId=$imUserId, imUserType=$imUserType, userName=$userName, nickName=$nickName, noteName=$noteName, userIcon=$userIcon, sysCode=$sysCode, groupTime=$groupTime, gender=$gender, isOnLine=$isOnLine, isDelete=$isDelete, ext=$ext, mchName=$mchName, mchClass=$mchClass, userSetting=$userSetting, beRejExt=$beRejExt, beRejType=$beRejType, rejExt=$rejExt, rejType=$rejType, remindState=$remindState, groupOrder=$groupOrder)"
    }

    /**
     * The Parcel framework looks up the static CREATOR field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<IMUserInfo> {
        override fun createFromParcel(parcel: Parcel): IMUserInfo {
            return IMUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<IMUserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
