/*
 * Clickable text span that opens the entity's privacy URL with an ACTION_VIEW intent, ignores
 * repeat taps, and leaves the text's look unchanged. QAPM enter and exit calls bracket every
 * click, including the early return.
 */
package com.renmerio.module_main.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class PrivacyClickableSpan extends ClickableSpan {
    private PrivacyAgreementEntity model;

    /**
     * The URL is read from the entity when clicked, not when the span is made.
     */
    public PrivacyClickableSpan(PrivacyAgreementEntity model) {
        this.model = model;
    }

    @Override
    public void onClick(View widget) {
        QAPMActionInstrumentation.onClickEventEnter(widget,this);
        if (NoDoubleClickUtils.isDoubleClick()) {
            QAPMActionInstrumentation.onClickEventExit();
            return;
        }
        Uri uri = Uri.parse(model.getPrivacyUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        widget.getContext().startActivity(intent);
        QAPMActionInstrumentation.onClickEventExit();
    }

    // 不改变文字样式（无下划线、无链接色）
    public void updateDrawState(TextPaint ds) {
    }

}
