/*
 * Chat input bar that switches between a text field, a hold-to-talk voice button, an emoji panel
 * and a "more" area holding a function grid, a common-phrase list and a quick-quiz list. initView
 * wires the parts in a fixed order: field reference, a TopClickHandler bound to the top bar, the
 * voice recorder, a text watcher that swaps the more and send buttons, then the @-mention hooks.
 * Callers attach listeners through setters, and setImScrollerMonitor and setImSendCallBack forward
 * to the handler, so they rely on initView having run. The text-insertion methods share one
 * StringBuilder rebuilt from the field on every call, and voice recording depends on live/video
 * status and runtime permissions.
 */
package com.renmerio.imuikit.widget.keybord;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.callback.ImScrollerMonitor;
import com.renmerio.imuikit.callback.ImSendCallBack;
import com.renmerio.imuikit.databinding.UiLayoutChatKeyboardBinding;
import com.renmerio.lib_common.dialog.TopDialogUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.LiveStatusHelper;
import com.renmerio.imuikit.utils.MmkvUtils;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.widget.AtEditText;
import com.renmerio.imuikit.widget.BaseFrameLayout;
import com.renmerio.imuikit.widget.keybord.comment.OnComClickListener;
import com.renmerio.imuikit.widget.keybord.emoji.OnEmojiClick;
import com.renmerio.imuikit.widget.keybord.function.ICommentClickListener;
import com.renmerio.imuikit.widget.keybord.function.IFunctionClickListener;
import com.renmerio.imuikit.widget.keybord.handler.TopClickHandler;
import com.renmerio.imuikit.widget.keybord.quickquiz.OnQuickQuizClickListener;
import com.renmerio.imuikit.widget.keybord.voice.IVoiceRAction;
import com.renmerio.imuikit.widget.keybord.voice.VoiceCallBack;
import com.renmerio.imuikit.widget.keybord.voice.VoiceRecordManager;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Set;

/**
 * Acts as the voice recorder's action receiver (onPressTalk, onReleaseSend) and as the comment
 * listener the function grid calls (onClickComment, onClickQuickQuiz) once IFunctionClickListener
 * has registered it.
 */
public class ChatKeyboardLayout extends BaseFrameLayout<UiLayoutChatKeyboardBinding> implements IVoiceRAction, ICommentClickListener {

    private AtEditText.OnAtListener onAtListener;
    private AtEditText.CheckRule checkRule;
    /**
     * Caps the cursor position passed to setSelection; for example, 1200 characters of text puts
     * the cursor at 1000. Being static, it is shared by every instance.
     */
    private static int max=1000;
    private VoiceRecordManager voiceRecordManager;
    private IFunctionClickListener iFunctionClickListener;
    private ImScrollerMonitor imScrollerMonitor;
    private ImSendCallBack imSendCallBack;
    public EditText edInputPanel;
    /**
     * Scratch buffer for the insertion methods; each one clears it and refills it from the field,
     * so no text is carried between calls.
     */
    private StringBuilder buffer=new StringBuilder();
    private TopClickHandler topClickHandler;
    private OnComClickListener comClickListener;



    public ChatKeyboardLayout(Context context) {
        super(context);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_chat_keyboard;
    }

    @Override
    protected void initView() {
        // Exposes the same AtEditText to outside callers as a plain EditText.
        edInputPanel = binding.chatTop.edInputPanel;
        // The handler must exist before setImScrollerMonitor or setImSendCallBack run, because
        // both dereference topClickHandler without a null check.
        createClickHandler();
        initVoice();
        inputChange();
        initAtEditText();
        // In SP mode the layout opens on the common-phrase panel right away and posts that panel's
        // label on the "selectview" event channel.
        if (ChipsIMSDK.isSp()){
            onClickComment();
            LiveEventBus.get("selectview", String.class).post("常用语");
        }

    }

