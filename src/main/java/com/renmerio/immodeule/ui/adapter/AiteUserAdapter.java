/*
 * Binds user records into rows showing the display name, an avatar loaded from icon, name and user
 * type, and a label chosen from the user type string. The label choice goes through two switches:
 * the type string maps to an index, and the index maps to the label text.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.List;

public class AiteUserAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    /**
     * The given list becomes the base adapter's data.
     */
    public AiteUserAdapter(List<IMUserInfo> data) {
        super(R.layout.im_item_layout_aite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUserInfo item) {
        helper.setText(R.id.tv_name, item.getShowName());
        setBaseViewHolder(helper, item);
        setViewHeader(helper, item);
    }

    private void setViewHeader(BaseViewHolder holder, IMUserInfo item) {
        //头像
        String icon = item.getUserIcon();
        String showName = item.getShowName();
        String userType = item.getUserType();
        ImageView headView = holder.getView(R.id.iv_header);
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), icon, showName, headView, userType);

    }

    /**
     * A null type is treated as an empty string, so the string switch does not throw; unknown
     * types get index -1 and keep the default label 客户. E.g. "MERCHANT_S" gives 2 and the label
     * 消化商.
     */
    public void setBaseViewHolder(BaseViewHolder holder, IMUserInfo entity) {
        int type = -1;
        String userType = entity.getUserType();
        switch (userType == null ? "" : userType) {

            case "MERCHANT_B":
                type = 0;
                break;
            case "ORDINARY_USER":
                type = 1;
                break;
            case "MERCHANT_S":
                type = 2;
                break;
            case "MERCHANT_M":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        String typeText = "客户";
        switch (type) {
            case 0:
                typeText = "规划师";
                break;
            case 1:
                typeText = "用户";
                break;
            case 2:
                typeText = "消化商";
                break;
            case 3:
                typeText = "企管家";
                break;
        }
        holder.setText(R.id.tv_labs, typeText);
    }
}
