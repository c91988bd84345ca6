/*
 * Shares one Gson through a lazily created singleton. getGson builds that Gson on first use, and
 * the conversion methods go through it. fromJsonT is the exception: it parses the array itself and
 * builds its own Gson.
 */
package com.renmerio.im.basesdk.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlin.LazyThreadSafetyMode

class GsonHelper private constructor() {

    private var mCachedGson: Gson? = null

    fun getGson(): Gson {
        if (mCachedGson == null) mCachedGson = Gson()
        return mCachedGson!!
    }

    fun toJson(str: Any): String? {
        return getGson().toJson(str)
    }

    fun <T> fromJson(message: String?, cls: Class<T>): T {
        // A null result, as Gson gives for null input, is turned into a NullPointerException
        // instead of being returned.
        return getGson().fromJson(message, cls) ?: throw NullPointerException()
    }

    /**
     * 转换为Map类型
     */
    @Suppress("UNCHECKED_CAST")
    fun fromJsonHashMap(message: String?): HashMap<String, String> {
        return (getGson().fromJson(
            message
            , HashMap::class.java
        ) as HashMap<String, String>?) ?: throw NullPointerException()
    }

    /**
     * 将Json类型的集合 转换为对应的 类型个体集合
     */
    fun <T> fromJsonT(message: String?, cls: Class<T>): List<T> {
        // Malformed input or a non-array root is caught and printed, and the method returns the
        // elements converted so far, often an empty list.
        val googleJson = Gson()
        val list = ArrayList<T>()
        try {
            val array = JsonParser.parseString(message).asJsonArray
            for (element in array) {
                list.add(googleJson.fromJson(element, cls))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }


    companion object {

        /**
         * SYNCHRONIZED lazy creates the instance once even when threads race, and getInstance
         * returns that same object.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: GsonHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GsonHelper() }

        @JvmStatic
        fun getInstance() = instance
    }

}
