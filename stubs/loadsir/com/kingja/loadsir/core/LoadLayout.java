// Stand-in for LoadSir (com.kingja.loadsir.core.LoadLayout): the container that takes the registered target's
// place in its parent and holds the target and the current state's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.widget.FrameLayout;

public class LoadLayout extends FrameLayout {

    public LoadLayout(Context context) {
        super(context);
    }
}
