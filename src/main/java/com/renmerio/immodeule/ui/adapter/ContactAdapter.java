/*
 * Binds login-user records into contact rows with a radio-style check glyph, name, avatar and,
 * unless showType is 1, a character label built from the user type. The checked state lives on
 * each item, so changing an item and rebinding updates its glyph.
 */
package com.renmerio.immodeule.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.view.CharacterTextView;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

public class ContactAdapter extends BaseQuickAdapter<ImLoginUserInfo, BaseViewHolder> {

    /**
     * Defaults to 0; only 1 hides the label, and any other value shows it.
     */
    private int showType;

    public ContactAdapter() {
        super(R.layout.cp_im_item_contact);
    }

    public void setType(int showType){
        this.showType = showType;
    }
    @Override
    protected void convert(BaseViewHolder holder, ImLoginUserInfo s) {
        CharacterTextView tvCharacter = holder.getView(R.id.tv_character);
        // Both branches set text and color, so a recycled row never keeps the previous item's
        // checked look.
        if (s.isChecked()) {
            holder.setText(R.id.iv_status, R.string.pay_ic_radio_s);
            holder.setTextColorRes(R.id.iv_status, R.color.color_4974f5);
        } else {
            holder.setText(R.id.iv_status, R.string.pay_ic_radio_n);
            holder.setTextColorRes(R.id.iv_status, R.color.color_cdcdcd);
        }
        if (showType == 1){
            tvCharacter.setVisibility(View.GONE);
        }else {
            tvCharacter.setVisibility(View.VISIBLE);
            tvCharacter.setCharacter(getContext(),s.getUserType(), true);
        }
        // The avatar loader gets the user name and type, plus an extra 12 passed as it stands.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), s.getUserIcon(), s.getUserName(), (ImageView) holder.getView(R.id.iv_head), s.getUserType(),12);
        holder.setText(R.id.tv_name, s.getUserName());
    }
}
