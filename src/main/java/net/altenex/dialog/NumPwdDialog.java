/*
 * Shows a bottom-anchored dialog where the user types a fixed-length numeric password into a
 * NumPwdEditText, then reports the completed entry. Callers set colors, sizes, texts, password
 * length and a listener on the nested Builder, whose build copies every setting into a new dialog.
 * onCreate applies those settings to the inflated views and the window, and show focuses the input
 * so the soft keyboard opens. Once the input reports it is full, the listener receives the
 * password and the dialog dismisses itself.
 */
package net.altenex.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.altenex.dialog.listener.NumPwdInputFullListener;
import net.altenex.dialog.widget.NumPwdEditText;

public class NumPwdDialog extends AlertDialog {

    /**
     * These defaults only survive when the dialog is created through the protected constructor;
     * the Builder constructor overwrites every styling field, both texts and the listener.
     */
    private int backgroundColor = 0xffffffff; //背景颜色
    private int backgroundCorner = 12; //背景圆角 dp

    private int titleColor = 0xFFffffff;  //标题颜色
    private int titleTextSize = -1;  //标题字体大小 sp
    private int messageColor = 0xFFffffff; //提示语颜色
    private int messageTextSize = -1; //提示语字体大小 sp

    private int passwordStrokeColor = 0xffD9D9D9;//密码边框颜色
    private int passwordStrokeWidth = 1; //密码边框宽度dp
    private int passwordStrokeCorner = 4; //密码边框圆角dp

    private int passwordColor = 0xFF333333; //密码点颜色
    private int passwordRadius = 6; //密码点大小dp

    private int passwordLength = 6; //密码最大长度

    /**
     * Kept for the display metrics needed to convert the dp corner radius in onCreate.
     */
    private Context mContext;

    private String title,message;

    /**
     * Assigned in onCreate, so it stays null until the first show has created the dialog's views.
     */
    private NumPwdEditText editText;

    private NumPwdInputFullListener listener;

    /**
     * Applies the dialog style resource; a subclass calling this directly keeps the field defaults
     * above and has no title, message or listener.
     */
    protected NumPwdDialog(Context context) {
        super(context, R.style.StyleDggPwdDialog);
        mContext = context;
    }

    /**
     * Copies each builder setting field by field, so later changes to the builder do not reach
     * this dialog.
     */
    public NumPwdDialog(Builder builder){
        this(builder.context);
        this.titleColor = builder.titleColor;
        this.titleTextSize = builder.titleTextSize;
        this.title = builder.title;
        this.message = builder.message;
        this.messageColor = builder.messageColor;
        this.messageTextSize = builder.messageTextSize;
        this.backgroundColor = builder.backgroundColor;
        this.backgroundCorner = builder.backgroundCorner;
        this.passwordLength = builder.passwordLength;
        this.passwordColor = builder.passwordColor;
        this.passwordRadius = builder.passwordRadius;
        this.passwordStrokeColor = builder.passwordStrokeColor;
        this.passwordStrokeCorner = builder.passwordStrokeCorner;
        this.passwordStrokeWidth = builder.passwordStrokeWidth;
        this.listener = builder.numPwdInputFullListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_dgg_pwd_dialog);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMsg = findViewById(R.id.tv_message);
        editText =  findViewById(R.id.et_pwd);

