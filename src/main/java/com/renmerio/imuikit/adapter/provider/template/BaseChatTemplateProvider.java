/*
 * Binds a template message row. It reads the ImTemplateMessage content, attaches the long-press
 * popup to the container and aligns the ll_location row. It then renders the display text through
 * MessageVersion.parseView and finally hands the holder to the subclass hook convertTemplateChild.
 * Subclasses choose the layout and view type, and may override getDisplayText to change what
 * parseView receives.
 */
package com.renmerio.imuikit.adapter.provider.template;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.MessageVersion;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.CommonUtils;

/**
 * @description 模板消息 父类
 */
public abstract class BaseChatTemplateProvider extends BaseMessageProvider {

    @Override
    public void convertChild(BaseViewHolder helper, IMMessage data) {
        final ImTemplateMessage mode = (ImTemplateMessage) data.getMsgContent();
        CardView cardView = helper.getView(R.id.card_view);
        RelativeLayout rlContainer = helper.getView(R.id.rl_container_temple);
        // Long press anchors the popup on the card view; returning false leaves the long click
        // unconsumed.
        rlContainer.setOnLongClickListener(v -> {
            clickPop(cardView, data);
            return false;
        });
        LinearLayout linearLayout = helper.getView(R.id.ll_location);
        if (data.isTemplateMessage() &&
                !TextUtils.isEmpty(data.getMsgTemplateId())) {
            // havenoHeader is filled once, while it is empty, with the template ids whose rows are
            // centred; later binds reuse the same collection.
            if (CommonUtils.isEmpty(havenoHeader)) {
                // 这些模板居中显示
                havenoHeader.add("5fcef0aec24ddd00065a8c87");
                havenoHeader.add("5fcef0aec24ddd00065a8c86");
                havenoHeader.add("5fcef0aec24ddd00065a8c93");
                havenoHeader.add("62b563a771ffe90006af3234");
                havenoHeader.add("62e0f0e73a85040006c41c50");
            }
            // Listed templates are centred. Any other template, like any non-template message,
            // aligns right when outgoing and left otherwise.
            if (havenoHeader.contains(data.getMsgTemplateId())) {
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                linearLayout.setGravity(data.getDirection() == MsgDirectionEnum.Out ?
                        Gravity.RIGHT : Gravity.LEFT);
            }
        } else {
            linearLayout.setGravity(data.getDirection() == MsgDirectionEnum.Out ?
                    Gravity.RIGHT : Gravity.LEFT);
        }
        MessageVersion.parseView(rlContainer, getDisplayText(mode), data);
        // Called last so subclasses see the row after alignment and content are set.
        convertTemplateChild(helper, data);
    }

    protected String getDisplayText(ImTemplateMessage mode) {
        return mode.getContent();
    }

    public abstract void convertTemplateChild(BaseViewHolder helper, IMMessage data);
}
