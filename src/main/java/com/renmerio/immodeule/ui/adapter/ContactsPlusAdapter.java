/*
 * Binds a mixed list of departments and users from RoleBean items. The base multi-item adapter
 * picks each row's layout from the item's type, registered as 1 for departments and 2 for users.
 * Department rows show only a name; user rows show a check glyph, name, department path and
 * avatar.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

public class ContactsPlusAdapter extends BaseMultiItemQuickAdapter<RoleBean, BaseViewHolder> {


    public ContactsPlusAdapter() {
        super();
        // 2: user item, 1: department item
        addItemType(2, R.layout.cp_im_item_contact_user);
        addItemType(1, R.layout.cp_im_item_contact_dept);

    }

    @Override
    protected void convert(BaseViewHolder holder, RoleBean s) {

        // Switches on the holder's view type, which matches the registered item types; any other
        // type binds nothing.
        switch (holder.getItemViewType()) {

            case 1:
                holder.setText(R.id.tv_name, s.getName());
                break;

            case 2:
                // Both branches set glyph and color, so recycled user rows do not keep an old
                // checked state.
                if (s.isChecked()) {
                    holder.setText(R.id.iv_status, R.string.pay_ic_radio_s);
                    holder.setTextColorRes(R.id.iv_status, R.color.color_4974f5);
                } else {
                    holder.setText(R.id.iv_status, R.string.pay_ic_radio_n);
                    holder.setTextColorRes(R.id.iv_status, R.color.color_cdcdcd);
                }
                holder.setText(R.id.tv_name, s.getUserName());
                holder.setText(R.id.tv_tag, s.getLongDeptName());
                // A null or empty avatar becomes "" before loading, and the avatar style follows
                // getMerchantType rather than a user type.
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), TextUtils.isEmpty(s.getAvatar()) ? "" : s.getAvatar(), s.getUserName(), (ImageView) holder.getView(R.id.civ_head), s.getMerchantType());
                break;
        }
    }
}
