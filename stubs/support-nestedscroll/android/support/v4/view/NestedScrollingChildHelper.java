// Stands in for the support library's android.support.v4.view.NestedScrollingChildHelper (com.android.support, not on
// Maven Central), which SmartRefreshLayout 2.x from Central creates in its constructor: the AndroidX helper of the
// same name does the work.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
