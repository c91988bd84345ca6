/*
 * Lets the user set a note name for another user and submit it through the IM service. initView
 * wires the title bar, reads the current note and the user id from the launching intent, applies
 * an input helper, and prefills the field. A watcher ties the clear button's visibility to whether
 * the field has text. The submit button calls modifyName, which checks the trimmed text, shows a
 * loading dialog around updateNoteName, and on success returns the new note as a RESULT_OK result
 * under "text" and finishes.
 */
package com.renmerio.im_module.ui.activity.group_setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im_module.R;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.imuikit.utils.InputFilterUtils;

import net.altenex.dggutil.ToastUtils;

public class ModifyUserNoteNameActivity extends CpIMBaseActivity {
    
    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private TextView tvTitleRight;
    private EditText etUserNoteName;
    private FrameLayout flClean;
    
    /**
     * Existing note passed in under the "text" extra; it fills the field and blocks a submission
     * that leaves it unchanged.
     */
    private String defaultName = "";
    /**
     * Target user, read from the "userId" extra and passed as-is to updateNoteName.
     */
    private String userId = "";
    
    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_modify_user_note_name;
    }
    
    @Override
    protected void initView() {
        flBack = findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);
        tvTitleRight = findViewById(R.id.cp_im_title_right);
        etUserNoteName = findViewById(R.id.et_user_note_name);
        flClean = findViewById(R.id.fl_clean);
        
        
        //初始化
        tvCenterTitle.setText("昵称备注");
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap the helper flags as repeated is ignored, so two quick taps send only one
                // update.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                modifyName();
            }
        });
        
        //获取传递过来的 昵称
        defaultName = getIntent().getStringExtra("text");
        // A missing extra makes either field null, overriding the empty-string initializer.
        userId = getIntent().getStringExtra("userId");
        
        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text would also make the watcher hide the button; the explicit GONE
                // hides it right away in this click.
                etUserNoteName.setText("");
                flClean.setVisibility(View.GONE);
            }
        });
        
        
        //限制输入内容
        InputFilterUtils.setEditTextInhibitInputSpaChat(etUserNoteName, 20);
        // Consumes only Enter key events by returning true; actions from the soft keyboard with a
        // null event return false and are not handled here.
        etUserNoteName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean value = false;
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    value = true;
                }
                return value;
            }
        });
        // Added before the field is prefilled below, so the initial setText also passes through
        // this watcher and shows the clear button for an existing note.
        etUserNoteName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Any character, even a space, shows the clear button, while submit trims and
                // would reject an all-space note.
                if(value.length() > 0){
                    flClean.setVisibility(View.VISIBLE);
                }else {
                    flClean.setVisibility(View.GONE);
                }
            }
        });
        
        //设置默认值
        etUserNoteName.setText(EmptyUtil.strNotNull(defaultName));
        
        
    }
    
    private void modifyName() {
        // Leading and trailing spaces are dropped, so " Ann " is checked and sent as "Ann".
        String text = etUserNoteName.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            CpsToastUtils.showWarning("昵称备注不能为空");
            return;
        }
        // The original is not trimmed; with a null defaultName, equals is false and every
        // non-empty note counts as changed.
        if (text.equals(defaultName)) {
            CpsToastUtils.showWarning("昵称备注没有变化");
            return;
        }
        
        if(EmptyUtil.strIsNotEmpty(text)){
            // Both callbacks dismiss this dialog, so it covers only this one request.
            CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
            cpsLoadingDialog.show("正在提交",false);
            ChipsIM.getService().updateNoteName(userId, text, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    cpsLoadingDialog.dismiss();
                    // The new note returns under the same "text" key the caller used to pass the
                    // old one.
                    Intent intent = new Intent();
                    intent.putExtra("text",text);
                    setResult(RESULT_OK,intent);
                    CpsToastUtils.showSuccess("修改成功");
                    finish();
                }
                
                @Override
                public void onError(int code, String message) {
                    cpsLoadingDialog.dismiss();
                    // Errors use a different toast helper from the rest of this screen; the
                    // activity stays open for another try.
                    ToastUtils.showShort(message);
                }
            });
        }else {
            CpsToastUtils.showWarning("昵称备注不能为空");
        }


    }
    
    /**
     * Left empty because initView does all the setup.
     */
    @Override
    protected void initData() {
    
    }
}