        // The corner radius is given in dp and converted to pixels with the screen density, e.g.
        // 12 dp at density 2.0 gives 24 px; the drawable goes on the root view inflated from the
        // layout, the first child of the content frame.
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                backgroundCorner, mContext.getResources().getDisplayMetrics()));
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setBackground(background);



        // A null or empty title hides the view entirely, so title size and color only take effect
        // when there is text to show.
        if(TextUtils.isEmpty(title) || !(title.length()>0)){
            tvTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleTextSize);
            tvTitle.setTextColor(titleColor);
        }

        // Same rule as the title: a null or empty message collapses the message view.
        if(TextUtils.isEmpty(message) || !(message.length()>0)){
            tvMsg.setVisibility(View.GONE);
        }else{
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(message);
            tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,messageTextSize);
            tvMsg.setTextColor(messageColor);
        }



        // One stroke color and one stroke width drive both the outer border and the division lines
        // between the digit cells.
        editText.setBgColor(passwordStrokeColor);
        editText.setBgCorner(passwordStrokeCorner);
        editText.setBgSize(passwordStrokeWidth);
        editText.setDivisionLineColor(passwordStrokeColor);
        editText.setDivisionLineSize(passwordStrokeWidth);
        editText.setPasswordColor(passwordColor);
        editText.setPasswordRadius(passwordRadius);
        editText.setPasswordLength(passwordLength);
        // Called by the edit text once passwordLength digits are entered; the listener is
        // optional, and the dialog dismisses itself in either case, so callers need not close it.
        editText.setPasswordFullListener(new NumPwdEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                if(listener!=null){
                    listener.inputFull(password);
                }
                dismiss();
            }
        });

        // Full width and content height, anchored to the bottom of the screen.
        Window window = getWindow();
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // setPadding takes raw pixels, not dp, so the visible inset changes with screen density;
        // the larger bottom value lifts the card above the screen edge.
        getWindow().getDecorView().setPadding(100,0,100,200);

        //清除Dialog的FLAG_NOT_FOCUSABLE和FLAG_ALT_FOCUSABLE_IM，使输入框可以弹出软键盘
        int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        window.clearFlags(flag);
        //SOFT_INPUT_STATE_VISIBLE 显示软键盘，SOFT_INPUT_ADJUST_RESIZE 调整窗口大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * super.show runs onCreate on the first call, which assigns editText; requesting focus before
     * it would hit a null field, and focusing afterwards lets the visible soft input mode open the
     * keyboard.
     */
    @Override
    public void show() {
        super.show();
        editText.requestFocus();
    }

    /**
     * Fluent builder: each setter stores one value and returns this, so calls chain; the defaults
     * here are what a dialog gets for any setting left unset.
     */
    public static class Builder {

        private Context context;
        private int backgroundColor = 0xffffffff; //背景颜色
        private int backgroundCorner = 12; //背景圆角 dp

        private int titleColor = 0xFF333333;  //标题颜色
        private int titleTextSize = 18;  //标题字体大小 sp
        private int messageColor = 0xFF999999; //提示语颜色
        private int messageTextSize = 14; //提示语字体大小 sp

        private int passwordStrokeColor = 0xffD9D9D9;//密码边框颜色
        private int passwordStrokeWidth = 1; //密码边框宽度dp
        private int passwordStrokeCorner = 4; //密码边框圆角dp

        private int passwordColor = 0xFF333333; //密码点颜色
        private int passwordRadius = 6; //密码点大小dp

        private int passwordLength = 6; //密码最大长度

        private String title,message;
        private NumPwdInputFullListener numPwdInputFullListener;

        /**
         * The context is handed to the dialog constructor and later used for the dp-to-pixel
         * conversion.
         */
        public Builder(Context context){
            this.context = context;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }
        public Builder setTitleColor(int color){
            this.titleColor = color;
            return this;
        }
        public Builder setTitleTextSize(int textSize){
            this.titleTextSize = textSize;
            return this;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }
        public Builder setMessageColor(int color){
            this.messageColor = color;
            return this;
        }
        public Builder setMessageTextSize(int textSize){
            this.messageTextSize = textSize;
            return this;
        }

        public Builder setPasswordStrokeColor(int color){
            this.passwordStrokeColor = color;
            return this;
        }
        public Builder setPasswordStrokeWidth(int width){
            this.passwordStrokeWidth = width;
            return this;
        }
        public Builder setPasswordStrokeCorner(int corner){
            this.passwordStrokeCorner = corner;
            return this;
        }
        public Builder setPasswordColor(int color){
            this.passwordColor = color;
            return this;
        }
        public Builder setPasswordRadius(int radius){
            this.passwordRadius = radius;
            return this;
        }
        /**
         * Passed to the edit text as the digit count that triggers the full callback; no range
         * check is made here, so the value goes through unchanged.
         */
        public Builder setPasswordLength(int length){
            this.passwordLength = length;
            return this;
        }

        public Builder setNumPwdInputFullListener(NumPwdInputFullListener listener){
            this.numPwdInputFullListener = listener;
            return this;
        }
        public Builder setBackgroundColor(int color){
            this.backgroundColor = color;
            return this;
        }
        public Builder setBackgroundCorner(int corner){
            this.backgroundCorner = corner;
            return this;
        }

        /**
         * Each call creates a new dialog from the current settings, so one builder can produce
         * several dialogs; the views are only created when a dialog is first shown.
         */
        public NumPwdDialog build(){
            return new NumPwdDialog(this);
        }
    }

}
