// Stand-in for Tencent QAPM's WebViewClient (monitoring service, not rebuilt): a plain WebViewClient.
package com.tencent.qapmsdk.impl.instrumentation

import android.webkit.WebViewClient

open class QAPMWebViewClient @JvmOverloads constructor(val type: Int = 0) : WebViewClient()
