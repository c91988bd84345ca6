/*
 * Binds a template chat message by having JsonViewHelperPlus render its content string into a
 * container view. A long press on the container or on the rendered template opens the message
 * popup anchored at the card view. Subclasses fix the layout and view type and can add binding in
 * convertTemplateChild, which runs after rendering.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.template;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.altenex.chipsimsdk.utils.JsonViewHelperPlus;
import com.altenex.chipsimsdk.utils.html.JsonOperationViewConfig;
import com.renmerio.imuikit.widget.template.html.OnCpsLongClickListener;

public abstract class BaseChatTemplateProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage> {

    @Override
    public void convertChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {
        // Assumes the message content is an ImTemplateMessage; the cast fails for any other
        // content type.
        ImTemplateMessage templateMessage=(ImTemplateMessage) dggIMMessage.getMsgContent();
        CardView card_view =(CardView)baseViewHolder.getView(R.id.card_view);
        RelativeLayout rlContainer=baseViewHolder.getView(R.id.rl_container_temple);
        rlContainer.setOnLongClickListener(v -> {
            clickPop(card_view,dggIMMessage);
            return false;
        });
        //模板内容长按监听
        JsonOperationViewConfig.getInstance().onLongClickListener(dggIMMessage, new OnCpsLongClickListener() {
            @Override
            public boolean onLongClick(IMMessage immessage, View v) {
                // The listener is registered on a shared singleton, so it checks that the pressed
                // message is the one bound here before opening the popup.
                if(immessage.isTheSameMsg(dggIMMessage)){
                    clickPop(card_view,dggIMMessage);
                }
                return false;
            }
        });
        JsonViewHelperPlus.parseView(rlContainer, getDisplayText(templateMessage),dggIMMessage);
        convertTemplateChild(baseViewHolder,dggIMMessage);
    }

    /**
     * Subclasses can override this to render a string other than the raw template content.
     */
    protected String getDisplayText(ImTemplateMessage templateMessage) {
        return templateMessage.getContent();
    }

    public abstract void convertTemplateChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) ;
}
