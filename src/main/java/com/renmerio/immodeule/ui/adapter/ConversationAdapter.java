/*
 * Binds recent conversations into rows with a name, avatar and optional character label. The
 * label's visibility is decided first from several conditions, then the avatar branch may force it
 * hidden or shown. Online-service conversations get a fixed icon and name; others get the team
 * icon, a p2p avatar typed by the first other participant, or an untyped p2p avatar.
 */
package com.renmerio.immodeule.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.view.CharacterTextView;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.Collection;

public class ConversationAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public ConversationAdapter() {
        super(R.layout.cp_im_item_conversation);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentContact recentContact) {
        // Computed up front but used only outside the online-service branch.
        String name = recentContact.showName();
        CharacterTextView tvCharacter = holder.getView(R.id.tv_character);
        // The label is shown only when ChipsHelper.isSp() is false, the contact is not online
        // service, the group type is 2 or 5, canReply is true, userInfoOther is non-empty and
        // userInfo().isC() is true; every other case hides it here.
        if (!ChipsHelper.isSp() && !recentContact.isStaffOnline() && (recentContact.getGroupType() == 2 || recentContact.getGroupType() == 5) && recentContact.canReply() && !CommonUtils.isEmpty((Collection) recentContact.userInfoOther())) {
            if (recentContact.userInfo().isC()){
                tvCharacter.setVisibility(View.VISIBLE);
                tvCharacter.setCharacter(getContext(),recentContact.userInfo().getUserType(), recentContact.canReply());
            }else {
                tvCharacter.setVisibility(View.GONE);
            }
        } else {
            tvCharacter.setVisibility(View.GONE);
        }
        // The branches below can override that visibility: online service and group type 3 always
        // hide the label, and group type 5 with another participant shows it.
        if (recentContact.isStaffOnline()) {
            ((ImageView) holder.getView(R.id.iv_head)).setImageResource(R.drawable.svg_ic_service);
            holder.setText(R.id.tv_name, "在线客服");
            tvCharacter.setVisibility(View.GONE);
        } else {
            // Group type 3 loads the conversation's own icon through the team-icon loader.
            if (recentContact.getGroupType() == 3) {
                tvCharacter.setVisibility(View.GONE);
                IMHeaderGlideUtil.loadSessionTeamIcon(getContext(), recentContact.getIcon(), (ImageView) holder.getView(R.id.iv_head));
            } else if (recentContact.getGroupType() == 5 && !CommonUtils.isEmpty((Collection) recentContact.userInfoOther())) {
                tvCharacter.setVisibility(View.VISIBLE);
                // Type 5 takes the avatar from userInfo() but the user type from the first entry
                // of userInfoOther. Without another participant it falls to the last branch.
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), recentContact.userInfo().getUserIcon(), name, (ImageView) holder.getView(R.id.iv_head),recentContact.userInfoOther().get(0).getImUserType());
            } else if (recentContact.canReply() && !CommonUtils.isEmpty((Collection) recentContact.userInfoOther())) {
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), recentContact.getIcon(), name, (ImageView) holder.getView(R.id.iv_head),recentContact.userInfoOther().get(0).getImUserType());
            } else {
                // Remaining cases load the avatar from getIcon with an empty user type.
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), recentContact.getIcon(), name, (ImageView) holder.getView(R.id.iv_head),"");
            }
            // The name is set only here; the online-service branch sets its own fixed name
            // instead.
            holder.setText(R.id.tv_name, name);
        }
    }
}
