/*
 * Binds a list of IMUserInfo entries to rows of the cp_layout_aite layout, one row per user. For
 * each row, convert writes the user name, a role label derived from the user type, and an avatar
 * loaded from the user icon with getShowName passed alongside. The three writes target different
 * views (tv_name, tv_labs, iv_header), so their order within convert does not matter.
 */
package com.altenex.chipsimsdk.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;

import java.util.List;

public class AiteUserAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    public AiteUserAdapter(List<IMUserInfo> data) {
        super(R.layout.cp_layout_aite, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, IMUserInfo groupInfo) {
        baseViewHolder.setText(R.id.tv_name, groupInfo.getUserName());
        setBaseViewHolder(baseViewHolder, groupInfo);
        setViewHeader(baseViewHolder,groupInfo);
    }

    private void setViewHeader(BaseViewHolder baseViewHolder, IMUserInfo groupInfo) {
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), groupInfo.getUserIcon(), groupInfo.getShowName(),
                (ImageView) baseViewHolder.getView(R.id.iv_header));
    }

    /**
     * Public, so the same type-to-label mapping can be applied to a holder outside convert. The
     * switch compares strings exactly and case-sensitively: "MERCHANT_B" gets its own label, while
     * "merchant_b" matches no case and shows the default label.
     */
    public void setBaseViewHolder(BaseViewHolder baseViewHolder, IMUserInfo groupInfo) {
        String text;
        // A null user type, like any value not listed below, falls to the default label.
        switch (groupInfo.getUserType() == null ? "" : groupInfo.getUserType()) {
            case "MERCHANT_B":
                text = "规划师";
                break;
            case "MERCHANT_M":
                text = "企管家";
                break;
            case "MERCHANT_S":
                text = "消化商";
                break;
            case "ORDINARY_USER":
                text = "用户";
                break;
            default:
                text = "客户";
                break;
        }
        baseViewHolder.setText(R.id.tv_labs,text);
    }
}
