/*
 * Renders a group voice call notice as a system row. It handles the time header from the adapter
 * position, calls sendRead, then writes either an ended notice or a started notice that names the
 * sender when a display name is found.
 */
package com.renmerio.imuikit.adapter.provider.groupvoice;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImUserDataHelper;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.BaseSysProvider;

import java.util.Objects;

public class ChatGroupPhoneMessageProvider extends BaseSysProvider {


    public ChatGroupPhoneMessageProvider() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_groupphone_message_new;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        // Throws if the provider is not attached to an adapter. The position and the creation time
        // go to isShowTime together with tvTime.
        int position = Objects.requireNonNull(getAdapter()).getItemPosition(data);
        isShowTime(position, data.getCreateTime(), tvTime);

        sendRead(data,helper);


        TextView tvSystem = (TextView) helper.getView(R.id.tv_system);

        GroupPhoneMessage.buildMessage(data.getContent());

        if (data.isGroupVoiceVideoEnd()) {
            tvSystem.setText("语音通话已经结束");
        } else {
            IMUserInfo userInfo = ImUserDataHelper.getInstance().imUserInfoById(Objects.requireNonNull(data.getSender()));
            // A missing user record or a blank display name drops the name and shows only the
            // started text.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getShowName())) {
                tvSystem.setText(userInfo.getShowName() + "发起了语音通话");
            } else {
                tvSystem.setText("发起了语音通话");
            }
        }
    }

    @Override
    public int getItemViewType() {
        return 215;
    }

}
