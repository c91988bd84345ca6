/*
 * Lists tools as a cover image plus a name, one layout per item, and diffs list updates with
 * CMSEmptyDiffUtil.
 */
package com.renmerio.module_v2_home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.diffutil.CMSEmptyDiffUtil;

public class HomeToolsAdapter extends BaseQuickAdapter<CMSEmpty, BaseViewHolder> {

    public HomeToolsAdapter() {
        super(R.layout.item_home_tool_liner);
        setDiffCallback(new CMSEmptyDiffUtil());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CMSEmpty item) {
        ImageView ivIcon = helper.getView(R.id.image_cover);
        // Loads the cover without setImageSize, unlike the navigation adapters.
        GlideKtUtil.INSTANCE.with(ivIcon, item.getCover());
        helper.setText(R.id.tv_name, item.getName());
    }
}
