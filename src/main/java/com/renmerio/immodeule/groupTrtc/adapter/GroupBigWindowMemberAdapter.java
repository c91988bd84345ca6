/*
 * Binds each row to a member id and fetches that member's profile asynchronously to draw the
 * avatar. The id is stored on the image view's tag so that a late reply can tell whether the row
 * was bound to someone else in the meantime.
 */
package com.renmerio.immodeule.groupTrtc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

/**
 * The avatars of the other members on the incoming group call banner, by IM user id.
 */
public class GroupBigWindowMemberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupBigWindowMemberAdapter() {
        super(R.layout.group_select_member_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String userId) {
        ImageView header = holder.getView(R.id.img_header);
        // The tag marks the row's current member; the check in onSuccess compares against it.
        header.setTag(userId);
        // Clears the previous member's image from a recycled row so it does not show while the new
        // query runs; on error the row stays blank.
        header.setImageDrawable(null);
        DggIMHttp.queryUserInfo(userId).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo info) {
                // The row may show another member by now.
                if (info != null && userId.equals(header.getTag())) {
                    IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), info.getUserIcon(), info.getShowName(), header, info.getUserType());
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
