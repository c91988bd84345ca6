/*
 * Renders invite customer rows with a name, a creation time and a colored status label, using the
 * same row layout as the customer list adapter. Two flags change the look. The tab-page flag
 * changes padding and backgrounds once, when each view holder is created. The head-background flag
 * gives the last data row a drawable background, but only when not on a tab page. The flags are
 * read at holder creation or bind time, so set them before the list is filled.
 */
package com.renmerio.module_individual.ui.invite.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteCustomBean;

import java.util.ArrayList;

public class InviteHomeListItemAdapter extends BaseQuickAdapter<InviteCustomBean, BaseViewHolder> {

    /**
     * Read only in onCreateViewHolder and convert; holders created before a change keep their
     * earlier padding.
     */
    private boolean isTabPage = false;

    public void setTabPage(boolean tabPage) {
        isTabPage = tabPage;
    }

    public InviteHomeListItemAdapter() {
        super(R.layout.adapter_invite_customer_list_item_layout, new ArrayList<InviteCustomBean>());
    }

    private boolean showHeadBg = false;

    public void setShowHeadBg(boolean showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    /**
     * Tab-page styling runs once per created holder, not on each bind. The whole block is skipped
     * if the layout has no mApInviteCustomerItemLy view. Example: with 10dp and 20dp, the root
     * gets 10dp sides and 20dp top, and the inner item gets 20dp bottom padding.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (isTabPage) {
            if (holder.itemView.findViewById(R.id.mApInviteCustomerItemLy) != null) {
                int px = DensityUtil.dip2px(parent.getContext(), 10);
                int pxChild = DensityUtil.dip2px(parent.getContext(), 20);

                LinearLayout linearLayout = holder.findView(R.id.mApInviteCustomerItemRootLy);
                if (linearLayout != null) {
                    linearLayout.setPadding(px, pxChild, px, 0);
                }
                holder.itemView.findViewById(R.id.mApInviteCustomerItemBaseLy)
                        .setBackgroundColor(Color
                                .parseColor("#FFFFFF"));
                holder.itemView.findViewById(R.id.mApInviteCustomerItemLy).setPadding(0, 0, 0, pxChild);
            }
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteCustomBean item) {
        // Subtracting the header count turns the adapter position into a data index. Example: with
        // one header and three items, the last row has adapter position 3, so itemPosition is 2,
        // which equals size - 1, and that row gets the drawable background.
        int itemPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        // Every other row is set back to plain white, because a recycled holder may still carry
        // the drawable from an earlier last row.
        if (isTabPage || !showHeadBg || itemPosition != getData().size() - 1) {
            LinearLayout viewById = helper.findView(R.id.mApInviteCustomerItemRootLy);
            if (viewById != null) {
                viewById.setBackgroundColor(Color.WHITE);
            }
        } else {
            LinearLayout viewById = helper.findView(R.id.mApInviteCustomerItemRootLy);
            if (viewById != null) {
                viewById.setBackgroundResource(R.drawable.bg_color_white_bottom_lr_rad12);
            }
        }
        helper.setText(R.id.mAdapterCustomerName, item.getCustomerName());
        helper.setText(R.id.mAdapterCustomerTime, item.getCreateTime());
        // getTextStatusColor is passed to setTextColor as a color value, not as a resource id.
        helper.setTextColor(R.id.mAdapterCustomerStatus, item.getTextStatusColor());
        helper.setText(R.id.mAdapterCustomerStatus, item.getStatusTxt());
    }
}
