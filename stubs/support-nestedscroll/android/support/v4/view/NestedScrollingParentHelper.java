// Stands in for the support library's android.support.v4.view.NestedScrollingParentHelper (com.android.support, not
// on Maven Central), which SmartRefreshLayout 2.x from Central creates in its constructor: the AndroidX helper of the
// same name does the work.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
