// Stands in for the support library's android.support.v4.content.ContextCompat (com.android.support, not on Maven
// Central) with the one call SmartRefreshLayout 2.x from Central makes; AndroidX's ContextCompat answers it.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
