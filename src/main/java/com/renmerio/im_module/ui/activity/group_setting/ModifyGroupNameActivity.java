/*
 * Lets the user rename a group chat and submit the new name through the IM service. initView sets
 * up the title bar, reads the current name and group id from the launching intent, and prefills
 * the input field. A text watcher keeps the clear button visible only while the field holds text.
 * Tapping the right title button runs modifyGroupName, which checks the trimmed input, shows a
 * loading dialog during the service call, and on success returns the new name to the caller as a
 * RESULT_OK result under "text" before finishing.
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

public class ModifyGroupNameActivity extends CpIMBaseActivity {
    
    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private TextView tvTitleRight;
    private EditText etGroupName;
    private FrameLayout flClean;
    
    /**
     * Current name passed in under the "text" extra; it prefills the field and is used to reject a
     * submission that changes nothing.
     */
    private String defaultName = "";
    /**
     * Id of the group being renamed, read from the "group_id" extra and handed unchanged to
     * updateGroupName.
     */
    private String groupId = "";
    
    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_modify_group_name;
    }
    
    @Override
    protected void initView() {
        flBack = findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);
        tvTitleRight = findViewById(R.id.cp_im_title_right);
        etGroupName = findViewById(R.id.et_group_name);
        flClean = findViewById(R.id.fl_clean);
        
        
        //初始化
        tvCenterTitle.setText("群聊名称");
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
                // When the helper reports a repeated tap, the click is dropped, so a quick second
                // tap does not start a second update request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                modifyGroupName();
            }
        });
        
        //获取传递过来的 群聊名称
        defaultName = getIntent().getStringExtra("text");
        // getStringExtra returns null for a missing extra, so either field can become null here
        // despite its empty-string initializer.
        groupId = getIntent().getStringExtra("group_id");
        
        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher would also hide the button once the text is empty; setting GONE here
                // hides it directly in the same click.
                etGroupName.setText("");
                flClean.setVisibility(View.GONE);
            }
        });
        
        
        //限制输入内容
        InputFilterUtils.setEditTextInhibitInput(etGroupName, 20);
        // Returns true only for an Enter key event, which consumes it; editor actions from the
        // soft keyboard usually arrive with a null event and are left unhandled.
        etGroupName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean value = false;
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    value = true;
                }
                return value;
            }
        });
        // Registered before the default text is set below, so prefilling also runs this watcher
        // and shows the clear button when the current name is non-empty.
        etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
        
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Whitespace counts as text here, so "  " shows the clear button even though
                // submitting it is rejected as empty.
                if(value.length() > 0){
                    flClean.setVisibility(View.VISIBLE);
                }else {
                    flClean.setVisibility(View.GONE);
                }
            }
        });
        
        //设置默认值
        etGroupName.setText(EmptyUtil.strNotNull(defaultName));
        
        
    }
    
    private void modifyGroupName() {
        // Trimming means "  Team  " is compared and sent as "Team".
        String text = etGroupName.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            CpsToastUtils.showWarning("群聊名称不能为空");
            return;
        }
        // Compares against the untrimmed original; if defaultName is null, equals is false and any
        // non-empty input counts as a change.
        if (text.equals(defaultName)) {
            CpsToastUtils.showWarning("群聊名称没有变化");
            return;
        }
        
        if(EmptyUtil.strIsNotEmpty(text)){
            // The dialog is dismissed in both callbacks, so it stays up for exactly one request.
            CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
            cpsLoadingDialog.show("正在提交",false);
            
            ChipsIM.getService().updateGroupName(groupId, text,  new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The trimmed name goes back to the caller under the same "text" key used to
                    // launch this screen.
                    cpsLoadingDialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("text",text);
                    setResult(RESULT_OK,intent);
                    CpsToastUtils.showSuccess("修改成功");
                    finish();
                }
                
                @Override
                public void onError(int code, String message) {
                    // On failure the screen stays open with the user's input intact, so they can
                    // retry.
                    cpsLoadingDialog.dismiss();
                    CpsToastUtils.showWarning(message);
                }
            });
        }else {
            CpsToastUtils.showWarning("群聊名称不能为空");
        }
        
        
    }
    
    /**
     * All setup happens in initView; nothing is loaded here.
     */
    @Override
    protected void initData() {
    
    }
}
