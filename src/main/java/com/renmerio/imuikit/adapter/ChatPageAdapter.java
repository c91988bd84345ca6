/*
 * Drives the chat message list. The constructor registers one item provider per message kind, and
 * for most kinds one per direction. getItemType maps each IMMessage to an integer view type, and
 * the base multi-provider adapter uses that value to pick the provider that renders the row. The
 * mapping reads only the message's type enum, its direction, its delete flag and its group flags.
 * For text, image, voice, file, template, video and operation messages, incoming messages get
 * codes in the 1xx range and outgoing ones get 2xx.
 */
package com.renmerio.imuikit.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.imuikit.adapter.provider.file.ChatFileMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.file.ChatFileMessageToProvider;
import com.renmerio.imuikit.adapter.provider.groupvoice.ChatGroupPhoneMessageProvider;
import com.renmerio.imuikit.adapter.provider.image.ChatImageMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.image.ChatImageMessageToProvider;
import com.renmerio.imuikit.adapter.provider.livevoice.ChatLiveMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.livevoice.ChatLiveMessageToProvider;
import com.renmerio.imuikit.adapter.provider.livevoice.ChatLiveVideoMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.livevoice.ChatLiveVideoMessageToProvider;
import com.renmerio.imuikit.adapter.provider.news.ChatNewsMessageProvider;
import com.renmerio.imuikit.adapter.provider.operation.ChatOperationMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.operation.ChatOperationMessageToProvider;
import com.renmerio.imuikit.adapter.provider.system.ChatSystemMessageProvider;
import com.renmerio.imuikit.adapter.provider.system.ClientSystemMessageProvider;
import com.renmerio.imuikit.adapter.provider.template.ChatTemplateMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.template.ChatTemplateMessageToProvider;
import com.renmerio.imuikit.adapter.provider.text.ChatTextMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.text.ChatTextMessageToProvider;
import com.renmerio.imuikit.adapter.provider.tip.TipMessageProvider;
import com.renmerio.imuikit.adapter.provider.tip.UnknownMessageProvider;
import com.renmerio.imuikit.adapter.provider.video.ChatVideoMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.video.ChatVideoMessageToProvider;
import com.renmerio.imuikit.adapter.provider.voice.ChatVoiceMessageFromProvider;
import com.renmerio.imuikit.adapter.provider.voice.ChatVoiceMessageToProvider;

import java.util.List;

public class ChatPageAdapter extends BaseProviderMultiAdapter<IMMessage> {
    /**
     * Each provider is registered once. The base adapter matches a provider's item type against
     * the values that getItemType returns, so the set of codes returned below has to line up with
     * the providers listed here.
     */
    public ChatPageAdapter() {
        super();
        // 添加IM消息订阅
        addItemProvider(new ChatTextMessageToProvider());   //文本
        addItemProvider(new ChatTextMessageFromProvider());
        addItemProvider(new ChatVoiceMessageToProvider());  //语音
        addItemProvider(new ChatVoiceMessageFromProvider());
        addItemProvider(new ChatTemplateMessageFromProvider());  //模板
        addItemProvider(new ChatTemplateMessageToProvider());
        addItemProvider(new ChatFileMessageToProvider());   //文件
        addItemProvider(new ChatFileMessageFromProvider());
        addItemProvider(new ChatSystemMessageProvider());
        addItemProvider(new ChatImageMessageToProvider());  //图片
        addItemProvider(new ChatImageMessageFromProvider());
        addItemProvider(new ChatVideoMessageToProvider());     //视频
        addItemProvider(new ChatVideoMessageFromProvider());

        addItemProvider(new ChatNewsMessageProvider());
        addItemProvider(new TipMessageProvider());
        addItemProvider(new ClientSystemMessageProvider());
        addItemProvider(new ChatOperationMessageFromProvider());
        addItemProvider(new ChatOperationMessageToProvider());

        //直播语音
        addItemProvider(new ChatLiveMessageFromProvider());
        addItemProvider(new ChatLiveMessageToProvider());

        //直播视频
        addItemProvider(new ChatLiveVideoMessageFromProvider());
        addItemProvider(new ChatLiveVideoMessageToProvider());

        //群组语音
        addItemProvider(new ChatGroupPhoneMessageProvider());

        //未知消息
        addItemProvider(new UnknownMessageProvider());
    }

