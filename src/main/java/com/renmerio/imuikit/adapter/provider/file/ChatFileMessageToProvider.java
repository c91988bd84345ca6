/*
 * Outgoing-side file row: item view type 202 with the to layout, adding nothing beyond the shared
 * file binding.
 */
package com.renmerio.imuikit.adapter.provider.file;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

public class ChatFileMessageToProvider extends BaseFileProvider {
    @Override
    public int getItemViewType() {
        //聊天item的编号
        return 202;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_file_to;
    }

    /**
     * Left empty; all binding comes from the base class.
     */
    @Override
    public void convertFileChild(BaseViewHolder holder, IMMessage data) {

    }
}
