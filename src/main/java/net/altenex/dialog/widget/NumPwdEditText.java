/*
 * Draws a row of fixed-width boxes over a digit-only text field and shows one filled dot per typed
 * character instead of the digits. Construction fills default sizes and colours, overrides them
 * from XML attributes, and then builds the paints. onTextChanged keeps the text within the box
 * count by restoring the last accepted value. onDraw recomputes the box width each pass, draws the
 * frame, dividers and dots, and calls the listener whenever the text fills every box.
 */
package net.altenex.dialog.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import net.altenex.dialog.R;

/**
 * 数字密码输入框
 */
public class NumPwdEditText extends AppCompatEditText{

    /**
     * Called from onDraw, so it can fire on every redraw while the text is full, not only once.
     */
    private PasswordFullListener mPasswordFullListener;
    private Paint mRectPaint;
    private Paint mPasswordPaint;
    private int mPasswordLength;//密码输入框长度
    private int mPasswordItemWidth;//密码item宽度 ＝ 总宽度 - 分隔线大小和个数 - 两边背景大小
    private int mBgColor;
    private int mBgSize;
    private int mBgCorner;
    private int mDivisionLineColor;
    private int mDivisionLineSize;
    private int mPasswordColor;
    private int mPasswordRadius;
    /**
     * Last text that fitted the box count; onTextChanged restores it when input grows too long.
     */
    private String mText;



    public NumPwdEditText(Context context) {
        this(context,null);
    }

    public NumPwdEditText(Context context, AttributeSet ats) {
        super(context, ats);
        // Dimension defaults here are dp counts; initAttributeSet converts them to pixels when no
        // attribute overrides them.
        mPasswordLength = 6;
        mBgColor = Color.parseColor("#d1d2d6");
        mBgSize = 1;//dp
        mBgCorner = 0;//dp
        mDivisionLineColor = Color.parseColor("#d1d2d6");
        mDivisionLineSize = 1;
        mPasswordColor = Color.parseColor("#000000");
        mPasswordRadius = 4;//dp
        mText = "";

        // Must run before initPaint, because the paints take their colours from the fields this
        // sets.
        initAttributeSet(context,ats);
        setCursorVisible(false);//光标
        setInputType(InputType.TYPE_CLASS_NUMBER);//数字0-9
        // Without the default background, only the frame and dividers drawn in onDraw show.
        setBackground(null);//取消背景
        initPaint();

        mText = "";//存储输入的密码
        setLongClickable(false);
        setTextIsSelectable(false);
        // onCreateActionMode returns false, so no selection menu opens and the text can't be
        // copied or pasted.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
        // Stops the input method from replacing the field with its full-screen editor, which would
        // show the raw digits.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }



    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumPasswordEditText);
        mPasswordLength = typedArray.getInt(R.styleable.NumPasswordEditText_passwordLength, 6);
        mDivisionLineSize = (int) typedArray.getDimension(R.styleable.NumPasswordEditText_divisionLineSize, dip2px(mDivisionLineSize));
        mPasswordRadius = (int) typedArray.getDimension(R.styleable.NumPasswordEditText_passwordRadius, dip2px(mPasswordRadius));
        mBgSize = (int) typedArray.getDimension(R.styleable.NumPasswordEditText_bgSize, dip2px(mBgSize));
        // Unlike the other sizes, the corner default is 0 px, so without the attribute a square
        // frame is drawn.
        mBgCorner = (int) typedArray.getDimension(R.styleable.NumPasswordEditText_bgCorner, 0);
        mBgColor = typedArray.getColor(R.styleable.NumPasswordEditText_bgColor, mBgColor);
        mDivisionLineColor = typedArray.getColor(R.styleable.NumPasswordEditText_divisionLineColor, mDivisionLineColor);
        mPasswordColor = typedArray.getColor(R.styleable.NumPasswordEditText_passwordColor, mPasswordColor);

