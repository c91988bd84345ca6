/*
 * Binds a text bubble: tags tv_content with the message, installs the shared link movement method
 * and the long-press popup, then fills the text. A text message matching the current search hit is
 * shown highlighted for two seconds before its normal text returns. Other message types show their
 * content as JSON. Underlines are then suppressed over the whole text, and the subclass hook
 * convertTextChild runs last.
 */
package com.renmerio.imuikit.adapter.provider.text;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.CpsImSearchHelper;
import com.renmerio.imuikit.utils.NoUnderlineSpan;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.renmerio.imuikit.widget.keybord.emoji.SmileyParser;

import java.util.concurrent.TimeUnit;

/**
 * @description 文本消息 父类
 */
public abstract class BaseTextMessageProvider extends BaseMessageProvider {

    @Override
    public void convertChild(BaseViewHolder helper, IMMessage data) {
        final TextView tvContent = helper.getView(com.renmerio.imuikit.R.id.tv_content);
        // The tag lets the delayed callback below tell whether this recycled view still shows the
        // same message.
        tvContent.setTag(com.renmerio.imuikit.R.id.tv_content, data);
        tvContent.setMovementMethod(MyLinkMovementMethod.getInstance());
        tvContent.setOnLongClickListener(v -> {
            clickPop(tvContent, data);
            return false;
        });
        if (MsgTypeEnum.text.getValue().equals(data.getMsgTypeEnum().getValue())) {
            final TextMessage textContent = (TextMessage) data.getMsgContent();
            IMMessage imMessage = CpsImSearchHelper.with().getImMessage();
            // Highlight applies only when the search helper's pending message is this one; the
            // matched search content gets a light blue background.
            if (imMessage != null && imMessage.isTheSameMsg(data)) {
                SpannableString spannableString = new SpannableString(textContent.getText());
                CpsImSearchHelper.setSpannable(new BackgroundColorSpan(Color.parseColor("#A2B9FF")),
                        spannableString, imMessage.getSearchContent());
                tvContent.setText(spannableString);
                // After two seconds the pending search message is cleared, so the highlight shows
                // once. Plain text is restored only if the tag is still this message; otherwise a
                // newer bind owns the view.
                RxUtils.timer(2, TimeUnit.SECONDS).subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        CpsImSearchHelper.with().setImMessage(null);
                        if (tvContent.getTag(com.renmerio.imuikit.R.id.tv_content) == data) {
                            setText(tvContent, textContent);
                        }
                    }
                });
            } else {
                setText(tvContent, textContent);
            }
        } else {
            if (data.getMsgContent() != null) {
                tvContent.setText(data.getMsgContent().toJson());
            }
        }
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        // NoUnderlineSpan covers the full length only when the shown text is spannable, e.g. the
        // search highlight; a plain string is skipped.
        if (tvContent.getText() instanceof Spannable) {
            Spannable s = (Spannable) tvContent.getText();
            s.setSpan(noUnderlineSpan, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        convertTextChild(helper, data);
    }

    private void setText(TextView textView, TextMessage messageTextContent) {
        // With null text the view is cleared.
        if (messageTextContent.getText() != null) {
            // A new SmileyParser is built on each call, and its replace result is what the view
            // displays.
            SmileyParser smileyParser = new SmileyParser(context);
            textView.setText(smileyParser.replace(messageTextContent.getText()));
        } else {
            textView.setText("");
        }
    }
    public abstract void convertTextChild(BaseViewHolder helper, IMMessage data);
}
