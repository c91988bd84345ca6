/*
 * Binds each ChangeOverInfoBean into a row showing an avatar, a name and a phone number. The name
 * gets the user centre number appended in parentheses only when that number is non-empty.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.bean.ChangeOverInfoBean;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

public class SelectChangeOverAdapter extends BaseQuickAdapter<ChangeOverInfoBean, BaseViewHolder> {

    public SelectChangeOverAdapter(){
        // Starts with no items; rows come from the data given to the base adapter later.
        super(R.layout.item_selectchangeover_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOverInfoBean item) {
        // Every row passes the same fixed type string, MERCHANT_B, along with its photo path and
        // name.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getPhotoPath(), item.getName(), (ImageView) helper.getView(R.id.headIV),
                "MERCHANT_B");
        // For example, name A with number 42 shows "A(42)", while an empty or null number shows
        // just "A".
        if (!TextUtils.isEmpty(item.getUserCenterNo())) {
            helper.setText(R.id.tv_name, item.getName() + "(" + item.getUserCenterNo() + ")");
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
        helper.setText(R.id.tv_phone, item.getPhone());
    }
}
