// Stand-in for Tencent QAPM's user-action instrumentation hooks (monitoring service, not rebuilt): no-ops.
package com.tencent.qapmsdk.impl.instrumentation

import android.view.View

class QAPMActionInstrumentation {
    companion object {
        @JvmStatic fun onClickEventEnter(view: View?, owner: Any?) {}
        @JvmStatic fun onClickEventExit() {}
        @JvmStatic fun onLongClickEventEnter(view: View?, owner: Any?) {}
        @JvmStatic fun onLongClickEventExit() {}
        @JvmStatic fun onItemClickEnter(view: View?, position: Int, owner: Any?) {}
        @JvmStatic fun onItemClickExit() {}
        @JvmStatic fun onPageSelectedEnter(position: Int, owner: Any?) {}
        @JvmStatic fun onPageSelectedExit() {}
        @JvmStatic fun onKeyDownAction(keyCode: Int, name: String?) {}
    }
}
