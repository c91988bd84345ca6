/*
 * Binds selectable member rows with a text-based radio glyph whose symbol and colour show the
 * selection state. It then loads the avatar and sets the name from the wrapped user info. Rows
 * read isAlreadyChecked first and isChecked second.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.GroupPhoneUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

/**
 * 挑选合窗部分adapter
 */
public class GroupSelectMemberDataAdapter extends BaseQuickAdapter<GroupPhoneUserInfo, BaseViewHolder> {

    public GroupSelectMemberDataAdapter() {
        super(R.layout.cp_im_group_phone_member_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupPhoneUserInfo item) {
        // An already-checked item shows the selected glyph in color_555555 whatever isChecked
        // says, which sets it apart from a current selection.
        if(item.isAlreadyChecked()){
            // iv_status is set as text, so the radio state comes from string resources rather than
            // images.
            holder.setText(R.id.iv_status, R.string.pay_ic_radio_s);
            holder.setTextColorRes(R.id.iv_status, R.color.color_555555);
        }else {
            // For other items, isChecked picks between the selected glyph in color_4974f5 and the
            // unselected glyph in color_555555.
            if (item.isChecked()) {
                holder.setText(R.id.iv_status, R.string.pay_ic_radio_s);
                holder.setTextColorRes(R.id.iv_status, R.color.color_4974f5);
            } else {
                holder.setText(R.id.iv_status, R.string.pay_ic_radio_n);
                holder.setTextColorRes(R.id.iv_status, R.color.color_555555);
            }
        }

        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(),item.getUserInfo().getUserIcon(),item.getUserInfo().getShowName(),(ImageView) holder.getView(R.id.iv_head),item.getUserInfo().getUserType(),12);
        holder.setText(R.id.tv_name, item.getUserInfo().getShowName());
    }
}
