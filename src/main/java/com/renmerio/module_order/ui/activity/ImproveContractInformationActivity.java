/*
 * Collects party-A contract details (name, contact person, phone, optional email and address) and
 * sends them on by one of three paths, chosen by the extras injected into the @Autowired fields.
 * With no order ID of any kind, submitting posts the values as JSON on the native2Flutter event
 * and closes the screen. With orderId it calls applyContract, and with isFlutterEnter plus
 * cusOrderId it calls cusOrderId2ApplyContract, each after showing the commit dialog. Success
 * events on the bus then open the contract preview and close the screen, while another event only
 * dismisses the loading dialog. initView prefills the form from contractInfoJson, and initListener
 * wires the per-field character filters, the clear buttons and the back confirmation that
 * onKeyDown repeats for the hardware back key.
 */
package com.renmerio.module_order.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.CpsStringHelper;
import com.renmerio.login.R;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.databinding.ActivityImproveContractInformationBinding;
import com.renmerio.module_order.ui.OrderLibBaseActivity;
import com.renmerio.module_order.ui.activity.viewmodel.ImproveContractInformationViewModel;
import com.renmerio.module_order.ui.weight.AfterTextWatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.altenex.dggutil.ActivityUtils;

@Route(path = "/cpsc/order/improveContractInformation")
public class ImproveContractInformationActivity extends OrderLibBaseActivity<ActivityImproveContractInformationBinding, ImproveContractInformationViewModel> {
    /**
     * Filled by the generated injector from the extra of the same name; with cusOrderId and
     * cusOrderNo it decides which submit path runs.
     */
    @Autowired
    public String orderId;
    @Autowired
    public String cusOrderId;
    @Autowired
    public String cusOrderNo;
    /**
     * Also decides whether back asks for confirmation: without orderId, back only confirms when
     * this flag is true.
     */
    @Autowired
    public boolean isFlutterEnter;
    /**
     * JSON object of string values keyed by the same contractFirst* keys that the no-ID submit
     * path writes, so a returned result can be edited again.
     */
    @Autowired
    public String contractInfoJson;

    /**
     * Set once the user confirms leaving in the back-key dialog, so later back presses open no
     * second dialog and close the screen instead.
     */
    private boolean isLeave = false;

    @Override
    protected void initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();

        // With no order ID of any kind the form only returns data to Flutter, so the button gets
        // the submit label; a prefill below replaces it.
        if (StringUtil.isEmpty(cusOrderId) && StringUtil.isEmpty(cusOrderNo) && StringUtil.isEmpty(orderId)) {
            viewDataBinding.btnSignNow.setText("提交合同信息");
        }

