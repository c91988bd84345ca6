/*
 * Wraps Fuel GET and POST calls as suspend functions that add headers from SignHelper, log each
 * call, await the response on the IO dispatcher with a 10-second timeout and return the body
 * decoded as UTF-8.
 */
package com.renmerio.live.sdk.kts.net

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.await
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.core.extensions.httpString
import com.github.kittinunf.fuel.core.extensions.jsonBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.altenex.dggutil.LogUtils

class HttpHelper private constructor() {
    companion object {
        /**
         * This names the Java getter instance(), so it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpHelper() }

        fun getInstance(): HttpHelper = instance
    }

    val tag = "==网络请求=="

    @Throws(IllegalArgumentException::class)
    suspend fun get(url: String, params: List<Pair<String, Any?>>? = null): String = try {
        val map = mutableMapOf<String, Any>()
        // Null values, and values whose string form is empty, are left out of the signed map:
        // ("page", 1), ("q", "") gives {page=1}. Fuel.get still receives the unfiltered params.
        params?.forEach {
            it.second?.apply {
                if ("$this".isNotEmpty()) {
                    map[it.first] = this
                }
            }
        }
        val request = Fuel.get(url, params)
            .header(SignHelper.instance.getHeaders(true, map.toSortedMap()))
        LogUtils.i(tag, request.httpString())
        request.timeout(10000)
            .let { withContext(Dispatchers.IO) { it.await(StringDeserializer(Charsets.UTF_8)) } }
            .also { LogUtils.i(tag, url, it) }
    } catch (e: Exception) {
        // Cancellation is rethrown unwrapped so that the coroutine stays cancelled rather than
        // failing.
        if (e is CancellationException) throw e
        LogUtils.e(tag, url, e)
        // Apart from cancellation, callers only ever see IllegalArgumentException, with the
        // original message and the original exception as its cause.
        throw IllegalArgumentException(e.message, e)
    }

    @Throws(IllegalArgumentException::class)
    suspend fun post(url: String, json: String = "{}"): String = try {
        // The JSON string that is signed is the same one sent as the body.
        val request = Fuel.post(url)
            .header(SignHelper.instance.getHeaders(false, json = json))
            .jsonBody(json)
        LogUtils.i(tag, url)
        request.timeout(10000)
            .let { withContext(Dispatchers.IO) { it.await(StringDeserializer(Charsets.UTF_8)) } }
            .also { LogUtils.i(tag, url, it) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        LogUtils.e(tag, url, e)
        throw IllegalArgumentException(e.message, e)
    }
}
