/*
 * Binds text chat messages into a TextView with link handling and a long-press popup. When the
 * message is the current search hit held by CpsImSearchHelper, the matched search content is
 * highlighted for 2000 ms and then replaced by the normal text. Other text messages go straight
 * through setText, and non-text content is shown as its JSON. Subclasses supply layout and view
 * type and may extend binding in convertTextChild, which is called last.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.text;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.altenex.chipsimsdk.utils.search.CpsImSearchHelper;
import com.altenex.chipsimsdk.utils.search.TimerCallBack;
import com.renmerio.imuikit.utils.NoUnderlineSpan;
import com.altenex.chipsimsdk.widgets.keybord.emoji.SmileyParser;
import com.renmerio.imuikit.adapter.provider.text.MyLinkMovementMethod;

/**
 * 文本消息provider
 */
public abstract class BaseTextMessageProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage> {

    @Override
    public void convertChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {
        TextView tvContent=baseViewHolder.getView(R.id.tv_content);
        // Tags the view with its message so the delayed search callback can tell whether a
        // recycled view now shows another message.
        tvContent.setTag(R.id.tv_content, dggIMMessage);
        // Set before any text, because a TextView with a movement method stores later text as a
        // Spannable, which the span step below relies on.
        tvContent.setMovementMethod(MyLinkMovementMethod.getInstance());
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickPop(tvContent,dggIMMessage);
                return false;
            }
        });
        if(MsgTypeEnum.text.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())){
            TextMessage textMessage=(TextMessage)dggIMMessage.getMsgContent();
            IMMessage imMessage = CpsImSearchHelper.with().getImMessage();
            if(imMessage!=null&&imMessage.isTheSameMsg(dggIMMessage)){
                SpannableString spannableString=new SpannableString(textMessage.getText());
                CpsImSearchHelper.setSpannable(new BackgroundColorSpan(Color.parseColor("#A2B9FF")), spannableString,imMessage.getSearchContent());
                tvContent.setText(spannableString);
                // When the timer fires, the search hit is cleared so later binds show plain text.
                // The text is restored only if the view's tag is still this message.
                CpsImSearchHelper.with().timer(2000, new TimerCallBack() {
                    @Override
                    public void doOnComplete() {
                        CpsImSearchHelper.with().setImMessage(null);
                        if(tvContent.getTag(R.id.tv_content)==dggIMMessage){
                            setText(tvContent,textMessage);
                        }
                    }
                });
            }else{
                setText(tvContent,textMessage);
            }
        }else{
            // Non-text types show the content's JSON; with null content setText is not called at
            // all.
            if(dggIMMessage.getMsgContent()!=null){
                tvContent.setText(dggIMMessage.getMsgContent().toJson());
            }
        }
        NoUnderlineSpan mNoUnderlineSpan = new NoUnderlineSpan();
        if(tvContent.getText() instanceof Spannable){
            Spannable s = (Spannable) tvContent.getText();
            s.setSpan(mNoUnderlineSpan, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
       convertTextChild(baseViewHolder, dggIMMessage);
    }

    /**
     * Shared by the normal path and the timer callback, so both show the same SmileyParser output.
     */
    private void setText(TextView tvContent,TextMessage textMessage) {
        // A null text clears the view.
        if(textMessage.getText()!=null){
            SmileyParser smileyParser = new SmileyParser(context);
            tvContent.setText(smileyParser.replace(textMessage.getText()));
        }else{
            tvContent.setText("");
        }
    }


    public abstract void convertTextChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) ;
}
