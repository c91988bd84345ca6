/*
 * Shows a row of member avatars for a list of user id strings. Each bind tags the ImageView with
 * its id, then uses cached user info for that id or queries it over the network. Replies are
 * cached per id, so later binds draw at once.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.HashMap;

public class GroupIntoPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Per-adapter cache keyed by user id; the code here only adds entries.
     */
    private HashMap<String, IMUserInfo> imgUrls = new HashMap<>();

    public GroupIntoPopAdapter() {
        super(R.layout.group_pop_member_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView imageView = holder.getView(R.id.img_header);

        loadUserInfo(s, imageView);
    }

    private void loadUserInfo(String userid, ImageView imageView) {
        // The tag is set before the empty check, so a recycled view bound to an empty id no longer
        // matches a request still pending for its old id.
        imageView.setTag(R.id.img_header, userid);
        if (TextUtils.isEmpty(userid)) return;

        if (imgUrls.get(userid) != null) {
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), imgUrls.get(userid).getUserIcon(),
                    imgUrls.get(userid).getShowName(), imageView, imgUrls.get(userid).getUserType()); // 缓存有值则直接赋值
        } else {
            DggIMHttp.queryUserInfo(userid).subscribe(new ImBaseObserver<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo data) {
                    // Cached even when the view has since moved to another id, so a later bind for
                    // this id needs no new query.
                    imgUrls.put(userid, data);
                    // A recycled view may now show another user; this tag check stops a late reply
                    // from overwriting its avatar.
                    if (!userid.equals(imageView.getTag(R.id.img_header))) return;
                    IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), data.getUserIcon(), data.getShowName(), imageView, data.getUserType());
                }

                @Override
                public void onError(String msg) {
                    // Nothing is cached on error, so the next bind for this id queries again.
                    CpsToastUtils.showNormal(msg);
                }
            });
        }
    }


}
