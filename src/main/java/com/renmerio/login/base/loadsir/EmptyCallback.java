/*
 * LoadSir callback that shows the base_layout_empty layout when a page has no content.
 */
package com.renmerio.login.base.loadsir;

import com.renmerio.login.R;
import com.kingja.loadsir.callback.Callback;

/*
 *      页面空的布局
 */

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
