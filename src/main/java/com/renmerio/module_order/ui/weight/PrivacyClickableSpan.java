/*
 * A clickable span that passes the model's privacy URL and privacy value to the web route,
 * ignoring taps caught by the double-click check. updateDrawState is left empty, so the span keeps
 * the surrounding text's paint with no underline or link colour.
 */
package com.renmerio.module_order.ui.weight;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.login.entity.PrivacyAgreementEntity;

public class PrivacyClickableSpan extends ClickableSpan {
    private Context context;
    private PrivacyAgreementEntity model;

    public PrivacyClickableSpan(Context context, PrivacyAgreementEntity model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The model is read only here at click time, so it must be non-null by then.
        ARouterManager.nvToWeb(model.getPrivacyUrl(), model.getPrivacy());
    }

}
