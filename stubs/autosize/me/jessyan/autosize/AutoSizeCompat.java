// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): re-applies the design-width density to
// resources that the system may have reset (called from getResources()).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources);
    }
}
