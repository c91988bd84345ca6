/*
 * Holds one analytics event record (app code, device, carrier, SDK version, page URLs, session
 * number and report mode) and makes it Parcelable so it can be passed in an Intent or Bundle.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order. When an argument is omitted, the
 * defaults for app code, carrier, SDK version and report mode are fetched from CpsAnalysis and
 * NetworkUtils at construction time.
 */
package com.renmerio.canalysis.database.roombean

import android.os.Parcel
import android.os.Parcelable
import com.renmerio.canalysis.CpsAnalysis
import net.altenex.dggutil.NetworkUtils

data class ComParameters(
        var id: Long = 0,
        var event_sp: String = "",//事件名称统计码
        var app_code_sp: String? = CpsAnalysis.getSysCode(),//项目代码
        var event_duration_sp: String = "",//事件时长
        var brand_sp: String = "",//手机品牌
        var model_sp: String = "",//手机型号
        var os_sp: String = "Android",//操作系统
        var carrier_sp: String = NetworkUtils.getNetworkOperatorName(),//运营商名称
        var device_id_sp: String = "",//设备唯一识别码
        var lib_version_sp: String = CpsAnalysis.getSdkVersion(),//数据SDK版本
        var terminal_code_sp: String = "APP",//平台标识
        var source_url_sp: String = "",//来源URL
        var landing_page_url_sp: String = "",//进入页URL
        var session_serial_n_sp: String = "",//会话流水号
        var track_code_sp: String = "",//commonJson
        var buriedPointReportingMode: String = CpsAnalysis.getDebuggingCodeSp()//埋点上报日志模式
) : Parcelable {

    /**
     * Reads the values in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both places. Only app_code_sp may come back null; a null in any other string
     * field throws NullPointerException at its !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(event_sp)
        parcel.writeString(app_code_sp)
        parcel.writeString(event_duration_sp)
        parcel.writeString(brand_sp)
        parcel.writeString(model_sp)
        parcel.writeString(os_sp)
        parcel.writeString(carrier_sp)
        parcel.writeString(device_id_sp)
        parcel.writeString(lib_version_sp)
        parcel.writeString(terminal_code_sp)
        parcel.writeString(source_url_sp)
        parcel.writeString(landing_page_url_sp)
        parcel.writeString(session_serial_n_sp)
        parcel.writeString(track_code_sp)
        parcel.writeString(buriedPointReportingMode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComParameters> {
        override fun createFromParcel(parcel: Parcel): ComParameters {
            return ComParameters(parcel)
        }

        /**
         * Returns an empty array of nulls.
         */
        override fun newArray(size: Int): Array<ComParameters?> {
            return arrayOfNulls(size)
        }
    }


}