        typedArray.recycle();
    }

    private void initPaint() {
        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setDither(true);
        mRectPaint.setColor(mBgColor);

        mPasswordPaint = new Paint();
        mPasswordPaint.setAntiAlias(true);
        mPasswordPaint.setDither(true);
        mPasswordPaint.setColor(mPasswordColor);
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // mText is still null until the constructor assigns it, so text callbacks that arrive
        // during superclass construction are ignored.
        if (mText == null)
            return;
        if (text.toString().length() <= mPasswordLength) {
            mText = text.toString();
        } else {
            // Restoring the shorter text re-enters this method with an allowed length, so mText
            // keeps its value; the caret is then moved to the end.
            setText(mText);
            setSelection(getText().toString().length());
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 600, mBgSize 2, 6 boxes, divider 2 gives (600 - 4 - 10) / 6 = 97 px per
        // box, with the integer remainder left unused at the right.
        mPasswordItemWidth = (getWidth() - mBgSize*2 - (mPasswordLength - 1)*mDivisionLineSize) / mPasswordLength;
        // super.onDraw is never called, so the typed digits themselves are never painted; only
        // these three layers are.
        drawRect(canvas);
        drawDivisionLine(canvas);
        drawPassword(canvas);
        if (mPasswordFullListener != null){
            // The text is trimmed before its length is compared, so the callback fires only when
            // the trimmed text has exactly mPasswordLength characters.
            String pwd = getText().toString().trim();
            if (pwd.length() == mPasswordLength){
                mPasswordFullListener.passwordFull(pwd);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed caret is always pushed to the end, so input can only append or delete from
        // the end.
        if (selStart == selEnd){
            setSelection(getText().length());
        }
    }

    /**
     * 绘制外层边框
     * @param canvas
     */
    private void drawRect(Canvas canvas) {
        // The rectangle is inset by the stroke width on each side, which keeps the centred stroke
        // inside the view.
        RectF rectF = new RectF(mBgSize, mBgSize, getWidth()-mBgSize, getHeight()-mBgSize);
        mRectPaint.setStrokeWidth(mBgSize);
        mRectPaint.setColor(mBgColor);
        mRectPaint.setStyle(Paint.Style.STROKE);
        // A corner radius of 0 selects the plain rectangle.
        if (mBgCorner == 0) {
            canvas.drawRect(rectF, mRectPaint);
        }else{
            canvas.drawRoundRect(rectF, mBgCorner, mBgCorner, mRectPaint);
        }
    }

    /**
     * 绘制分隔线
     * @param canvas
     */
    private void drawDivisionLine(Canvas canvas) {
        mRectPaint.setStrokeWidth(mDivisionLineSize);
        mRectPaint.setColor(mDivisionLineColor);
        // Lines run from the top edge down to the inner bottom edge.
        int startX, startY=0, stopX, stopY = getHeight() - mBgSize;
        for (int i = 0; i < mPasswordLength-1; i++) {
            // With the example numbers, the first divider sits at x = 2 + 97 = 99 and the second
            // at 2 + 194 + 2 = 198.
            startX = mBgSize + (i+1)* mPasswordItemWidth + i*mDivisionLineSize;
            stopX = startX;
            canvas.drawLine(startX, startY, stopX, stopY, mRectPaint);
        }
    }


    /**
     * 绘制密码点(●)
     * @param canvas
     */
    private void drawPassword(Canvas canvas) {
        mPasswordPaint.setStyle(Paint.Style.FILL);
        mPasswordPaint.setColor(mPasswordColor);
        int length = getText().toString().length();
        int cx, cy;
        for (int i = 0; i < length; i++) {
            // Each dot is centred in its box: for the example, box 0 gives cx = 2 + 48 = 50 and
            // box 1 gives 2 + 2 + 97 + 48 = 149.
            cx = mBgSize + i*mDivisionLineSize + i*mPasswordItemWidth + mPasswordItemWidth/2;
            cy = getHeight()/2;
            canvas.drawCircle(cx, cy, mPasswordRadius, mPasswordPaint);
        }
    }


    /**
     * Takes effect on the next text change or draw; colours are reapplied to the paints on each
     * draw.
     */
    public void setPasswordLength(int passwordLength){
        this.mPasswordLength = passwordLength;
    }

    public void setBgColor(int bgColor){
        this.mBgColor = bgColor;
    }

    /**
     * Size setters take dp and store pixels; the colour and length setters store their values
     * unchanged.
     */
    public void setBgSize(int bgSize){
        this.mBgSize = dip2px(bgSize);
    }

    public void setBgCorner(int bgCorner){
        this.mBgCorner = dip2px(bgCorner);
    }

    public void setDivisionLineColor(int divisionLineColor){
        this.mDivisionLineColor = divisionLineColor;
    }

    public void setDivisionLineSize(int divisionLineSize){
        this.mDivisionLineSize = dip2px(divisionLineSize);
    }

    public void setPasswordColor(int passwordColor){
        this.mPasswordColor = passwordColor;
    }

    public void setPasswordRadius(int passwordRadius){
        this.mPasswordRadius = dip2px(passwordRadius);
    }


    /**
     * The result is cast to int, so fractional pixels are dropped.
     */
    private int dip2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * 设置回调
     * @param passwordFullListener
     */
    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.mPasswordFullListener = passwordFullListener;
    }

    public interface PasswordFullListener {
        /**
         * 密码输入满位时回调
         * @param content
         */
        void passwordFull(String content);
    }




}