        // Each field gets its value by key, and the cursor is moved to the end of the text.
        if (!StringUtil.isEmpty(contractInfoJson)) {
            HashMap<String, String> map = new Gson().fromJson(contractInfoJson, new TypeToken<HashMap<String, String>>() {
            }.getType());

            viewDataBinding.contactPersonEdit.setText(map.get("contractFirstContacts"));
            viewDataBinding.contactPersonEdit.setSelection(viewDataBinding.contactPersonEdit.length());

            viewDataBinding.addressEdit.setText(map.get("contractFirstAddr"));
            viewDataBinding.addressEdit.setSelection(viewDataBinding.addressEdit.length());

            viewDataBinding.emlEdit.setText(map.get("contractFirstEmail"));
            viewDataBinding.emlEdit.setSelection(viewDataBinding.emlEdit.length());

            viewDataBinding.partyANameEdit.setText(map.get("contractFirstName"));
            viewDataBinding.partyANameEdit.setSelection(viewDataBinding.partyANameEdit.length());

            viewDataBinding.contactPhoneEdit.setText(map.get("contractFirstPhone"));
            viewDataBinding.contactPhoneEdit.setSelection(viewDataBinding.contactPhoneEdit.length());

            //有填过要完善
            viewDataBinding.btnSignNow.setText("完善合同信息");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Toggles by comparing the label text: the collapsed label shows the section and swaps
        // label and icon, the expanded one hides it again, and any other label text changes
        // nothing.
        viewDataBinding.notRequiredBtn.setOnClickListener(v -> {
            if (viewDataBinding.notRequiredTxt.getText().equals("更多非必填信息")) {
                viewDataBinding.notRequiredContent.setVisibility(View.VISIBLE);
                viewDataBinding.notRequiredTxt.setText("收起非必填信息");
                viewDataBinding.notRequiredImg.setImageResource(com.renmerio.module_order.R.drawable.ic_all_55);
            } else if (viewDataBinding.notRequiredTxt.getText().equals("收起非必填信息")) {
                viewDataBinding.notRequiredContent.setVisibility(View.GONE);
                viewDataBinding.notRequiredTxt.setText("更多非必填信息");
                viewDataBinding.notRequiredImg.setImageResource(com.renmerio.module_order.R.drawable.ic_under_55);
            }
        });

        /**
         * Go back.
         */
        viewDataBinding.detailBack.setOnClickListener(v -> {
            // Without orderId and outside the Flutter entry the screen just closes, posting an
            // empty string so the native2Flutter listener gets an empty result, as onKeyDown does
            // for the back key.
            if ((StringUtil.isEmpty(orderId) && !isFlutterEnter)) {
                LiveEventBus.get("native2Flutter", String.class).post("");
                finish();
            } else {
                WarmDialog.init(ImproveContractInformationActivity.this
                        , "确认要终止合同签署？"
                        , "您仍可以在订单列表中申请合同"
                        , "确认离开"
                        , "继续签署"
                        , warmDialog -> {
                            warmDialog.dismiss();
                            // This screen is not finished here and isLeave is not set, unlike in
                            // the back-key dialog.
                            ARouter.getInstance().build("/cpsc/order/orderList").navigation();
                        }
                        , WarmDialog::dismiss).show();
            }
        });

        // The close icon follows the text length on every change; the focus listener below also
        // hides it when the field loses focus.
        viewDataBinding.partyANameEdit.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.partyANameClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On a disallowed character every disallowed character is removed, e.g. "a#bc"
                // becomes "abc". setText fires this watcher again, which then finds nothing.
                if (isFilter(s)) {
                    viewDataBinding.partyANameEdit
                            .setText(s.toString().replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", ""));
                    viewDataBinding.partyANameEdit.setSelection(viewDataBinding.partyANameEdit.length());
                }
            }
        });
        viewDataBinding.partyANameClose.setOnClickListener(v -> {
            // Setting empty text re-runs the watcher, which hides the close icon again.
            viewDataBinding.partyANameEdit.setText("");
        });
        // Shows the icon only while focused and non-empty, so it disappears when focus moves to
        // another field.
        viewDataBinding.partyANameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.partyANameClose
                    .setVisibility(hasFocus && viewDataBinding.partyANameEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.contactPersonEdit.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.contactPersonClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same filter as the party A name: only letters, digits and CJK ideographs are
                // kept.
                if (isFilter(s)) {
                    viewDataBinding.contactPersonEdit
                            .setText(s.toString().replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", ""));
                    viewDataBinding.contactPersonEdit.setSelection(viewDataBinding.contactPersonEdit.length());
                }
            }
        });
        viewDataBinding.contactPersonClose.setOnClickListener(v -> {
            viewDataBinding.contactPersonEdit.setText("");
        });
        viewDataBinding.contactPersonEdit.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.contactPersonClose
                    .setVisibility(hasFocus && viewDataBinding.contactPersonEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
        });
        // The phone field has no character filter, and unlike the others its icon also requires
        // focus while typing; the lambda supplies the watcher's single abstract method.
        viewDataBinding.contactPhoneEdit.addTextChangedListener((AfterTextWatcher) s -> {
                    viewDataBinding.contactPhoneClose
                            .setVisibility(viewDataBinding.contactPhoneEdit.hasFocus() && s.length() > 0 ? View.VISIBLE : View.GONE);
                }
        );
        viewDataBinding.contactPhoneClose.setOnClickListener(v -> {
            viewDataBinding.contactPhoneEdit.setText("");
        });
        viewDataBinding.contactPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.contactPhoneClose
                    .setVisibility(hasFocus && viewDataBinding.contactPhoneEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
        });

        viewDataBinding.emlEdit.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.emlClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFilter2eml(s)) {
                    viewDataBinding.emlEdit
                            .setText(s.toString().replaceAll("[^a-zA-Z0-9@._+-]", ""));
                    viewDataBinding.emlEdit.setSelection(viewDataBinding.emlEdit.length());
                }
            }
        });
        viewDataBinding.emlClose.setOnClickListener(v -> {
            viewDataBinding.emlEdit.setText("");
        });
        viewDataBinding.emlEdit.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.emlClose
                    .setVisibility(hasFocus && viewDataBinding.emlEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);

        });

        viewDataBinding.addressEdit.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.addressClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The strip class is identical to the one in isFilterOrChar, so after the
                // replacement the re-entered watcher finds no match.
                if (isFilterOrChar(s)) {
                    viewDataBinding.addressEdit
                            .setText(s.toString().replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5!\\\"#$%%&'()*+，。《》“”！？@#￥……&*（）：「」,-./:;<=>?@\\\\[\\\\]^_\\{|\\}~\\]%ld}$]", ""));
                    viewDataBinding.addressEdit.setSelection(viewDataBinding.addressEdit.length());
                }
            }
        });
        viewDataBinding.addressClose.setOnClickListener(v -> {
            viewDataBinding.addressEdit.setText("");
        });
        viewDataBinding.addressEdit.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.addressClose
                    .setVisibility(hasFocus && viewDataBinding.addressEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);

        });

        // After applyContract succeeds: opens the preview by orderId, asks order screens to
        // refresh and closes this one. Observing with this activity as owner ties the subscription
        // to its lifecycle.
        LiveEventBus.get("applyContractSuccess", Object.class).observe(this, object -> {
            ARouter.getInstance().build("/cpsc/order/previewContract")
                    .withString("orderId", orderId)
                    .navigation();
            LiveEventBus.get("orderStatusChangeRefresh").post("");
            ActivityUtils.finishActivity(this);
        });
        // Counterpart for the cusOrderId path; the preview is opened by cusOrderNo, not by
        // cusOrderId.
        LiveEventBus.get("cusOrderId2ApplyContractSuccess", Boolean.class).observe(this, object -> {
            ARouter.getInstance().build("/cpsc/order/previewContract")
                    .withString("cusOrderNo", cusOrderNo)
                    .navigation();
            LiveEventBus.get("orderStatusChangeRefresh").post("");
            ActivityUtils.finishActivity(this);
        });
        // Only hides the loading dialog; the screen stays open with the entered values.
        LiveEventBus.get("improveContractInfoCloseDialog").observe(this, data -> {
            dismissLoadingDialog();
        });
        viewDataBinding.btnSignNow.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure with a warning toast: name,
            // contact person and phone must be non-empty, email is optional but must pass the
            // format check when present, and the address is never checked.
            if (StringUtil.isEmpty(viewDataBinding.partyANameEdit.getText().toString())) {
                CpsToastUtils.showWarning("请输入正确甲方名称,支持中英文数字,标点符号,1-50位");
                return;
            }
            if (StringUtil.isEmpty(viewDataBinding.contactPersonEdit.getText().toString())) {
                CpsToastUtils.showWarning("请输入正确联系人,支持中英文数字,1-20位");
                return;
            }
            if (StringUtil.isEmpty(viewDataBinding.contactPhoneEdit.getText().toString())) {
                CpsToastUtils.showWarning("请输入联系电话");
                return;
            }
            if (!StringUtil.isEmpty(viewDataBinding.emlEdit.getText().toString())
                    && !CpsStringHelper.checkEmailAddress(viewDataBinding.emlEdit.getText().toString())) {
                CpsToastUtils.showWarning("请输入正确电子邮箱!");
                return;
            }
            // With no IDs the values go back as {"code":"200","data":{...}} under the same keys
            // that initView reads from contractInfoJson.
            if (StringUtil.isEmpty(cusOrderId) && StringUtil.isEmpty(cusOrderNo) && StringUtil.isEmpty(orderId)) {
                Map<String, Object> map = new HashMap<>();
                map.put("contractFirstContacts"
                        , viewDataBinding.contactPersonEdit.getText().toString());
                map.put("contractFirstAddr"
                        , viewDataBinding.addressEdit.getText().toString());
                map.put("contractFirstEmail"
                        , viewDataBinding.emlEdit.getText().toString());
                map.put("contractFirstName"
                        , viewDataBinding.partyANameEdit.getText().toString());
                // Spaces are removed from the phone, e.g. "12 34 56" becomes "123456"; the request
                // paths below do the same.
                map.put("contractFirstPhone"
                        , viewDataBinding.contactPhoneEdit.getText().toString().replace(" ", ""));

                Map<String, Object> pMap = new HashMap<>();
                pMap.put("code", "200");
                pMap.put("data", map);

                // Posted before the screen finishes; the return keeps the request paths below from
                // running.
                LiveEventBus.get("native2Flutter", String.class).post(new Gson().toJson(pMap));

                LiveEventBus.get("orderStatusChangeRefresh").post("");
                ActivityUtils.finishActivity(this);
                return;
            }

            // The two request checks are independent: when orderId is set and the Flutter entry
            // also carries cusOrderId, both requests are sent, and with only cusOrderNo, or
            // cusOrderId without isFlutterEnter, nothing is sent.
            if (!StringUtil.isEmpty(orderId)) {
                showCommitDialog();
                viewModel.applyContract(
                        viewDataBinding.addressEdit.getText().toString()
                        , viewDataBinding.contactPersonEdit.getText().toString()
                        , viewDataBinding.emlEdit.getText().toString()
                        , viewDataBinding.partyANameEdit.getText().toString()
                        , viewDataBinding.contactPhoneEdit.getText().toString().replace(" ", "")
                        , orderId);
            }

            if (isFlutterEnter && !StringUtil.isEmpty(cusOrderId)) {
                showCommitDialog();
                viewModel.cusOrderId2ApplyContract(
                        viewDataBinding.addressEdit.getText().toString()
                        , viewDataBinding.contactPersonEdit.getText().toString()
                        , viewDataBinding.emlEdit.getText().toString()
                        , viewDataBinding.partyANameEdit.getText().toString()
                        , viewDataBinding.contactPhoneEdit.getText().toString().replace(" ", "")
                        , cusOrderId);
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return com.renmerio.module_order.R.layout.activity_improve_contract_information;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key asks for confirmation in the same cases as the back button. Inside the
        // condition the key is always consumed; after a confirmed leave it finishes the screen.
        if (!(StringUtil.isEmpty(orderId) && !isFlutterEnter) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isLeave) {
                WarmDialog.init(ImproveContractInformationActivity.this
                        , "确认要终止合同签署？"
                        , "您仍可以在订单列表中申请合同"
                        , "确认离开"
                        , "继续签署"
                        , warmDialog -> {
                            isLeave = true;
                            warmDialog.dismiss();
                            ARouter.getInstance().build("/cpsc/order/orderList").navigation();
                        }
                        , WarmDialog::dismiss).show();
            } else {
                finish();
            }
            return true;
        }
        // Reached for every key outside that case; only the back key posts an empty result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LiveEventBus.get("native2Flutter", String.class).post("");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param str text to check
     * @return true if the text contains a character other than letters, digits or CJK ideographs
     */

    public boolean isFilter(CharSequence str) throws PatternSyntaxException {
        // A new Pattern is compiled on each call; find() is true at the first disallowed
        // character, e.g. "ab#" matches at '#', and an empty string gives false. The class must
        // stay identical to the replaceAll in the name and contact watchers, or a character found
        // here but never removed would make them set the same text again and again.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(str);
        return matcher.find();
    }

    /**
     * Used only by the email watcher, where a true result triggers the strip.
     */
    public boolean isFilter2eml(CharSequence str) throws PatternSyntaxException {
        // Returns true on any character other than ASCII letters, digits, '@', '.', '_', '+' and '-'.
        String regEx = "[^a-zA-Z0-9@._+-]";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(str);
        return matcher.find();
    }


    /**
     * Check for the address watcher; its class must match the replaceAll there, otherwise a
     * character found here but not removed would make the watcher reset the same text again and
     * again.
     */
    public boolean isFilterOrChar(CharSequence str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5!\\\"#$%%&'()*+，。《》“”！？@#￥……&*（）：「」,-./:;<=>?@\\\\[\\\\]^_\\{|\\}~\\]%ld}$]";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(str);
        return matcher.find();
    }


}
