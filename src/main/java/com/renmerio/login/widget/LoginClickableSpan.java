/*
 * A span for one privacy-agreement link inside text that keeps its entity. After the double-click
 * guard, a click strips the 《 and 》 marks from the agreement name and passes the name and URL to
 * the global privacy callback. The handling sits between QAPM click enter and exit calls.
 */
package com.renmerio.login.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import net.altenex.dggutil.LogUtils;

public class LoginClickableSpan extends ClickableSpan {

    private Context context;
    private PrivacyAgreementEntity model;

    public LoginClickableSpan(Context context, PrivacyAgreementEntity model) {
        this.context = context;
        this.model = model;
    }

    public PrivacyAgreementEntity getModel() {
        return model;
    }

    /**
     * The empty body leaves the paint unchanged, so the span is drawn without ClickableSpan's
     * default underline and link color.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }

    @Override
    public void onClick(View widget) {
        QAPMActionInstrumentation.onClickEventEnter(widget, this);
        if (NoDoubleClickUtils.isDoubleClick()) {
            // Exit is also called on this early return so it pairs with the enter call above.
            QAPMActionInstrumentation.onClickEventExit();
            return;
        }

        LogUtils.e("测试隐私权限实际点击 名称  ======》" + model.getPrivacy());
        if (null != GlobalConfiguration.privacyAgreementCallBack) {
            // "《用户协议》" is passed as "用户协议". Nothing happens when no callback is registered.
            GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(model.getPrivacy().replace("《", "")
                    .replace("》", ""), model.getPrivacyUrl());
        }
        QAPMActionInstrumentation.onClickEventExit();
    }
}
