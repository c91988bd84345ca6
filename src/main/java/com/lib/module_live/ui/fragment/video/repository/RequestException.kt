/*
 * Turns any exception thrown while loading into a RequestException that carries one of five
 * negative codes and a Chinese message for the user. convert returns an existing RequestException
 * unchanged and otherwise maps by connectivity and exception type; convertNoNetWork chooses from
 * connectivity alone.
 */
package com.lib.module_live.ui.fragment.video.repository

import com.altenex.library.exception.ApiException
import net.altenex.dggutil.NetworkUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class RequestException(val code: Int, val msg: String) : Exception(msg) {
    companion object {
        const val network_not = -1  //网络未开启
        const val network_error = -2  //网络异常
        const val service_error = -3 //服务器异常
        const val not_data = -4 //无数据
        const val unknown = -5  //未知错误

        fun convert(e: Exception): RequestException {
            if (e is RequestException) {
                return e
            }
            // Connectivity is checked first, so while the device is offline every exception, even
            // a timeout, maps to network_not; the type checks apply only while connected.
            val (code, msg) = when {
                !NetworkUtils.isConnected() -> network_not to "网络未开启，请检查网络设置"
                e is SocketTimeoutException -> network_error to "网络异常，请检查网络设置"
                e is ConnectException -> service_error to "服务器异常，请再试"
                e is retrofit2.HttpException -> service_error to "服务器异常，请再试"
                e is ApiException -> service_error to "服务器异常，请再试"
                else -> RequestException.unknown to (e.message ?: "加载失败")
            }
            return RequestException(code, msg)
        }

        fun convertNoNetWork(newCode: Int): RequestException {
            val (code, msg) = when {
                !NetworkUtils.isConnected() -> network_not to "网络未开启，请检查网络设置"
                else -> service_error to "服务器异常，请再试"
            }
            return RequestException(code, msg)
        }
    }

}
