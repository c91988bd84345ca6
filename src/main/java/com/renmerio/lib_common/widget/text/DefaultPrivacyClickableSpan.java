/*
 * Clickable span that opens one agreement's URL in a web page through ARouterManager.nvToWeb. The
 * page title is the entity's title or, when that is empty, its privacy text. Taps that
 * NoDoubleClickUtils.isDoubleClick flags are ignored.
 */
package com.renmerio.lib_common.widget.text;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class DefaultPrivacyClickableSpan extends ClickableSpan {

    private PrivacyAgreementEntity model;

    public DefaultPrivacyClickableSpan(PrivacyAgreementEntity model) {
        this.model = model;
    }

    @Override
    public void onClick(View widget) {
        QAPMActionInstrumentation.onClickEventEnter(widget, this);
        // A flagged repeat tap leaves without navigating.
        if (NoDoubleClickUtils.isDoubleClick()) {
            // Exit is still reported on the early return, so each QAPM enter has a matching exit.
            QAPMActionInstrumentation.onClickEventExit();
            return;
        }
        String title = model.getTitle();
        if (TextUtils.isEmpty(title)) {
            // Strips the book-title brackets, so "《Terms》" becomes the title "Terms".
            title = model.getPrivacy().replace("《", "").replace("》","");
        }
        ARouterManager.nvToWeb(model.getPrivacyUrl(), title);
        QAPMActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Left empty so the default link colour and underline are not applied
    }
}
