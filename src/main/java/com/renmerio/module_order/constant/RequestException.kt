/*
 * Exception carrying a numeric code and a user-facing message. convert maps any exception onto one
 * of the four negative codes, each with its own message.
 */
package com.renmerio.module_order.constant

import com.altenex.library.exception.ApiException

import java.net.ConnectException
import java.net.SocketTimeoutException

import net.altenex.dggutil.NetworkUtils

import retrofit2.HttpException

class RequestException(val code: Int, val msg: String) : Exception(msg) {

    companion object {
        const val network_not: Int = -1
        const val network_error: Int = -2
        const val service_error: Int = -3
        const val unknown: Int = -4

        fun convert(e: Exception) : RequestException{

            var code: Int = unknown
            var msg: String = "网络异常，请检查网络设置"

            // This check runs first, so while offline every exception, even a RequestException,
            // becomes network_not.
            if (!NetworkUtils.isConnected()) {
                //未打开网络的情况下
                code = network_not
                msg = "网络未开启，请检查网络设置"
            } else if (e is SocketTimeoutException) {
                //请求的服务器超时，是网络问题
                code = network_error
                msg = "网络异常，请检查网络设置"
            } else if (e is ConnectException || e is HttpException || e is ApiException) {
                //请求的服务器异常，是服务器问题
                code = service_error
                msg = "服务器异常，请再试"
            } else if (e is RequestException) {
                return e
            }

            return RequestException(code, msg)
        }
    }
}
