/*
 * Lists strategy titles and opens a detail page when a row is tapped, passing the tapped
 * StrategyBean through the router as a Serializable extra.
 */
package com.renmerio.module_individual.ui.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.StrategyBean;

import net.altenex.dggrouter.DGGRouter;

public class StrategyListAdapter extends BaseQuickAdapter<StrategyBean, BaseViewHolder> {
    public StrategyListAdapter() {
        super(R.layout.ap_item_strategy_layout);
        setOnItemClickListener((quickAdapter, view, i) -> {
            // Taps that NoDoubleClickUtils reports as a double click are dropped, so a quick
            // double tap opens only one detail page.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            StrategyBean data = getItem(i);
            // The bean travels under the key "bean" to this route path; both strings must match
            // what the target page expects.
            DGGRouter.getInstance()
                    .build("/my/android/applyStrategyDetails")
                    .withSerializable("bean",data)
                    .navigation();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyBean item) {
        helper.setText(R.id.mApTv, item.getTitle());
    }
}
