/*
 * Inflates the select-change-over header layout through the shared frame-layout base; the
 * constructor calls initView right after super, and initView is empty, so the view adds no
 * behavior.
 */
package com.renmerio.immodeule.ui.view;

import android.content.Context;

import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.SessionnormalHeadLayoutBinding;
import com.renmerio.imuikit.widget.BaseFrameLayout;

public class SelectChangeOverHeadView extends BaseFrameLayout<SessionnormalHeadLayoutBinding> {
    public SelectChangeOverHeadView(Context context) {
        super(context);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selectchangeover_head_layout;
    }

    @Override
    protected void initView() {

    }
}
