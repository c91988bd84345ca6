/*
 * Incoming-side file row: item view type 102 with the from layout, adding nothing beyond the
 * shared file binding.
 */
package com.renmerio.imuikit.adapter.provider.file;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

public class ChatFileMessageFromProvider extends BaseFileProvider {
    @Override
    public int getItemViewType() {
        //聊天item的编号
        return 102;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_file_from;
    }

    /**
     * Left empty; all binding comes from the base class.
     */
    @Override
    public void convertFileChild(BaseViewHolder holder, IMMessage data) {

    }
}
