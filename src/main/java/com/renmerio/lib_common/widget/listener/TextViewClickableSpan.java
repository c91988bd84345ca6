/*
 * Clickable span tied to one PrivacyAgreementEntity. When clicked with a listener set, it stores
 * the entity's privacy text in the widget's tag and forwards the click, inside QAPM enter/exit
 * calls.
 */
package com.renmerio.lib_common.widget.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class TextViewClickableSpan extends ClickableSpan {

    /**
     * Optional. While it is null, clicks only produce the QAPM calls.
     */
    private View.OnClickListener onClickListener;

    private PrivacyAgreementEntity mPrivacyAgreementEntity;

    public TextViewClickableSpan(PrivacyAgreementEntity mPrivacyAgreementEntity) {
        this.mPrivacyAgreementEntity = mPrivacyAgreementEntity;
    }

    public void setOnClickListener(View.OnClickListener l){
        this.onClickListener = l;
    }

    @Override
    public void onClick(View widget) {
        QAPMActionInstrumentation.onClickEventEnter(widget, this);
        if (onClickListener != null) {
            // The tag is set before the listener runs, so the listener can read the tapped
            // agreement text with getTag().
            widget.setTag(mPrivacyAgreementEntity.getPrivacy());
            onClickListener.onClick(widget);
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {

    }
}
