/*
 * Callback fired after a WeChat share response reports success.
 */
package com.renmerio.preview.share;

public interface OnShareListener {
    void onShareCall();
}
