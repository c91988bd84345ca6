/*
 * Carries a negative error code and a user-facing message, and convert maps any exception onto
 * one. A RequestException passes through unchanged. Otherwise the lack of a connection outranks
 * the exception type, so a timeout while offline still yields network_not.
 */
package com.dalmevia.tradepublish.repository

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
        const val unknown = -5

        fun convert(e: Exception): RequestException {
            return if (e is RequestException) {
                e
            } else {
                val code: Int
                val message: String
                // Connectivity is checked first, so the exception's own type only decides the code
                // when the device reports a connection.
                if (!NetworkUtils.isConnected()) {
                    code = network_not
                    message = "网络未开启，请检查网络设置"
                } else {
                    when (e) {
                        //链接超时
                        is SocketTimeoutException -> {
                            code = network_error
                            message = "网络异常，请检查网络设置"
                        }
                        //服务器异常
                        is ConnectException, is HttpException, is ApiException -> {
                            code = service_error
                            message = "服务器异常，请再试"
                        }
                        else -> {
                            // Any other exception keeps its own message, and a fixed text is used
                            // when that message is null.
                            code = unknown
                            message = e.message ?: "加载失败"
                        }
                    }
                }
                return RequestException(code, message)
            }
        }
    }
}
