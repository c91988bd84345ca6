/*
 * Turns any request exception into a RequestException with a negative code and a user-facing
 * message, so callers handle one type. convert checks connectivity before the exception class, so
 * a timeout while offline still reports network_not.
 */
package com.dalmevia.module_order_v2.repository

import com.altenex.library.exception.ApiException
import net.altenex.dggutil.NetworkUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class RequestException(val code: Int, val msg: String) : Exception(msg) {
    companion object {
        const val network_not = -1
        const val network_error = -2
        const val service_error = -3
        const val not_data = -4
        const val unknown = -5 //未知错误

        fun convert(e: Exception): RequestException {
            // An exception that is already converted passes through with its code and message
            // unchanged.
            if (e is RequestException) return e
            var code = unknown
            var msg = "加载失败"
            when {
                !NetworkUtils.isConnected() -> {
                    code = network_not
                    msg = "网络未开启，请检查网络设置"
                }
                e is SocketTimeoutException -> {
                    code = network_error
                    msg = "网络异常，请检查网络设置"
                }
                e is ConnectException
                        || e is HttpException
                        || e is ApiException
                -> {
                    code = service_error
                    msg = "服务器异常，请再试"
                }
                else -> {
                    code = unknown
                    // An unclassified error shows the exception's own message when it has one, and
                    // otherwise the default load-failure text.
                    e.message?.let {
                        msg = e.message.toString()
                    }
                }
            }
            return RequestException(code, msg)
        }
    }

    override val message: String
        get() = msg
}
