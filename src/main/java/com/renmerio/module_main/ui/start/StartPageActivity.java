/*
 * Start screen that either asks for agreement consent or goes straight to the main route. After a
 * 100 ms delay it reads a cached first-start flag. When the flag is clear, it runs application
 * init, opens the main route and finishes. When the flag is set, it shows a consent dialog with
 * clickable agreement titles. Accepting this dialog, or the shorter one shown after declining it,
 * requests two phone permissions. The grant callback clears the flag, runs init and opens the main
 * route, so on first start init waits for consent. Declining the second dialog finishes every
 * activity.
 */
package com.renmerio.module_main.ui.start;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.CpsCacheStatusHelp;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.module_main.R;
import com.renmerio.lib_common.CpsApplicationInit;
import com.renmerio.module_main.databinding.ActivityStartPageBinding;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class StartPageActivity extends DggComBaseActivity<ActivityStartPageBinding, MvvmBaseViewModel> {
    /**
     * Bound to the creating thread's looper; the one delayed task it holds is cleared in
     * onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Built once in initView and reused; the first dialog's cancel button shows the second one.
     */
    private ModifyDialog serviceAndPrivacyDialog, privacyAgainDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The first dialog's cancel listener reads privacyAgainDialog only when clicked, so
        // building it second still works.
        serviceAndPrivacyDialog = initServiceAndPrivacyDialog();
        privacyAgainDialog = initPrivacyAgainDialog();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The runnable uses serviceAndPrivacyDialog, so it depends on initView having set that
        // field. onDestroy drops the runnable if the activity dies within the 100 ms.
        handler.postDelayed(() -> {
            boolean fastStartStatus = CpsCacheStatusHelp.isFastStartStatus();
            if (fastStartStatus) {
                //服务协议弹框
                serviceAndPrivacyDialog.show();
            } else {
                ((CpsApplicationInit) getApplication()).init();
                // Reached only when the flag is clear; init has already run just above, before
                // navigation.
                ARouter.getInstance().build("/main/android/main")
                        .withBoolean("isStartPageOpen", true)
                        .navigation();
                // Finishing removes the start page, so the back stack no longer holds it.
                ActivityUtils.finishActivity(this);
            }
        }, 100);
    }

    private ModifyDialog initServiceAndPrivacyDialog() {
        ModifyDialog serviceAndPrivacyDialog = ModifyDialog.init(this, R.layout.start_dialog_provicay_warm);
        serviceAndPrivacyDialog.isAllowExternal(false);
        TextView warmContent = (TextView) serviceAndPrivacyDialog.getView(R.id.warmContent);
        List<PrivacyAgreementEntity> privacyAgreementEntities = new ArrayList<>();
        // Each title becomes one clickable span. List order matters, because the separators depend
        // on the index.
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《薯片用户服务协议》", "https://m.app.example/login/protocol?categoryCode=protocol100122&hideHeader=true"));
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《薯片隐私协议》", "https://m.app.example/login/protocol?categoryCode=protocol100121&hideHeader=true"));
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《权限使用规则》", "https://m.app.example/login/protocol?categoryCode=protocol100014&hideHeader=true"));
        warmContent.setText(
                buildPrivacyAgreementStr(
                        "请您务必审慎阅读、充分理解",
                        privacyAgreementEntities,
                        "各条款，包括但不限于: \n" +
                                "为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。你可以在" +
                                " “设置中查看、变更、删除个人信息并管理您的授权。” \n" +
                                "如果您不同意本协议的修改，请立即停止访问或使用本网站或取消已经获得的服务；如果您选择继续访问或使用本网站，则视为您已接受本协议。"
                        , false
                )
        );
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        warmContent.setMovementMethod(LinkMovementMethod.getInstance());
        serviceAndPrivacyDialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
            serviceAndPrivacyDialog.dismiss();
            // Consent leads to the permission request; the first-start flag is cleared only once
            // permission is granted.
            requestPermissions();
        });
        serviceAndPrivacyDialog.getView(R.id.warmCancel).setOnClickListener(v -> {
            serviceAndPrivacyDialog.dismiss();
            // Declining here does not exit; it offers the second dialog.
            privacyAgainDialog.show();
        });
        return serviceAndPrivacyDialog;
    }

    private ModifyDialog initPrivacyAgainDialog() {
        ModifyDialog privacyAgainDialog = ModifyDialog.init(this, R.layout.start_dialog_provicay_again);
        privacyAgainDialog.isAllowExternal(false);
        TextView warmContent = (TextView) privacyAgainDialog.getView(R.id.warmContent);
        List<PrivacyAgreementEntity> privacyAgreementEntities = new ArrayList<>();
        // With two titles and isAgain true, the titles are joined by "和".
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《薯片用户服务协议》", "https://m.app.example/login/protocol?categoryCode=protocol100122&hideHeader=true"));
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《薯片隐私协议》", "https://m.app.example/login/protocol?categoryCode=protocol100121&hideHeader=true"));

        warmContent.setText(
                buildPrivacyAgreementStr(
                        "请认真阅读并同意",
                        privacyAgreementEntities,
                        "我们将履行协议条款，为您提供更优服务体验。"
                        , true
                )
        );
        warmContent.setMovementMethod(LinkMovementMethod.getInstance());
        privacyAgainDialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
            privacyAgainDialog.dismiss();
            requestPermissions();
        });
        privacyAgainDialog.getView(R.id.warmCancel).setOnClickListener(v -> {
            privacyAgainDialog.dismiss();
            // Declining a second time closes every activity of the app.
            ActivityUtils.finishAllActivities();
        });
        return privacyAgainDialog;
    }

    /**
     * Builds startTxt, the titles and endTxt into one string and stores each title's start and end
     * offsets in its entity. It then covers each range with a click span and a color span. With an
     * empty list, the text is just start plus end, with no spans.
     */
    public SpannableString buildPrivacyAgreementStr(String startTxt, List<PrivacyAgreementEntity> privacyAgreementEntities, String endTxt, boolean isAgain) {
        String privacyAgreementStr;
        if (!TextUtils.isEmpty(startTxt)) {
            privacyAgreementStr = startTxt;
        } else {
            // Fallback prefix when startTxt is null or empty.
            privacyAgreementStr = "我已同意并阅读";
        }
        StringBuilder privacySb = new StringBuilder(privacyAgreementStr);
        for (int i = 0; i < privacyAgreementEntities.size(); i++) {
            PrivacyAgreementEntity model = privacyAgreementEntities.get(i);
            String agreementName = model.getPrivacy();
            privacySb.append(agreementName);
            model.setPrivacy(agreementName);
            // privacyAgreementStr holds all text before this title, since it is refreshed at the
            // end of each pass, so its length is the title's start offset.
            model.setStartLength(privacyAgreementStr.length());
            model.setEndLength(privacyAgreementStr.length() + agreementName.length());
            // Separators follow only the first and second titles, and only when another title
            // follows. Traced for the first dialog, the prefix is 13 chars and the titles are 10,
            // 8 and 8. Title 0 spans 13–23, then "、". Title 1 spans 24–32, then "和". Title 2 spans
            // 33–41.
            if (i == 0 && i != privacyAgreementEntities.size() - 1) {
                if (isAgain) {
                    privacySb.append("和");
                } else {
                    privacySb.append("、");
                }
            }
            if (i == 1 && i != privacyAgreementEntities.size() - 1) {
                privacySb.append("和");
            }
            // Refreshing here makes the next title's offset include this title and its separator.
            privacyAgreementStr = privacySb.toString();
        }
        privacySb.append(endTxt);
        privacyAgreementStr = privacySb.toString();

        SpannableString spannableString = new SpannableString(privacyAgreementStr);
        if (privacyAgreementEntities.size() > 0) {
            for (PrivacyAgreementEntity model : privacyAgreementEntities) {

                PrivacyClickableSpan clickableSpan = new PrivacyClickableSpan(this, model);
                // The span receives this activity and the entity. The end offset is exclusive, so
                // exactly the title's characters are covered.
                spannableString.setSpan(clickableSpan, model.getStartLength(), model.getEndLength(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
                spannableString.setSpan(colorSpan, model.getStartLength(), model.getEndLength(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    public void requestPermissions() {
        final String[] PERMISSION = {"android.permission.ACCESS_NETWORK_STATE",
                "android.permission.READ_PHONE_STATE"
        };
        // Requests network-state and phone-state permissions through XXPermissions; the two
        // callbacks report granted and denied lists.
        XXPermissions.with(this).permission(PERMISSION).request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean all) {
                ARouter.getInstance().build("/main/android/main")
                        .withBoolean("isStartPageOpen", true)
                        .navigation();
                // With the flag cleared, later launches take the direct path in initData and skip
                // both dialogs.
                CpsCacheStatusHelp.setFastStartStatus(false);
                //此时才执行init
                ((CpsApplicationInit) getApplication()).init();
                // StartPageActivity.this is needed because plain this here is the anonymous
                // callback.
                ActivityUtils.finishActivity(StartPageActivity.this);
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //禁止返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so neither the dialogs nor this activity close
            // through it. Other keys fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending task, so the delayed start cannot show a dialog
            // or navigate after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


}
