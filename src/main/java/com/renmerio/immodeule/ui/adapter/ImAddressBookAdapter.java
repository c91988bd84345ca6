/*
 * Binds a recent contact to an address-book row with its display name and avatar.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.List;

public class ImAddressBookAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public ImAddressBookAdapter(List<RecentContact> data) {
        super(R.layout.im_item_addressbook, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        String name = item.showName();
        helper.setText(R.id.tv_name, name);
        ImageView view = helper.getView(R.id.iv_header);

        // The avatar's user type comes from the first userInfoOther entry only when the contact
        // can reply and that list is non-empty. Otherwise an empty type is passed, so an empty
        // list is never indexed.
        if (item.canReply() && !CommonUtils.isEmpty(item.userInfoOther())) {
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getIcon(), name, view, item.userInfoOther().get(0).getUserType());
        } else {
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getIcon(), name, view, "");
        }
    }

}
