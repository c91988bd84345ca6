/*
 * Shows whether the current user has WeChat, QQ and Alipay accounts bound, and lets them bind or
 * unbind each one. initData asks the view model for the binding record, which comes back as an
 * AccountBean on the "bind_info" event; that observer stores it in account and repaints the three
 * rows. Unbinding goes through a confirm dialog and the view model, which posts the account type
 * on "unbind_info" so only that row and its flag are reset. An "accountBindSuccess" event triggers
 * a fresh fetch, and the overridden lifecycle methods wrap each super call with QAPM performance
 * tracing.
 */
package com.renmerio.module_individual.ui.binding;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyActivityBindingAccountBinding;
import com.renmerio.module_individual.ui.bean.AccountBean;
import com.renmerio.service.login.WorthLoginProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.Tencent;

public class BindingAccountActivity extends DggComBaseActivity<MyActivityBindingAccountBinding, BindingAccountViewModel> {

    /**
     * Binding record last received on "bind_info"; it is null until that first event, and the
     * click handlers read it directly. A flag value of 0 means unbound.
     */
    private AccountBean account;

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_binding_account;
    }

    @Override
    protected void initView() {
        setLoadSir(viewDataBinding.llCon);
        viewDataBinding.dggTitleBar.bind.tvTitleBarName.setText("账号绑定管理");
        // bindAccount drives mLoadService directly, so bindLoadService has to run before any
        // fetch, including the retry path.
        viewModel.bindLoadService(this, mLoadService);
        // Observers are tied to this activity's lifecycle, so bus events are delivered only while
        // it is active and are removed when it is destroyed.
        callBackBindInfo();
    }

    @Override
    protected void onLoadFailRetry() {
        // Retry reruns the same fetch; its result arrives on "bind_info" like the first load.
        viewModel.bindAccount();
    }

    @Override
    protected void initData() {
        viewModel.bindAccount();
    }

    @Override
    protected void initListener() {

    }

    /**
     * A WeChat flag of 0 starts binding through the login provider, and the double-click guard
     * applies only to that path. Any other value offers unbinding, but only when a WeChat account
     * id is present; with an empty id the tap does nothing.
     */
    public void onBindWebChat(View view) {
        if (account.getWechat() == 0) {//绑定
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ARouter.getInstance().navigation(WorthLoginProvider.class).weChatBind(this);
        } else {//解绑
            if (!TextUtils.isEmpty(account.getWechatAccountId())) {
                WarmDialog.init(BindingAccountActivity.this, "提示", "是否解绑微信？", new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {
                        dialog.dismiss();
                        // The type string must match the one compared in the "unbind_info"
                        // observer, or the row will not reset.
                        viewModel.unBindAccount("AUTH_WECHAT", account.getWechatAccountId());
                    }
                }).show();
            }

        }
    }

    /**
     * Same pattern as WeChat: a flag of 0 binds, anything else unbinds, and unbinding needs a
     * non-empty QQ account id.
     */
    public void onBindQQ(View view) {
        if (account.getQq() == 0) {//绑定
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ARouter.getInstance().navigation(WorthLoginProvider.class).qqBind(this);

        } else {//解绑
            if (!TextUtils.isEmpty(account.getQqAccountId())) {
                WarmDialog.init(BindingAccountActivity.this, "提示", "是否解绑QQ？", new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {
                        dialog.dismiss();
                        viewModel.unBindAccount("AUTH_QQ", account.getQqAccountId());
                    }
                }).show();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Tencent SDK returns the QQ login result through onActivityResult, so REQUEST_LOGIN
        // results are handed to it with the provider's QQ listener. Every result still reaches
        // super.
        if (requestCode == Constants.REQUEST_LOGIN) Tencent.onActivityResultData(requestCode, resultCode, data, ARouter.getInstance().navigation(WorthLoginProvider.class).getQqUiListener());
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same pattern again: a flag of 0 binds, otherwise a non-empty Alipay account id is needed to
     * unbind.
     */
    public void onBindAliPay(View view) {
        if (account.getAlipay() == 0) {//绑定
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ARouter.getInstance().navigation(WorthLoginProvider.class).aliPayBind(this);
        } else {//解绑
            if (!TextUtils.isEmpty(account.getAlipayAccountId())) {
                WarmDialog.init(BindingAccountActivity.this, "提示", "是否解绑支付宝？", new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {
                        dialog.dismiss();
                        viewModel.unBindAccount("AUTH_ALIPAY", account.getAlipayAccountId());
                    }
                }).show();
            }
        }
    }

    private void callBackBindInfo() {
        LiveEventBus.get("unbind_info").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each type is compared on its own. Only the matching flag is set to 0 and that
                // row repainted; nothing is fetched again.
                if (String.valueOf(o).equals("AUTH_QQ")) {
                    account.setQq(0);
                    defaultBind(viewDataBinding.ivImageQq, viewDataBinding.tvBindQq);
                }
                if (String.valueOf(o).equals("AUTH_ALIPAY")) {
                    account.setAlipay(0);
                    defaultBind(viewDataBinding.ivImageAlipay, viewDataBinding.tvBindAlipay);
                }
                if (String.valueOf(o).equals("AUTH_WECHAT")) {
                    account.setWechat(0);
                    defaultBind(viewDataBinding.ivImageWechat, viewDataBinding.tvBindWechat);
                }

            }
        });
        LiveEventBus.get("bind_info").observe(this, o -> {
            // Each fetch replaces the whole record, and every row is repainted from its flag, so a
            // stale tint never survives a reload.
            account = (AccountBean) o;
            if (account.getWechat() == 0) {
                defaultBind(viewDataBinding.ivImageWechat, viewDataBinding.tvBindWechat);
            } else {
                hasBindWeChat();
            }
            if (account.getQq() == 0) {
                defaultBind(viewDataBinding.ivImageQq, viewDataBinding.tvBindQq);
            } else {
                hasBindQQ();
            }
            if (account.getAlipay() == 0) {
                defaultBind(viewDataBinding.ivImageAlipay, viewDataBinding.tvBindAlipay);
            } else {
                hasBindAliPay();
            }
        });
        LiveEventBus.get("accountBindSuccess").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // String.valueOf turns null into "null", so only an empty string payload is
                // ignored here.
                if (TextUtils.isEmpty(String.valueOf(o))) return;
                // The handler is built on the observer's thread, and the refetch runs 1000 ms
                // later; it posts "bind_info" again, which repaints all rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.bindAccount();
                    }
                }, 1000);
            }
        });
    }

    private void hasBindWeChat() {
        // A new bg_binding drawable is tinted with the WeChat colour using SRC_ATOP, which
        // recolours its opaque pixels while keeping its shape. The label then switches to the
        // bound background and text.
        Drawable myColorBg = ContextCompat.getDrawable(this, R.drawable.bg_binding);
        myColorBg.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.color_wechat), PorterDuff.Mode.SRC_ATOP));
        viewDataBinding.ivImageWechat.setBackground(myColorBg);
        viewDataBinding.tvBindWechat.setBackgroundResource(R.drawable.bg_bind);
        viewDataBinding.tvBindWechat.setText("已绑定");
    }

    /**
     * Alipay version of the bound styling, using the Alipay colour.
     */
    private void hasBindAliPay() {
        Drawable myColorBg = ContextCompat.getDrawable(this, R.drawable.bg_binding);
        myColorBg.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.color_alipay), PorterDuff.Mode.SRC_ATOP));
        viewDataBinding.ivImageAlipay.setBackground(myColorBg);
        viewDataBinding.tvBindAlipay.setBackgroundResource(R.drawable.bg_bind);
        viewDataBinding.tvBindAlipay.setText("已绑定");
    }

    /**
     * QQ version of the bound styling, using the QQ colour.
     */
    private void hasBindQQ() {
        Drawable myColorBg = ContextCompat.getDrawable(this, R.drawable.bg_binding);
        myColorBg.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.color_qq), PorterDuff.Mode.SRC_ATOP));
        viewDataBinding.ivImageQq.setBackground(myColorBg);
        viewDataBinding.tvBindQq.setBackgroundResource(R.drawable.bg_bind);
        viewDataBinding.tvBindQq.setText("已绑定");
    }

    private void defaultBind(FontIconView ivImage, TextView textView) {
        // Sets a fresh untinted drawable, which drops any colour applied by the hasBind methods
        // before the label goes back to its unbound style.
        ivImage.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_binding));
        textView.setBackgroundResource(R.drawable.bg_bind_normal);
        textView.setText("去绑定");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end mark follows it, so the measured span
        // covers the base class's view and data setup.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then defers to the normal handling, so back navigation is
        // unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end marks bracket super so only the restart work is timed.
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to QAPM's application state monitor rather than as timed
        // spans.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
