/*
 * Renders one chat message list whose rows differ by message kind and by direction. The
 * provider-based adapter calls getItemType for each position and looks up the provider registered
 * for that number to create and bind the row. The constructor registers the providers, and
 * getItemType turns each IMMessage into a number. Incoming messages mostly get 1xx numbers and all
 * other directions 2xx, and a few kinds get a fixed number. For a row to render, every number
 * getItemType can return needs a registered provider that declares it.
 */
package com.altenex.chipsimsdk.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.altenex.chipsimsdk.adapter.provider.chat.file.ChatFileMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.file.ChatFileMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.image.ChatImageMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.image.ChatImageMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.livevoice.ChatLiveMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.livevoice.ChatLiveMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.news.ChatNewsMessageProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.operation.ChatOperationMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.operation.ChatOperationMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.system.ChatSystemMessageProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.system.ClientSystemMessageProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.template.ChatTemplateMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.template.ChatTemplateMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.text.ChatTextMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.text.ChatTextMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.tip.TipMessageProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.tip.UnknownMessageProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.video.ChatVideoMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.video.ChatVideoMessageToProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.voice.ChatVoiceMessageFromProvider;
import com.altenex.chipsimsdk.adapter.provider.chat.voice.ChatVoiceMessageToProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChatPageAdapter extends BaseProviderMultiAdapter<IMMessage> {

    /**
     * Registers one instance of each provider. The library selects among them by the type number
     * each provider declares, not by the position of its addItemProvider call here.
     */
    public ChatPageAdapter() {
        super();
        addItemProvider(new ChatTextMessageToProvider());
        addItemProvider(new ChatTextMessageFromProvider());
        addItemProvider(new ChatVoiceMessageToProvider());
        addItemProvider(new ChatVoiceMessageFromProvider());
        addItemProvider(new ChatTemplateMessageFromProvider());
        addItemProvider(new ChatTemplateMessageToProvider());
        addItemProvider(new ChatFileMessageToProvider());
        addItemProvider(new ChatFileMessageFromProvider());
        addItemProvider(new ChatSystemMessageProvider());
        addItemProvider(new ChatImageMessageToProvider());
        addItemProvider(new ChatImageMessageFromProvider());
        addItemProvider(new ChatVideoMessageToProvider());
        addItemProvider(new ChatVideoMessageFromProvider());
        addItemProvider(new ChatNewsMessageProvider());
        addItemProvider(new TipMessageProvider());
        addItemProvider(new ClientSystemMessageProvider());
        addItemProvider(new ChatOperationMessageFromProvider());
        addItemProvider(new ChatOperationMessageToProvider());
        addItemProvider(new ChatLiveMessageFromProvider());
        addItemProvider(new ChatLiveMessageToProvider());
        addItemProvider(new UnknownMessageProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends IMMessage> data, int position) {
        IMMessage dggIMMessage = data.get(position);
        // Default for a null item and for any message type matched by none of the checks below.
        // Example: an incoming message whose type is not listed stays 101.
        int type = 101;
        if (dggIMMessage != null) {
            // A message with isDelete() == 2 returns 106 before its own type is examined, which is
            // the same number sys_msg gets. A deleted image therefore renders with the 106
            // provider, not the image one.
            if (dggIMMessage.isDelete() == 2) {
                return 106;
            }
            if (MsgTypeEnum.text.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                // Any direction other than In, including null, takes the 2xx branch. Example: an
                // outgoing text gives 201, an incoming one 101.
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 101 : 201;
            }

            if (MsgTypeEnum.image.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 103 : 203;
            }

            // Voice is compared by enum identity, while every other kind is compared through
            // getValue().equals.
            if (MsgTypeEnum.voice == dggIMMessage.getMsgTypeEnum()) {
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 104 : 204;
            }

            if (MsgTypeEnum.file.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 102 : 202;
            }

            if (MsgTypeEnum.im_tmplate.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 105 : 205;
            }

            if (MsgTypeEnum.video.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 107 : 207;
            }
            // sys_msg, news, tip and client_sys_msg ignore direction and always get 106, 108, 109
            // and 110 respectively.
            if (MsgTypeEnum.sys_msg.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = 106;
            }

            if (MsgTypeEnum.news.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = 108;
            }
            if (MsgTypeEnum.tip.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = 109;
            }
            if (MsgTypeEnum.client_sys_msg.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = 110;
            }
            if (MsgTypeEnum.operation.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 111 : 211;
            }
            if (MsgTypeEnum.voice_phone.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                // Unlike the other directional kinds, voice_phone maps In to 208 and any other
                // direction to 209, so both of its numbers sit in the 2xx range.
                type = dggIMMessage.getDirection() == MsgDirectionEnum.In ? 208 : 209;
            }
            if (MsgTypeEnum.unknown.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                // unknown gets 212 whatever its direction.
                type = 212;
            }
        }
        return type;
    }
}
