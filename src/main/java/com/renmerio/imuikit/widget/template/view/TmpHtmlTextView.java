/*
 * Renders template text in which operation substrings can be tapped. createTemplate styles a
 * ControlClickSpanTextView from the bean and picks the send or receive text and operation list by
 * message direction. It passes them to operation, which builds the spans with CpsHtml.fromStr. A
 * tap first passes a double-click guard and then reaches clickCallBack with the tapped bean's
 * click operation. A link movement method is installed only when some operation actually has a
 * click to run.
 */
package com.renmerio.imuikit.widget.template.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.bean.OperationBean;
import com.renmerio.imuikit.widget.template.ControlClickSpanTextView;
import com.renmerio.imuikit.widget.template.ITemplateFunCreate;
import com.renmerio.imuikit.widget.template.html.CpsClickableListener;
import com.renmerio.imuikit.widget.template.html.CpsHtml;

import java.util.List;

/*** **********************************************************
 * Description : 单独对文字尽心处理
 *
 ************************************************************/
public class TmpHtmlTextView extends ITemplateFunCreate {
    @Override
    protected View createTemplate(Context context, ContentViewBean bean, IMMessage message) {
        ControlClickSpanTextView textView = new ControlClickSpanTextView(context);
        // Pressed and other drawable states follow the parent, so the text reacts together with
        // the enclosing item.
        textView.setDuplicateParentStateEnabled(true);
        textView.setLinkIsResponseLongClick(false);
        // Color.parseColor throws on a colour it cannot read, so the bean must carry a valid font
        // colour.
        textView.setTextColor(Color.parseColor(bean.getFontColor()));
        Typeface typeface = bean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
        textView.setTypeface(typeface);
        // The size is in dip, not the sp used by the one-argument setTextSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bean.getFontSize());
        if (bean.getMaxLine() != 0) {
            textView.setMaxLines(bean.getMaxLine());
        }
        textView.setEllipsize(TextUtils.TruncateAt.END);
        String colorStr = bean.getBgColor();
        //解析一下，看是否是背景颜色
        if (!TextUtils.isEmpty(colorStr) && !colorStr.contains("http")) {
            //需要将背景的颜色填充进来。
            //在此处将背景色转换为drawable
            bgfillet(context, textView, bean.getRadius(), colorStr, bean.getBorderColor());
        }
        // Single-line text is centred vertically, and multi-line text is aligned to the start.
        if (bean.getMaxLine() == 1) {
            textView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.START);
        }

        if (bean.getMaxLength() != -1) {
            // The filter is installed before operation sets the text, so the text is cut to this
            // many characters; -1 turns it off.
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bean.getMaxLength())});//文本最大长度
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        String text;
        List<OperationBean> operList;
        // Outgoing messages use the send text and list. Incoming messages, and a null message, use
        // the receive pair.
        if (message != null && message.getDirection() == MsgDirectionEnum.Out) {
            // 自己的操作
            text = bean.getText();
            operList = bean.getSendOperationList();
        } else {
            text = bean.getReceiveText();
            operList = bean.getReceiveOperationList();
        }
        operation(context, bean, textView, text, message, operList);
        if (!TextUtils.isEmpty(text)) {
            // LinkMovementMethod is what sends taps to the spans. The first operation with a click
            // that is neither empty nor "{}" installs it and ends the loop; each operation before
            // it without a click clears it. Example: [none, click] clears and then installs;
            // [click, none] installs and stops.
            for (OperationBean operationBean : operList) {
                if (!TextUtils.isEmpty(operationBean.getOperationClick()) && !"{}".equals(operationBean.getOperationClick())) {
                    //消息有点击事件,执行链接跳转事件
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                } else {
                    textView.setMovementMethod(null);
                }
            }
        }


        return textView;


    }

    private void operation(Context context, ContentViewBean contentViewBean, ControlClickSpanTextView textView,
                           String text, IMMessage imMessage, List<OperationBean> views) {
        textView.setText(CpsHtml.fromStr(text, views, new CpsClickableListener() {
            @Override
            public void onCpsClick(View view, OperationBean operationBean) {
                // Taps that NoDoubleClickUtils flags as double clicks are dropped.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                clickCallBack(context, view, operationBean.getOperationClick(), imMessage, contentViewBean);


            }
        }));
    }


    @Override
    protected boolean isNeedViewSize() {
        return false;
    }

    @Override
    protected boolean onSetPadding() {
        return true;
    }
}
