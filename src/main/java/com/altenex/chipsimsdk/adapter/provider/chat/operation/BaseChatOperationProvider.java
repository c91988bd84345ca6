/*
 * Base binding for operation messages. JsonViewHelperPlus parses the OperationMessage content into
 * the row's container. A long press on the container, or on a template view that reports one,
 * opens the item popup anchored on the card. Subclasses add their own binding last.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.operation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.OperationMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.altenex.chipsimsdk.utils.JsonViewHelperPlus;
import com.altenex.chipsimsdk.utils.html.JsonOperationViewConfig;
import com.renmerio.imuikit.widget.template.html.OnCpsLongClickListener;

public abstract class BaseChatOperationProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage> {
    @Override
    public void convertChild(BaseViewHolder helper, IMMessage item) {
        // The content must be an OperationMessage; any other type throws ClassCastException here.
        OperationMessage operationMessage = (OperationMessage) item.getMsgContent();
        CardView card_view = helper.getView(R.id.card_view);
        RelativeLayout rl_container = helper.getView(R.id.rl_container_temple);
        rl_container.setOnLongClickListener(view -> {
            clickPop(card_view, item);
            return false;
        });
        // The listener is told which message a long-pressed template view belongs to; only a match
        // with this row's item opens the popup, and returning false leaves the press unconsumed.
        JsonOperationViewConfig.getInstance().onLongClickListener(item, new OnCpsLongClickListener() {
            @Override
            public boolean onLongClick(IMMessage immessage, View view) {
                if (immessage.isTheSameMsg(item)) {
                    clickPop(card_view, item);
                }
                return false;
            }
        });
        JsonViewHelperPlus.parseView(rl_container, operationMessage.getContent(), item);
        convertTemplateChild(helper, item);
    }

    public abstract void convertTemplateChild(BaseViewHolder helper, IMMessage item);
}
