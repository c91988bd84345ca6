/*
 * Runs a Retrofit call synchronously and unwraps the `OrderBaseData` envelope into its `data`.
 * Every failure is turned into a thrown exception, so callers need only one try/catch.
 */
@file:JvmName("PayTypeViewModelKt")

package com.renmerio.module_order.ui.fragment.viewmodel

import com.renmerio.module_order.constant.OrderBaseData
import com.renmerio.module_order.constant.RequestException

import retrofit2.Call

fun <T : OrderBaseData<R>, R> Call<T>.executeCall(): R {
    val result = execute();
    // Any non-2xx response becomes a `service_error` before the body is read.
    if (!result.isSuccessful) {
        throw RequestException(RequestException.service_error, "服务器异常，请再试")
    } else {
        val data = result.body() ?: throw RequestException(RequestException.unknown, "加载失败")
        if (data.isSuccess()) {
            // An envelope that reports success but has null data still throws.
            return data.data ?: throw NullPointerException()
        } else {
            throw data.buildError()
        }
    }
}

/**
 * The same, for a call given as the argument.
 */
@JvmName("executeCallOf")
fun <R> executeCall(call: Call<out OrderBaseData<R>>): R = call.executeCall()
