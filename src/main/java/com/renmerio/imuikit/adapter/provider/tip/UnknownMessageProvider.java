/*
 * Renders a message of a type no other provider handles as a system line. It uses the same
 * system-message layout, marks the message read and applies the timestamp rule. It hides the
 * system card container and always shows the fixed "未知类型消息" label.
 */
package com.renmerio.imuikit.adapter.provider.tip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.BaseSysProvider;

import java.util.Objects;

public class UnknownMessageProvider extends BaseSysProvider {
    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        TextView tvTime = helper.getView(R.id.tv_time);
        sendRead(data,helper);
        // getAdapter() must be non-null when binding, or requireNonNull throws.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(data),data.getCreateTime(),tvTime);
        RelativeLayout rlContainerSys = helper.getView(R.id.rl_container_sys);
        TextView tvSystem = helper.getView(R.id.tv_system);
        tvSystem.setVisibility(View.VISIBLE);
        rlContainerSys.setVisibility(View.GONE);
        tvSystem.setText("未知类型消息");
    }

    @Override
    public int getItemViewType() {
        // 212 is this provider's view-type key and must differ from every other provider's key.
        return 212;
    }


}
