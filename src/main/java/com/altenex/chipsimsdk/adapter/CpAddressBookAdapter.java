/*
 * Shows recent contacts in im_item_addressbook rows through the quick-adapter convert callback,
 * with no click handling of its own. Each row gets the name from ConversationUtil.getName, an
 * avatar loaded with that name, and a character badge built from the user type and canReply().
 */
package com.altenex.chipsimsdk.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.renmerio.immodeule.ui.view.CharacterTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CpAddressBookAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public CpAddressBookAdapter(List<RecentContact> data) {
        super(R.layout.im_item_addressbook, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RecentContact recentContact) {
        String name = ConversationUtil.getName(recentContact);
        baseViewHolder.setText(R.id.tv_name, name);
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        CharacterTextView tvCharacter = baseViewHolder.getView(R.id.tv_character);
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), recentContact.getUserIcon(), name,imageView);
        // The badge is shown only for group type 2 contacts with user info. The GONE branch also
        // resets a badge left visible by the previous item bound to a reused row.
        if (recentContact.getGroupType()== 2 && recentContact.userInfo() != null) {
            tvCharacter.setVisibility(View.VISIBLE);
            tvCharacter.setCharacter(getContext(), recentContact.userInfo().getUserType(), recentContact.canReply());
        } else {
            tvCharacter.setVisibility(View.GONE);
        }
    }
}
