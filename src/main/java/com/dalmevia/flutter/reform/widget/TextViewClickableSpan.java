/*
 * A clickable text span tied to one PrivacyAgreementEntity. On click it stores the entity's
 * privacy value as the widget's tag and then calls the optional listener, which can read the value
 * back through getTag. Without a listener, a click does nothing apart from the instrumentation
 * calls.
 */
package com.dalmevia.flutter.reform.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class TextViewClickableSpan extends ClickableSpan {
    private PrivacyAgreementEntity mPrivacyAgreementEntity;
    private View.OnClickListener onClickListener;

    public TextViewClickableSpan(PrivacyAgreementEntity privacyAgreementEntity) {
        mPrivacyAgreementEntity = privacyAgreementEntity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View widget) {
        QAPMActionInstrumentation.onClickEventEnter(widget, this);
        if (onClickListener != null) {
            // The tag is written just before the listener runs and replaces any earlier tag on the
            // widget.
            widget.setTag(mPrivacyAgreementEntity.getPrivacy());
            onClickListener.onClick(widget);
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    // 不改变文字的绘制样式
    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
