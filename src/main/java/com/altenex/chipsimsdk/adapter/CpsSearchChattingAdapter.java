/*
 * Binds search-result chat messages to rows showing the send time, the sender's name and avatar,
 * and the message text. The search keyword is stored through setContent and handed to
 * SmileyParser.replaceShowSame together with each text message's text during convert. setContent
 * does not refresh rows, so rows bound earlier keep the old keyword until they are bound again.
 * Text messages go through the emoji parser, and every other type shows its content as JSON.
 */
package com.altenex.chipsimsdk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.altenex.chipsimsdk.widgets.keybord.emoji.SmileyParser;

import java.util.List;

public class CpsSearchChattingAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    /**
     * Search keyword stays null until setContent is called, and it is only read during convert.
     */
    private String content;

    public CpsSearchChattingAdapter(List<IMMessage> data) {
        super(R.layout.cp_im_item_searchchatting_layout, data);
    }
    public void setContent(String content) {
        this.content = content;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, IMMessage imMessage) {
        baseViewHolder.setText(R.id.tv_time, DataUtils.convertChatTime(imMessage.getCreateTime()));
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        TextView textView = baseViewHolder.getView(R.id.tv_messge);
        // Recycled rows are cleared first, so a text message with null text or a non-text message
        // with null content shows nothing rather than the previous row's text.
        textView.setText("");
        // Sender details are looked up by getSenderCount; when no user is found, the name is
        // blanked and a fixed placeholder avatar is loaded.
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(imMessage.getSenderCount());
        if (userInfo!=null){
            baseViewHolder.setText(R.id.tv_name, userInfo.getShowName());
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(),userInfo.getShowName(),imageView);
        }else {
            baseViewHolder.setText(R.id.tv_name, "");
            IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location,imageView);
        }
        // Types are compared by their getValue results rather than by enum identity.
        if (MsgTypeEnum.text.getValue().equals(imMessage.getMsgTypeEnum().getValue())){
            TextMessage textMessage = (TextMessage) imMessage.getMsgContent();
            SmileyParser smileyParser = new SmileyParser(getContext());
            if (textMessage.getText()!=null){
                textView.setText(smileyParser.replaceShowSame(textMessage.getText(),content));
            }
        }else {
            if (imMessage.getMsgContent()!=null){
                // Non-text content is shown raw through toJson.
                textView.setText(imMessage.getMsgContent().toJson());
            }
        }
    }

}
