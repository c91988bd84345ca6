// Stand-in for LoadSir (com.kingja.loadsir.core.Transport): lets the caller adjust a state's view (texts,
// listeners) before it is shown.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