    //===================================== 艾特相关：start =======================================
    private void initAtEditText(){
        AtEditText atEditText = binding.chatTop.edInputPanel;
        //自定义触发艾特事件的字符
        atEditText.addAtChar('@');
        // Forwards each trigger to the external listener; if none is set, the trigger is dropped.
        atEditText.setOnAtListener((trigger, triggerChar) -> {
            // 自定义艾特事件
            if (onAtListener != null){
                onAtListener.onAt(trigger, triggerChar);
            }
        });
        // With no rule set, every '@' triggers a mention; otherwise the caller's rule decides for
        // each trigger and index.
        atEditText.setCheckRule((trigger, index) -> {
            // true 触发艾特
            // false 不触发
            return checkRule == null || checkRule.check(trigger, index);
        });
    }

    public void setOnAtListener(AtEditText.OnAtListener listener) {
        this.onAtListener = listener;
    }

    public void setCheckRule(AtEditText.CheckRule rule) {
        this.checkRule = rule;
    }

    public void insertAtBean(AtEditText.AbstractAtBean atBean, int insertIndex, boolean append) {
        binding.chatTop.edInputPanel.insertAtBean(atBean, insertIndex, append);
    }

    public void insertAtBean(AtEditText.AbstractAtBean atBean, boolean append) {
        // Inserts at the field's current selection start.
        insertAtBean(atBean, binding.chatTop.edInputPanel.getSelectionStart(), append);
    }

    public <T extends AtEditText.AbstractAtBean> Set<T> getAtBeans() {
        return binding.chatTop.edInputPanel.getAtBeans();
    }

    public void clear() {
        binding.chatTop.edInputPanel.clear();
    }

    public void clearAtBeans() {
        binding.chatTop.edInputPanel.clearAtBeans();
    }
    //===================================== 艾特相关：end =======================================


    //=============================供应商专用(SP)===================================

    public void setComClickListener(OnComClickListener comClickListener){
        this.comClickListener = comClickListener;
        // The listener is stored and also handed straight to the common-phrase list, which reports
        // selections through it.
        binding.chatMore.cpsCommentLayout.OnComClickListener(comClickListener);
    }

    public void setQuickQuizClickListener(OnQuickQuizClickListener quizClickListener){
        binding.chatMore.cpsQuickquizLayout.OnQuickQuizClickListener(quizClickListener);
    }


    //选中常用语输入框自动插入文本
    public void setCommentInputText(View view,String content){
        // Null or empty content returns before any panel changes, so an open more area stays open.
        if (TextUtils.isEmpty(content)){
            return;
        }
        // Collapses the more area and function grid and deselects the more button, then appends
        // the text and asks KeyBroadManager to show the soft keyboard for the given view.
        binding.chatMore.llMore.setVisibility(GONE);
        binding.chatMore.cpsFunction.setVisibility(GONE);
        binding.chatTop.ibMore.setSelected(false);
        setInputText(content);
        KeyBroadManager.timerShowKeyboard(view);
    }
//=============================供应商专用(SP)===================================

