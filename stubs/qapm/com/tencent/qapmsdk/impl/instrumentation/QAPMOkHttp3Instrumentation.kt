// Stand-in for Tencent QAPM's OkHttp wrappers (monitoring service, not rebuilt): plain OkHttp, no event listener.
package com.tencent.qapmsdk.impl.instrumentation

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object QAPMOkHttp3Instrumentation {
    @JvmStatic fun init(): OkHttpClient = OkHttpClient()

    @JvmStatic fun builderInit(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @JvmStatic fun newCall(client: OkHttpClient, request: Request): Call = client.newCall(request)
}
