// Stand-in for Tencent QAPM's URLConnection wrapper (monitoring service, not rebuilt): hands the connection back.
package com.tencent.qapmsdk.impl.instrumentation

import java.net.URLConnection

object QAPMInstrumentation {
    @JvmStatic fun openConnection(connection: URLConnection): URLConnection = connection
}
