// Stands in for the support library's android.support.v4.view.ViewCompat (com.android.support, not on Maven Central)
// with the one call SmartRefreshLayout 2.x from Central makes; AndroidX's ViewCompat answers it.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
