/*
 * Single no-argument callback interface, usable as a lambda target.
 */
package com.renmerio.lib_share.shareback;

public interface OnShareListener {

    void onShareCall();

}
