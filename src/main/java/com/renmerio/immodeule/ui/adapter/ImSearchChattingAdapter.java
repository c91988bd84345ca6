/*
 * Renders chat-search results, giving each message row its time, its sender's name and avatar
 * looked up from group data, and its body text. The text stored by setContent is handed to
 * SmileyParser together with text-message bodies at bind time, so rows bound before a setContent
 * call keep the earlier value until they are bound again.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.renmerio.imuikit.widget.keybord.emoji.SmileyParser;

import java.util.List;
import java.util.Objects;

public class ImSearchChattingAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    /**
     * Null until setContent is called, and read on every bind of a text message.
     */
    private String content;

    public ImSearchChattingAdapter(List<IMMessage> data) {
        super(R.layout.im_item_searchchatting_layout, data);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage item) {
        helper.setText(R.id.tv_time, DataUtils.convertChatTime(item.getCreateTime()));
        ImageView ivHead = helper.getView(R.id.iv_header);
        TextView tvContext = helper.getView(R.id.tv_messge);
        // Rows are recycled, so the body is cleared first, and a row where neither branch below
        // sets text stays empty instead of showing a previous message.
        tvContext.setText("");
        // A null sender throws here, before the name or avatar is set.
        IMUserInfo userInfo = ImGroupDataHelper.getInstance().getUserInfo(Objects.requireNonNull(item.getSender()));
        if (userInfo != null) {
            helper.setText(R.id.tv_name, userInfo.getShowName());
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), ivHead, userInfo.getUserType());
        } else {
            // The sender is not in the group data, so a default head image is shown and the name
            // view is cleared.
            helper.setText(R.id.tv_name, "");
            IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, ivHead);
        }

        if (MsgTypeEnum.text.getValue().equals(item.getMsgTypeEnum().getValue())) {
            TextMessage textMessage = TextMessage.buildMessage(item.getContent());
            // A new parser is built on every bind.
            SmileyParser smileyParser = new SmileyParser(getContext());
            if (textMessage.getText() != null) {
                tvContext.setText(smileyParser.replaceShowSame(textMessage.getText(), content));
            }
        } else {
            // Non-text messages show their raw content string, or nothing if it is empty.
            if (EmptyUtil.strIsNotEmpty(item.getContent())) {
                tvContext.setText(item.getContent());
            }
        }
    }

}
