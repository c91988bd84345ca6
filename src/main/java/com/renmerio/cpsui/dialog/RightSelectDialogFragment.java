/*
 * Dialog fragment that shows the weight_search_dialog layout and adds nothing to the base class's
 * initialization.
 */
package com.renmerio.cpsui.dialog;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.base.window.BaseDialogFragment;

public class RightSelectDialogFragment extends BaseDialogFragment{

    @Override
    protected int setLayoutId() {
        return R.layout.weight_search_dialog;
    }

    @Override
    public void initData() {
        super.initData();
    }
}
