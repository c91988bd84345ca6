/*
 * Binds each ContractItemEntity into a contract_item_list row by copying its info, name, type name
 * and button text into the labels. The type label gets text and colour but is then hidden on every
 * bind. The details view is shown only when isHaveOrder() is true.
 */
package com.renmerio.module_order.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.DesignBaseAdapter;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.entity.ContractItemEntity;

import org.jetbrains.annotations.NotNull;

public class ContractsChildIItemAdapter extends DesignBaseAdapter<ContractItemEntity, BaseViewHolder> {

    public ContractsChildIItemAdapter() {
        super(R.layout.contract_item_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ContractItemEntity item) {
        baseViewHolder.setText(R.id.tv_contracts_info, item.getContractInfo());
        baseViewHolder.setText(R.id.tv_contracts_title_name, item.getContractName());
        baseViewHolder.setText(R.id.tv_contracts_type_name, item.getContractTypeName());
        baseViewHolder.setText(R.id.tv_contract_open_or_play, item.getContractBtnName());
        baseViewHolder.setTextColor(R.id.tv_contracts_type_name, item.getContractTypeColor());
        // setGone with true hides the view, so the type text and colour set above never show.
        baseViewHolder.setGone(R.id.tv_contracts_type_name,true);

        baseViewHolder.setGone(R.id.tv_contract_details,!item.isHaveOrder());


    }
}
