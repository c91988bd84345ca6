/*
 * Shared binding for operation message rows rendered from templates. A long press on the container
 * opens the popup for the card. Messages whose template ID is in a fixed set are centred instead
 * of left-aligned. MessageVersion then renders the content, and the subclass hook
 * convertTemplateChild runs last.
 */
package com.renmerio.imuikit.adapter.provider.operation;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.OperationMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.MessageVersion;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.CommonUtils;

public abstract class BaseChatOperationProvider extends BaseMessageProvider {

    @Override
    public void convertChild(BaseViewHolder helper, IMMessage item) {
        OperationMessage messageContent = (OperationMessage) item.getMsgContent();
        CardView card = helper.getView(R.id.card_view);
        RelativeLayout container = helper.getView(R.id.rl_container_temple);
        // Returning false leaves the long press unconsumed, so default long-click handling can
        // still follow the popup.
        container.setOnLongClickListener(v -> {
            clickPop(card, item);
            return false;
        });
        LinearLayout linearLayout = helper.getView(R.id.ll_location);
        // Non-template messages, or ones with an empty template ID, keep whatever gravity the
        // bound layout already had.
        if (item.isTemplateMessage()) {
            if (!TextUtils.isEmpty(item.getMsgTemplateId())) {
                // havenoHeader is filled with five fixed template IDs on the first bind that finds
                // it empty; later binds reuse the same set.
                if (CommonUtils.isEmpty(havenoHeader)) {
                    havenoHeader.add("5fcef0aec24ddd00065a8c87");
                    havenoHeader.add("5fcef0aec24ddd00065a8c86");
                    havenoHeader.add("5fcef0aec24ddd00065a8c93");
                    havenoHeader.add("62b563a771ffe90006af3234");
                    havenoHeader.add("62e0f0e73a85040006c41c50");
                }
                if (havenoHeader.contains(item.getMsgTemplateId())) {
                    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                } else {
                    linearLayout.setGravity(Gravity.LEFT);
                }
            }
        }
        MessageVersion.parseView(container, item.getContent(), item);
        convertTemplateChild(helper, item);
    }

    /**
     * Runs after MessageVersion has built the content views, so implementations can adjust those
     * views for their own layout.
     */
    public abstract void convertTemplateChild(BaseViewHolder helper, IMMessage item);

}
