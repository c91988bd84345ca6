/*
 * Binds a list of VideoQuality items to rows of the item_savvy_video_power layout. Each row puts
 * the item's title into tv_power, then passes that view and the same title to
 * CommonBindingAdapters.setTextViewSelectBold.
 */
package com.tencent.liteav.demo.superplayer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

public class FullScreenQualityAdapter extends BaseQuickAdapter<VideoQuality, BaseViewHolder> {

    public FullScreenQualityAdapter() {
        super(R.layout.item_savvy_video_power);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoQuality item) {
        helper.setText(R.id.tv_power, item.title);
        TextView view = helper.getView(R.id.tv_power);
        // The text is set before this call, so the helper gets a view that already shows the
        // title.
        CommonBindingAdapters.setTextViewSelectBold(view, item.title);
    }
}
