/*
 * Makes a text span that, when tapped, opens the privacy agreement's URL and title in a web page
 * through the router, ignoring rapid repeat taps.
 */
package com.renmerio.module_individual.ui.uitls;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;

public class PrivacyClickableSpan extends ClickableSpan {

    private PrivacyAgreementEntity model;

    public PrivacyClickableSpan(PrivacyAgreementEntity model){
        this.model = model;
    }

    /**
     * Because super is not called, ClickableSpan's default underline and link colour are not
     * applied, so the text keeps its existing style.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //不修改文字样式
    }

    @Override
    public void onClick(View widget) {
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        ARouterManager.nvToWeb(model.getPrivacyUrl(), model.getPrivacy());
    }
}