    //输入框插入文本
    public void setInputText(String content){
        // Appends content to the current text. Example: field "hi", content " there" gives buffer
        // "hi there", and the cursor goes to min(8, 1000) = 8, the end.
        if(!TextUtils.isEmpty(content)) {
            buffer.delete(0, buffer.length());
            buffer.append(binding.chatTop.edInputPanel.getText().toString());
            buffer.append(content);
            // Focusability is restored before requestFocus, because a non-focusable view cannot
            // take focus.
            binding.chatTop.edInputPanel.setFocusable(true);
            binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.edInputPanel.setText(buffer.toString());
            binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(), max));
        }
    }

    /**
     * Same steps as setCommentInputText but without showing the soft keyboard; empty content again
     * leaves the panels untouched.
     */
    public void setSmartCommentInputText(View view,String content){
        if (TextUtils.isEmpty(content)){
            return;
        }
        binding.chatMore.llMore.setVisibility(GONE);
        binding.chatMore.cpsFunction.setVisibility(GONE);
        binding.chatTop.ibMore.setSelected(false);

        buffer.delete(0, buffer.length());
        buffer.append(binding.chatTop.edInputPanel.getText().toString());
        buffer.append(content);

        binding.chatTop.edInputPanel.setFocusable(true);
        binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
        binding.chatTop.edInputPanel.requestFocus();
        binding.chatTop.edInputPanel.setText(buffer.toString());
        binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(), max));
    }

    //用给定内容替换输入框文本
    public void setInputAddText(Editable content){
        // Unlike setInputText, this replaces the whole text rather than appending, and passes the
        // Editable itself rather than a String, so its spans reach the field; focusableInTouchMode
        // is not set here.
        binding.chatTop.edInputPanel.setText(content);
        binding.chatTop.edInputPanel.setFocusable(true);
        binding.chatTop.edInputPanel.requestFocus();
        // Cursor goes to the end of the new content, capped at max.
        binding.chatTop.edInputPanel.setSelection(Math.min(content.toString().length(), max));
    }

    public void setImScrollerMonitor(ImScrollerMonitor imScrollerMonitor) {
        this.imScrollerMonitor = imScrollerMonitor;
        // Needs topClickHandler from initView; called earlier, this throws a NullPointerException.
        topClickHandler.register(imScrollerMonitor);
    }

    public void setImSendCallBack(ImSendCallBack imSendCallBack) {
        this.imSendCallBack = imSendCallBack;
        // Same precondition as setImScrollerMonitor: the handler must already exist.
        topClickHandler.setActionSendListener(imSendCallBack);
    }

    public void setOnEmojiClickListener(OnEmojiClick onEmojiClickListener) {
        binding.chatEmoji.setOnEmojiClickListener(onEmojiClickListener);
    }

    //清空输入框所有字符
    public void clearInputText(){
        // Clears the scratch buffer as well as the field and its mention state.
        buffer.delete(0, buffer.length());
        binding.chatTop.edInputPanel.clear();
    }

    private void inputChange() {

        binding.chatTop.edInputPanel.setHorizontallyScrolling(false);
        binding.chatTop.edInputPanel.addTextChangedListener(new CpsTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }

            @Override
            public void afterTextChanged(Editable msg) {
                super.afterTextChanged(msg);
                // Keeps send and more mutually exclusive: empty text shows more and hides send,
                // and the first character swaps them. The buffer is also reset whenever the field
                // empties.
                if (TextUtils.isEmpty(msg)){
                    buffer.setLength(0);
                    binding.chatTop.ibMore.setVisibility(VISIBLE);
                    binding.chatTop.ibSend.setVisibility(GONE);
                }else {
                    binding.chatTop.ibMore.setVisibility(GONE);
                    binding.chatTop.ibSend.setVisibility(VISIBLE);
                }
            }
        });

        // With horizontal scrolling off, long text wraps and the field grows up to four lines
        // before it scrolls.
        binding.chatTop.edInputPanel.setMaxLines(4);
    }

    //======================================= voice ================================
    private static String msgAudio="我们访问您的存储和录音权限，是为了您能发送语音消息进行沟通,我们会遵守相关系统规定，合理合规使用存储和录音权限获取的信息。";
    private void createClickHandler(){
        // The handler gets the whole binding so it can toggle panels itself, and is set as the top
        // bar's data-binding handler.
        topClickHandler = new TopClickHandler(binding);
        binding.chatTop.setHandler(topClickHandler);
    }

    private void initVoice() {
        this.voiceRecordManager = new VoiceRecordManager();
        // Recorder press and release callbacks come back to this layout.
        voiceRecordManager.setOnIVoiceRAction(this);

        // A touch reaches the recorder only when neither status helper reports living and
        // permissions are held; returning false leaves the event unconsumed, so no recording
        // starts.
        binding.chatTop.tvVoicePanel.setOnTouchListener((view, event) -> {
            if(LiveStatusHelper.with().isLiving()){
                return false;
            }

            if(VideoStatusHelper.with().isLiving()){
                return false;
            }
            // If permissions are missing, checkPermission starts a request and returns false, so
            // this press records nothing even if the user grants; a new press is needed.
            if(checkPermission()){
                return voiceRecordManager.onTouch(view,event);
            }

            return false;

        });

    }

    //权限申请：存储空间权限、录音权限
    private boolean checkPermission(){
        // All three permissions must be held; granting only some still falls through to the
        // request.
        if (XXPermissions.hasPermission(mContext, Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE,Permission.RECORD_AUDIO)) {
            return true;
        }

        // The explanation dialog is shown only while the saved flag is true; both result callbacks
        // set it to false, so it appears until the first request result arrives.
        if (MmkvUtils.getInstance().getSaveImAudioPermission()){
            TopDialogUtils.getInstance().topDialog("存储和录音权限的使用说明", msgAudio,null);
        }
        // Casts mContext to FragmentActivity, so hosting this view in any other Context type
        // throws ClassCastException here.
        PermissionManager.requestPermission((FragmentActivity) mContext, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                MmkvUtils.getInstance().saveImAudioPermission(false);
                TopDialogUtils.getInstance().cancelDialog();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                MmkvUtils.getInstance().saveImAudioPermission(false);
                TopDialogUtils.getInstance().cancelDialog();
                // The settings prompt is built only when quick is true. Example: denied
                // WRITE_EXTERNAL_STORAGE and RECORD_AUDIO adds both the storage and the recording
                // phrases to the message.
                if(quick){
                    StringBuilder sb = new StringBuilder();
                    sb.append("您未授权打开");
                    if (denied.contains(Permission.READ_EXTERNAL_STORAGE)||denied.contains(Permission.WRITE_EXTERNAL_STORAGE)){
                        sb.append("储存空间权限,");
                    }
                    if (denied.contains(Permission.RECORD_AUDIO)){
                        sb.append("录音权限,");
                    }

                    sb.append("请在设置中打开");

                    sb.append(",以免影响您的体验！");

                    showPermissionSetting(sb.toString());
                }
            }
        }, Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE,Permission.RECORD_AUDIO);
        return false;
    }

    private void showPermissionSetting(String message){
        WarmDialog.init(mContext,message, new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                // Opens the system details page for this app's package, where permissions can be
                // changed, then closes the dialog.
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                mContext.startActivity(i);
                warmDialog.dismiss();
            }
        }).show();
    }

    public void setDefaultStatus(){
        // Resets the top bar icons to their emoji and voice glyphs, deselects all three buttons
        // and hides the emoji and more panels; the voice panel and text field keep their current
        // visibility.
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setText(getContext().getText(R.string.msg_ic_voice));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);
        binding.chatEmoji.setVisibility(GONE);
        binding.chatMore.llMore.setVisibility(GONE);
        binding.chatTop.ibEmjio.setSelected(false);
    }

    public void inputState() {
        //其实做的是点击输入框的逻辑操作
        if(topClickHandler!=null){
            // The null check makes a call before initView a no-op.
            topClickHandler.onClickInput();
        }
    }

    public void  IFunctionClickListener(IFunctionClickListener iFunctionClickListener) {
        this.iFunctionClickListener = iFunctionClickListener;
        // The setter also registers this layout as the grid's comment listener. When binding is
        // null, the listener is only stored and nothing in this class passes it on later.
        if (binding != null) {
            binding.chatMore.cpsFunction.IFunctionClickListener(iFunctionClickListener);
            binding.chatMore.cpsFunction.ICommentClickListener(this);
        }
    }

    public void setVoiceCallBack(VoiceCallBack voiceCallBack){
        // Called before initVoice, the callback is dropped.
        if (voiceRecordManager == null){
            return;
        }
        voiceRecordManager.setOnVoiceCallBack(voiceCallBack);
    }

    //=============================供应商专用(SP)===================================

    @Override
    public void onClickComment() {
        // Opens the more area showing only the common-phrase list, switches the top bar back to
        // text input and records an analytics event.
        binding.chatMore.llMore.setVisibility(VISIBLE);
        binding.chatEmoji.setVisibility(GONE);
        binding.chatMore.cpsCommentLayout.setVisibility(VISIBLE);
        binding.chatMore.cpsQuickquizLayout.setVisibility(GONE);
        binding.chatMore.cpsFunction.setVisibility(GONE);

        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibVoice.setText(getContext().getText(R.string.msg_ic_voice));

        binding.chatTop.edInputPanel.setVisibility(VISIBLE);
        binding.chatTop.tvVoicePanel.setVisibility(GONE);

        //先隐藏之前弹出的键盘
        KeyBroadManager.hideKeyboard(this);
        CpsAnalysisUtils.trackEventName("常用语点击");
    }

    @Override
    public void onClickQuickQuiz() {
        // Same panel switch as onClickComment but showing the quick-quiz list, and no analytics
        // event is recorded.
        binding.chatMore.llMore.setVisibility(VISIBLE);
        binding.chatEmoji.setVisibility(GONE);
        binding.chatMore.cpsCommentLayout.setVisibility(GONE);
        binding.chatMore.cpsQuickquizLayout.setVisibility(VISIBLE);
        binding.chatMore.cpsFunction.setVisibility(GONE);

        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibVoice.setText(getContext().getText(R.string.msg_ic_voice));

        binding.chatTop.edInputPanel.setVisibility(VISIBLE);
        binding.chatTop.tvVoicePanel.setVisibility(GONE);

        //先隐藏之前弹出的键盘
        KeyBroadManager.hideKeyboard(this);
    }

    public boolean canPress(){
        // Returns true after collapsing the panels through setDefaultStatus when the emoji or more
        // panel is open; otherwise it changes nothing and returns false.
        if (binding.chatEmoji.getVisibility()==VISIBLE||
                binding.chatMore.llMore.getVisibility()==VISIBLE){
            setDefaultStatus();
            return true;
        }
        return false;
    }

    //=============================供应商专用(SP)===================================
    public void refreshComment(){
        // Reloads the common-phrase list.
        binding.chatMore.cpsCommentLayout.userFulRefresh();
    }

    public void refreshQuickQuiz(String keyWord){
        // Reloads the quick-quiz list filtered by the given keyword.
        binding.chatMore.cpsQuickquizLayout.userFulRefresh(keyWord);
    }

    @Override
    public void onPressTalk() {
        // Restores the idle label and background on the voice button and re-enables the voice,
        // emoji and more buttons.
        binding.chatTop.tvVoicePanel.setText(getContext().getResources().getString(R.string.chat_press_talk));
        binding.chatTop.tvVoicePanel.setBackground(ActivityCompat.getDrawable(getContext(),R.drawable.btn_voice_normal));

        binding.chatTop.ibVoice.setEnabled(true);
        binding.chatTop.ibEmjio.setEnabled(true);
        binding.chatTop.ibMore.setEnabled(true);
    }

    @Override
    public void onReleaseSend() {
        // Shows the release-to-send state and disables the other three top buttons, so panels
        // cannot be switched while recording.
        binding.chatTop.tvVoicePanel.setText(getContext().getResources().getString(R.string.chat_release_send));
        binding.chatTop.tvVoicePanel.setBackground(ActivityCompat.getDrawable(getContext(),R.drawable.btn_voice_pressed));

        binding.chatTop.ibVoice.setEnabled(false);
        binding.chatTop.ibEmjio.setEnabled(false);
        binding.chatTop.ibMore.setEnabled(false);
    }

    public void setNormalStatus(){
        // Does everything setDefaultStatus does, then also forces text input mode: voice panel
        // hidden, field visible.
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setText(getContext().getText(R.string.msg_ic_voice));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);
        binding.chatEmoji.setVisibility(GONE);
        binding.chatMore.llMore.setVisibility(GONE);
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.tvVoicePanel.setVisibility(GONE);
        binding.chatTop.edInputPanel.setVisibility(VISIBLE);
    }


    public void setRobotInputText(String content){
        // Unlike setSmartCommentInputText, empty content skips everything here, including
        // collapsing the panels.
        if(!TextUtils.isEmpty(content)) {
            binding.chatMore.llMore.setVisibility(GONE);
            binding.chatMore.cpsFunction.setVisibility(GONE);
            binding.chatTop.ibMore.setSelected(false);
            // The buffer is rebuilt from the field first, so content is appended to the field's
            // current text.
            buffer.delete(0, buffer.length());
            buffer.append(binding.chatTop.edInputPanel.getText().toString());
            buffer.append(content);
            binding.chatTop.edInputPanel.setFocusable(true);
            binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.edInputPanel.setText(buffer.toString());
            binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(), max));

        }
    }

}
