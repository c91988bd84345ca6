/*
 * Builds the header map for network requests, including a signature that the server can recompute.
 * getHeaders picks one timestamp and one random nonce and hands them to createSign. createSign
 * sorts them with the request data, appends the configured sysCode and secret, strips characters
 * through filterEmoji, and MD5-hashes the result. The login state comes from SharedPreferences and
 * MMKV and decides whether user id and token are added.
 */
package com.renmerio.live.sdk.kts.net

import android.text.TextUtils
import com.renmerio.live.sdk.kts.homeuser.LoginEntity
import com.renmerio.mmkv.helper.CpsMMKVHelper as MmkvHelper
import com.renmerio.live.sdk.utils.LiveSdkInitConfig
import kotlin.LazyThreadSafetyMode
import java.util.HashMap
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import java.util.UUID
import net.altenex.dggutil.AppUtils
import net.altenex.dggutil.EncryptUtils
import net.altenex.dggutil.LogUtils
import net.altenex.dggutil.SPUtils
import net.altenex.dggutil.TimeUtils

/**
 * Description：网络请求相关的 Header 参数
 */
class SignHelper private constructor() {

    companion object {
        /**
         * Lazily created singleton; the synchronized mode means concurrent first callers get the
         * same instance.
         */
        val instance: SignHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SignHelper() }
    }


    /**
     * 签名 去除Emoji
     */
    private fun filterEmoji(source: String): String {
        if (!TextUtils.isEmpty(source)) {
            var sb: StringBuilder? = null
            val len: Int = source.length
            // Iterates UTF-16 chars, not code points, so each half of a surrogate pair is tested
            // separately.
            for (element in source) {
                val codePoint = element
                if (isEmojiCharacter(codePoint)) { //能匹配的字符不是Emoji表情,予以保留
                    if (sb == null) {
                        sb = StringBuilder(source.length)
                    }
                    sb.append(codePoint)
                }
            }
            return if (sb == null) {
                source
            } else {
                if (sb.length == len) {
                    sb = null
                    source
                } else {
                    sb.toString()
                }
            }
        }
        return source
    }

    /**
     * 判断是否是可保留的非Emoji字符
     */
    private fun isEmojiCharacter(codePoint: Char): Boolean {
        // Keeps NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD; surrogate halves 0xD800–0xDFFF
        // fall outside, so pairs such as most emoji are dropped.
        return codePoint.toInt() == 0x0 || codePoint.toInt() == 0x9 || codePoint.toInt() == 0xA || codePoint.toInt() == 0xD || codePoint.toInt() >= 0x20 && codePoint.toInt() <= 0xD7FF || codePoint.toInt() >= 0xE000 && codePoint.toInt() <= 0xFFFD || codePoint.toInt() >= 0x10000 && codePoint.toInt() <= 0x10FFFF
    }


    private fun createSign(isGet: Boolean, time: Long, nonce: String, params: SortedMap<String, Any> = sortedMapOf(), json: String): String {

        // 2.将参数拿出来，并加上算法要求的参数
        val signParams: SortedMap<String, Any?> = TreeMap()
        // TreeMap orders keys as data, nonce, time; e.g.
        // "data=a=1&nonce=N&time=T&sysCode=S&secret=K" is hashed.
        signParams["time"] = time
        signParams["nonce"] = nonce
        signParams["data"] = if (isGet) getParamStr(params) else json


        //4.将参数拼接到一起，最后拼接密钥
        val sbkey = StringBuffer()
        for (keyName in signParams.keys) {
            val value = signParams[keyName]
            // Null or empty values are omitted with their key, e.g. a GET with no params leaves
            // out "data=".
            if (value != null) {
                if ("" != value.toString()) {
                    sbkey.append("$keyName=$value&")
                }
            }
        }

        // sysCode and secret always come last, after the sorted keys, with no trailing "&" before
        // the secret's end.
        sbkey.append("sysCode=" + LiveSdkInitConfig.mSysCode)
        sbkey.append("&secret=" + LiveSdkInitConfig.mSecret)
        val signBefore = filterEmoji(sbkey.toString())

        // 5.md5加密后再转大写，即为sign参数
        val md5 = EncryptUtils.encryptMD5ToString(signBefore)
        // The uppercasing uses the device locale.
        val sign = md5.uppercase(Locale.getDefault())
        // 6.打印签名结果
        LogUtils.i("网关", "\n签名后:$sign")

        return sign
    }

    // a=b&v=e 这种结构
    private fun getParamStr(map: SortedMap<String, Any>): String {
        val getValStr = StringBuffer()
        var index = 0
        for (i in map.entries) {
            // The separator is added before every entry after the first, even when that entry's
            // value is skipped, e.g. a=1, b="", c=3 gives "a=1&&c=3".
            if (index > 0) getValStr.append("&")
            val key = i.key
            val value = i.value
            if (value != null && "" != value) getValStr.append("$key=$value")
            index++
        }
        return getValStr.toString()
    }

    /**
     * For a POST the json string is signed verbatim, so it must be exactly the body that is sent.
     */
    fun getHeaders(isGet: Boolean = true, params: SortedMap<String, Any> = sortedMapOf(), json: String = "{}"): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["X-Req-Date"] = TimeUtils.getNowString()

        // The same time and nonce are placed in the headers and fed to the signature, which lets
        // the receiver rebuild the signed string.
        val currentTimeMillis = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString()
        map["time"] = currentTimeMillis.toString()
        map["nonce"] = uuid
        map["sign"] = createSign(isGet, currentTimeMillis, uuid, params, json)

        map["sysCode"] = LiveSdkInitConfig.mSysCode
        map["replaceEmoji"] = "true"
        map["X-Req-Client"] = "ANDROID"
        map["xdy-origin"] = "app"
        map["X-Req-Area"] = "COMPANY_CD"
        map["version"] = AppUtils.getAppVersionName()
        map["VersionCode"] = AppUtils.getAppVersionCode().toString()
        map["X-Device-Type"] = "NOT MODEL"
        map["X-Device-Code"] = "00000000000"

        // Treated as logged in when no flag has been stored.
        val isLogin =
            SPUtils.getInstance("live-sdk").getBoolean("isLogin", true)
        if (isLogin) {
            // Needs a stored LoginEntity when the flag is true, since the non-null cast throws
            // otherwise.
            val loginUser = MmkvHelper.getInstance("User").getObject(
                "LoginEntity",
                LoginEntity::class.java
            ) as LoginEntity
            // A missing token returns the headers without user id or token.
            if (loginUser.token.isNullOrEmpty()) return map
            map["X-Req-UserId"] = loginUser.userId
            map["X-Auth-Token"] = loginUser.token
        }
        return map
    }

}
