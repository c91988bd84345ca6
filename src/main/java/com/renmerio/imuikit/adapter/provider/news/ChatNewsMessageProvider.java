/*
 * Binds rows of view type 108. It first reports the message as read, then shows or hides the
 * timestamp according to the row's adapter position and sets its text. Finally it lets
 * MessageVersion build the body inside the template container from the raw content string.
 */
package com.renmerio.imuikit.adapter.provider.news;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.MessageVersion;
import com.renmerio.imuikit.adapter.provider.BaseSysProvider;
import com.renmerio.imuikit.utils.DataUtils;

import java.util.Objects;

public class ChatNewsMessageProvider extends BaseSysProvider {

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        sendRead(data, helper);
        TextView time = helper.getView(R.id.tv_time);
        // The provider must already be attached to an adapter; requireNonNull throws here instead
        // of passing a null adapter on.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(data), data.getCreateTime(), time);
        RelativeLayout container = helper.getView(R.id.rl_container_temple);
        time.setText(DataUtils.convertChatTime(data.getCreateTime()));
        MessageVersion.parseView(container, data.getContent(), data);
    }

    @Override
    public int getItemViewType() {
        return 108;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_new;
    }
}
