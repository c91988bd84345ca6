/*
 * Binds InviteCustomBean items to the invite customer row layout. It starts from an empty list
 * that callers fill through the adapter's data methods.
 */
package com.renmerio.module_individual.ui.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteCustomBean;

import java.util.ArrayList;

public class InviteCustomerListItemAdapter extends BaseQuickAdapter<InviteCustomBean, BaseViewHolder> {


    /**
     * A fresh ArrayList gives the adapter its own mutable list, which later add or set calls can
     * change.
     */
    public InviteCustomerListItemAdapter() {
        super(R.layout.adapter_invite_customer_list_item_layout, new ArrayList<InviteCustomBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InviteCustomBean inviteCustomBean) {

    }

}
