/*
 * Binds view type 110 system rows whose body is a parsed template rather than plain text. After
 * timestamp and read handling, it hides the text view, shows the container and lets MessageVersion
 * build the content into it.
 */
package com.renmerio.imuikit.adapter.provider.system;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.MessageVersion;
import com.renmerio.imuikit.adapter.provider.BaseSysProvider;

import java.util.Objects;

@SuppressLint("CheckResult")
public class ClientSystemMessageProvider extends BaseSysProvider {

    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        TextView textView = helper.getView(R.id.tv_time);
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(data), data.getCreateTime(), textView);
        sendRead(data, helper);
        RelativeLayout layout = helper.getView(R.id.rl_container_sys);
        TextView content = helper.getView(R.id.tv_system);
        // Both visibilities are set on every bind, so only the template container shows for this
        // row type whatever the layout or a previous binding left.
        content.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        MessageVersion.parseView(layout, data.getContent(), data);
    }

    @Override
    public int getItemViewType() {
        return 110;
    }
}
