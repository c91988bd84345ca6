/*
 * Holds one image's URL and size and is Parcelable, so a list of these can travel in an Intent
 * extra. Equality and the hash code depend only on the URL, so two entries with the same URL but
 * different sizes count as equal.
 */
package com.renmerio.lib_common.jsbridge.webviewimg

import android.os.Parcel
import android.os.Parcelable

data class ImageBean(val url: String?, val width: Int, val height: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageBean> {
        /**
         * Fields are read in the same order writeToParcel writes them: url, width, height.
         * Changing one order without the other swaps or corrupts the values.
         */
        override fun createFromParcel(parcel: Parcel): ImageBean {
            return ImageBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val imageBean = other as ImageBean
        if (url != imageBean.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0, which agrees with equals treating two null URLs as equal.
        return url?.hashCode() ?: 0
    }
}