    /**
     * Works in two passes. First, type is set by the content kinds: text, image, voice, file,
     * template and video. Then resultType starts from that value and is overwritten by the kinds
     * that follow, with later branches winning. Finally auto_reply and unknown decide the value
     * that is returned.
     */
    @Override
    protected int getItemType(List<? extends IMMessage> data, int position) {
        final IMMessage chatMessage = data.get(position);
        // 101 is the fallback. It covers a null entry, incoming text (no branch sets it) and any
        // kind that no branch matches.
        int type = 101;
        if (chatMessage != null) {
            //用户消息已删除
            if (chatMessage.isDelete() == 2) {
                return 106;
            }
            // Only outgoing text changes the type. Incoming text stays at the 101 default.
            if (MsgTypeEnum.text.getValue().equals(chatMessage.getMsgTypeEnum().getValue())
                    && chatMessage.getDirection() != MsgDirectionEnum.In) {
                type = 201;
            }
            if (MsgTypeEnum.image.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                type = chatMessage.getDirection() == MsgDirectionEnum.In ? 103 : 203;
            }
            // Unlike the other branches, this one compares enum identity rather than getValue
            // strings.
            if (MsgTypeEnum.voice == chatMessage.getMsgTypeEnum()) {
                type = chatMessage.getDirection() == MsgDirectionEnum.In ? 104 : 204;
            }
            if (MsgTypeEnum.file.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                type = chatMessage.getDirection() == MsgDirectionEnum.In ? 102 : 202;
            }
            if (MsgTypeEnum.im_tmplate.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                type = chatMessage.getDirection() == MsgDirectionEnum.In ? 105 : 205;
            }
            if (MsgTypeEnum.video.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                type = chatMessage.getDirection() == MsgDirectionEnum.In ? 107 : 207;
            }

            // Copying type into resultType keeps the content-kind result unless one of the
            // branches below overrides it.
            int resultType = type;
            if (MsgTypeEnum.sys_msg.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                resultType = 106;
            }
            if (MsgTypeEnum.news.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                resultType = 108;
            }
            if (MsgTypeEnum.tip.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                resultType = 109;
            }
            if (MsgTypeEnum.client_sys_msg.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                resultType = 110;
            }
            if (MsgTypeEnum.operation.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                resultType = chatMessage.getDirection() == MsgDirectionEnum.In ? 111 : 211;
            }
            // Call records and their end markers are mapped only in one-to-one chats. In a group
            // chat they keep the earlier value unless isGroupVoice applies. Incoming voice_phone
            // and media_voice_end both give 208, and outgoing ones give 209, so a call's start and
            // end share a row type.
            if (MsgTypeEnum.voice_phone.getValue().equals(chatMessage.getMsgTypeEnum().getValue()) && !chatMessage.isGroup()) {
                resultType = chatMessage.getDirection() == MsgDirectionEnum.In ? 208 : 209;
            }
            if (MsgTypeEnum.video_phone.getValue().equals(chatMessage.getMsgTypeEnum().getValue()) && !chatMessage.isGroup()) {
                resultType = chatMessage.getDirection() == MsgDirectionEnum.In ? 213 : 214;
            }
            if (MsgTypeEnum.media_voice_end.getValue().equals(chatMessage.getMsgTypeEnum().getValue()) && !chatMessage.isGroup()) {
                // The condition is written inverted, but the mapping matches voice_phone. For
                // example, an outgoing media_voice_end gives 209, the same as an outgoing
                // voice_phone.
                resultType = chatMessage.getDirection() != MsgDirectionEnum.In ? 209 : 208;
            }
            if (MsgTypeEnum.media_video_end.getValue().equals(chatMessage.getMsgTypeEnum().getValue()) && !chatMessage.isGroup()) {
                resultType = chatMessage.getDirection() != MsgDirectionEnum.In ? 214 : 213;
            }

            // Group voice overrides every earlier resultType, including the one-to-one call codes.
            if (chatMessage.isGroupVoice()) {
                resultType = 215;
            }

            // 自动回复按模板消息展示
            if (MsgTypeEnum.auto_reply.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                type = chatMessage.getDirection() != MsgDirectionEnum.In ? 205 : 105;
            } else {
                type = resultType;
            }
            // unknown is checked last, so it wins over every earlier branch, including auto_reply.
            if (MsgTypeEnum.unknown.getValue().equals(chatMessage.getMsgTypeEnum().getValue())) {
                type = 212;
            }
        }
        return type;
    }
}
