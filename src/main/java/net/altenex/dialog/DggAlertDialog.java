/*
 * Builds and shows a styled confirmation dialog with an optional icon, title and message and one
 * or two buttons. A Builder collects every setting with defaults, and build() copies them into a
 * new dialog. On first creation the dialog inflates its layout, looks up its views and then
 * applies the copied settings, treating -1 colours and non-positive sizes as keeping the layout's
 * own value. show() then sizes and positions the window from the builder's width, height and
 * gravity. Button clicks go to the listener when one is set and otherwise just dismiss the dialog.
 */
package net.altenex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class DggAlertDialog extends AlertDialog {
    private LinearLayout contentView;
    private TextView negativeBtn,positiveBtn,tvTitle,tvMessage;
    /**
     * -1 marks a colour, size or icon as not set; when only the Context constructor is used,
     * width, heigth, gravity and messageGravity stay 0.
     */
    private int backgroundColor=-1,backgroundCorner=-1,lineColor=-1,titleTextSize=-1,messageTextSize=-1,iconRes=-1,positiveColor=-1,negativeColor=-1,btnTextSize=-1,titleColor=-1,messageColor=-1,width,heigth,gravity,messageGravity;
    private String title,message,positiveText,negativeText;
    private boolean isSingleBtn=false;
    private DggAlertDialogClickListener listener;
    private View columnLine,rowLine;
    private ImageView ivIcon;
    /**
     * Kept for dp2px, which needs the display density.
     */
    private Context mContext;

    protected DggAlertDialog(Context context) {
        super(context, R.style.StyleDggAlertDialog);
        this.mContext=context;
    }

    /**
     * Copies values, so later builder changes don't affect this dialog; the listener object itself
     * is shared.
     */
    protected DggAlertDialog(Builder builder) {
        this(builder.context);
        backgroundColor=builder.backgroundColor;
        backgroundCorner=builder.backgroundCorner;
        lineColor=builder.lineColor;
        title=builder.title;
        message=builder.message;
        positiveText=builder.positiveText;
        negativeText=builder.negativeText;
        iconRes=builder.iconRes;
        titleColor=builder.titleColor;
        titleTextSize=builder.titleTextSize;
        messageGravity=builder.messageGravity;
        messageColor=builder.messageColor;
        messageTextSize=builder.messageTextSize;
        positiveColor=builder.positiveColor;
        negativeColor=builder.negativeColor;
        btnTextSize=builder.btnTextSize;
        isSingleBtn=builder.isSingleBtn;
        listener=builder.alertDialogClickListener;
        this.width=builder.width;
        this.heigth=builder.height;
        this.gravity=builder.gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up after setContentView and before refreshView, which dereferences
        // them; onCreate runs once per dialog, so settings are applied once.
        setContentView(R.layout.layout_dgg_alert_dialog);
        // Touching outside dismisses the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);
        initView();
        refreshView();
    }

    @Override
    public void show() {
        // Attributes are set after super.show(), which creates the dialog on its first call, and
        // they are re-applied on every show.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
        // width and heigth are pixel sizes or LayoutParams constants; the builder default for both
        // is WRAP_CONTENT.
        params.width = width;
        params.height = heigth;
        // 去除默认内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private void initView() {
        contentView = (LinearLayout) findViewById(R.id.ll_content);
        negativeBtn = (TextView) findViewById(R.id.tv_negative);
        positiveBtn = (TextView) findViewById(R.id.tv_positive);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        columnLine=findViewById(R.id.column_line);
        rowLine=findViewById(R.id.row_line);
    }

    private void refreshView() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // Corner is in dp; the builder default of 12 at density 3.0 becomes 36 px. Unlike the
        // other colours, backgroundColor is applied without a -1 check, and as a colour int -1 is
        // opaque white.
        drawable.setCornerRadius(dp2px(backgroundCorner));
        contentView.setBackground(drawable);
        // -1 leaves both divider lines with their layout colour.
        if(lineColor!=-1){
            columnLine.setBackgroundColor(lineColor);
            rowLine.setBackgroundColor(lineColor);
        }
        // An empty or null title hides the title view so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            setViewColorSize(tvTitle, titleColor, titleTextSize);
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // An empty message leaves the message view with whatever text and visibility the layout
        // gives it.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setGravity(messageGravity);
            setViewColorSize(tvMessage, messageColor, messageTextSize);
            tvMessage.setText(message);
        }
        // Custom colour and size apply only with custom text; the default label keeps the layout's
        // style.
        if(!TextUtils.isEmpty(positiveText)){
            setViewColorSize(positiveBtn,positiveColor,btnTextSize);
            positiveBtn.setText(positiveText);
        } else {
            positiveBtn.setText("确定");
        }
        // Single-button mode hides the negative button and the divider between the buttons; the
        // negative text below is still set but not seen.
        if (isSingleBtn) {
            columnLine.setVisibility(View.GONE);
            negativeBtn.setVisibility(View.GONE);
        } else {
            negativeBtn.setVisibility(View.VISIBLE);
            columnLine.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(negativeText)){
            setViewColorSize(negativeBtn,negativeColor,btnTextSize);
            negativeBtn.setText(negativeText);
        } else {
            negativeBtn.setText("取消");
        }
        // -1 means no icon, which removes the icon view from the layout.
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        // Click handlers are set once here; the listener field is read on each click.
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click-tracking hooks from the imported instrumentation libraries wrap the
                // handler, and enter and exit must stay paired.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // With a listener the dialog stays open, so the listener must dismiss it if that
                // is wanted.
                if (listener != null) {
                    listener.onPositive();
                } else {
                    dismiss();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // Mirrors the positive handler but calls onNegative.
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onNegative();
                } else {
                    dismiss();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Size is applied in sp only when positive, and colour only when not -1, so the builder
     * defaults keep the layout's styling.
     */
    private void setViewColorSize(TextView textView, int color, int textsize) {
        if (textsize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
        }
        if (color != -1) {
            textView.setTextColor(color);
        }
    }

    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating; e.g. 4 dp at density 2.625
        // gives 10.5 + 0.5 = 11 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Callbacks for the two buttons; when a listener is set, dismissing the dialog is left to the
     * implementation.
     */
    public interface DggAlertDialogClickListener {
        void onPositive();
        void onNegative();
    }

    public static class Builder {
        /**
         * Defaults are 12 dp corners, a left-aligned message, WRAP_CONTENT size and a centred
         * window; -1 means keep the layout's value.
         */
        private int backgroundColor=-1,backgroundCorner=12,lineColor=-1,iconRes=-1,titleColor=-1,titleTextSize=-1,messageGravity= Gravity.LEFT,messageColor=-1,messageTextSize=-1,positiveColor=-1,negativeColor=-1,btnTextSize=-1,width= LinearLayout.LayoutParams.WRAP_CONTENT,height= LinearLayout.LayoutParams.WRAP_CONTENT,gravity= Gravity.CENTER;
        private String title,message,positiveText,negativeText;
        private Context context;
        private boolean isSingleBtn=false;
        private DggAlertDialogClickListener alertDialogClickListener;

        public Builder(Context context) {
            this.context=context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleTextSize(int textsize) {
            titleTextSize = textsize;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        public Builder setMessageTextSize(int textsize) {
            messageTextSize = textsize;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveTextColor(int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public Builder setNegativeTextColor(int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        public Builder setBtnTextSize(int textsize) {
            btnTextSize = textsize;
            return this;
        }

        /**
         * A drawable resource id; the default of -1 shows no icon.
         */
        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setBackgroundCorner(int backgroundCorner) {
            this.backgroundCorner = backgroundCorner;
            return this;
        }

        /**
         * When true, only the positive button is shown.
         */
        public Builder setIsSingleBtn(boolean isSingleBtn) {
            this.isSingleBtn = isSingleBtn;
            return this;
        }

        /**
         * Passing null restores the default of dismissing on either button.
         */
        public Builder setClickListener(DggAlertDialogClickListener alertDialogClickListener) {
            this.alertDialogClickListener = alertDialogClickListener;
            return this;
        }

        /**
         * Pixels or a LayoutParams constant, written to the window in show().
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Each call makes a new dialog from the current settings, so one builder can produce
         * several dialogs.
         */
        public DggAlertDialog build() {
            return new DggAlertDialog(this);
        }
    }
}
