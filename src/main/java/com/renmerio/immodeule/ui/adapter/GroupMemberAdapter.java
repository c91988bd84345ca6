/*
 * Binds group member rows with the avatar, display name and a label chosen from the user type
 * string. It also sets an owner badge and a delete control whose visibility depends on
 * groupOwnerId, the signed-in user and isAuto. Those fields are read on each bind, so rows already
 * shown change only after they are bound again.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.List;
import java.util.Objects;

public class GroupMemberAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {
    private String groupOwnerId;
    /**
     * When true, the delete control stays hidden on every row.
     */
    private boolean isAuto = false;

    public GroupMemberAdapter(int layoutResId, List<IMUserInfo> data) {
        super(layoutResId, data);
    }

    public void setGroupOwnerId(String groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUserInfo item) {
        ImageView headImg = helper.getView(R.id.headIV);
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getShowName(), headImg, item.getUserType());

        //区分范围
        String imUserType = "";
        // An empty or unrecognised type leaves the label empty.
        if (!TextUtils.isEmpty(item.getUserType())) {
            if (item.getUserType().equals("VISITOR")) {
                imUserType = "游客";
            } else if (item.getUserType().equals("ORDINARY_USER")) {
                imUserType = "客户";
            } else if (item.getUserType().equals("MERCHANT_B")) {
                imUserType = "规划师";
            } else if (item.getUserType().equals("MERCHANT_S")) {
                imUserType = "消化商";
            } else if (item.getUserType().equals("MERCHANT_M")) {
                imUserType = "企管家";
            }
        }

        // The job title view is hidden when isC() is false and shown otherwise.
        helper.setGone(R.id.jobTitleTV, !item.isC());

        helper.setText(R.id.nameTV, item.getShowName())
                .setText(R.id.jobTitleTV, imUserType);
        // Objects.equals accepts nulls, so a null owner id matches only a member with a null id.
        // Delete shows when the row is not the owner, the signed-in user is the owner and isAuto
        // is false; e.g. the owner in manual mode sees it on other rows but not on their own.
        boolean isOwner = Objects.equals(groupOwnerId, item.getImUserId());
        // 仅群主可删除非群主成员，且非自动模式
        helper.setVisible(R.id.ownerTV, isOwner)
                .setGone(R.id.deleteTV, !(!isOwner && Objects.equals(groupOwnerId, ChipsIMSDK.getUserInfo().getImUserId()) && !isAuto));
    }
}
