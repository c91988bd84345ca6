/*
 * Shows or hides the soft input for a view and reports changes in its height, all through utilcode
 * KeyboardUtils.
 */
package net.altenex.dggutil;

import android.app.Activity;
import android.view.View;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /**
     * The listener goes straight to the library, which works because the local interface extends
     * the library's, so no adapter is needed.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    /**
     * Told the soft input's new height in pixels (0 when it hides).
     */
    public interface OnSoftInputChangedListener extends com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    }
}
