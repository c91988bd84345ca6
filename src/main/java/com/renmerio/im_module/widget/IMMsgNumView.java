package com.renmerio.im_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.renmerio.im_module.R;

import net.altenex.dggutil.ConvertUtils;

public class IMMsgNumView extends View {

  protected Paint backgroundPaint;
  protected TextPaint textPaint;
  protected Paint.FontMetrics mTextFontMetrics;

  protected int backgroundColor;
  protected int textColor;
  protected float textSize;
  protected int dotSize;
  protected int dotOffset;
  protected int mWidth;
  protected int mHeight;

  protected String mText = "";
  protected int mNumber;
  protected boolean mExact = true;
  protected boolean isDot = false;

  public IMMsgNumView(Context context) {
    this(context, null);
  }

  public IMMsgNumView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private IMMsgNumView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IMMsgNumView);
    backgroundColor = ta.getColor(R.styleable.IMMsgNumView_nv_backgroundColor, 0xFFE84E40);
    textColor = ta.getColor(R.styleable.IMMsgNumView_nv_textColor, 0xFFFFFFFF);
    textSize = ta.getDimensionPixelSize(R.styleable.IMMsgNumView_nv_textSize, ConvertUtils.dp2px(11));
    dotOffset = ta.getDimensionPixelSize(R.styleable.IMMsgNumView_nv_dot_offset, 0);
    mExact = ta.getBoolean(R.styleable.IMMsgNumView_nv_exact, true);
    isDot = ta.getBoolean(R.styleable.IMMsgNumView_nv_is_dot, false);
    dotSize = ta.getDimensionPixelSize(R.styleable.IMMsgNumView_nv_dot_size, 0);
    init();
  }

  private void init() {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setSubpixelText(true);
    textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStyle(Paint.Style.FILL);

    mNumber = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setTranslationZ(1000);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mWidth = w;
    mHeight = h;
  }

  @Override
  protected void onDraw(Canvas canvas) {

    initPaints();

    if (isDot) {
      float x = mWidth - dotOffset - dotSize * 0.5f;
      float y = dotOffset + dotSize * 0.5f;
      canvas.drawCircle(x, y, dotSize * 0.5f, backgroundPaint);
    } else {
      float radius = mHeight * 0.5f;
      if (TextUtils.isEmpty(mText) || mText.length() == 1) {
        canvas.drawCircle(mWidth - radius, radius, radius, backgroundPaint);
        if (mText != null && mText.length() > 0) {
          final float offsetY = (mHeight - mTextFontMetrics.bottom - mTextFontMetrics.top) / 2;
          canvas.drawText(mText, mWidth - radius, offsetY, textPaint);
        }
      } else {
        RectF rect = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        final float offsetY = (mHeight - mTextFontMetrics.bottom - mTextFontMetrics.top) / 2;
        canvas.drawText(mText, mWidth * 0.5f, offsetY, textPaint);
      }
    }
  }

  private void initPaints() {
    if (mNumber < 0) {
      mText = "";
    } else if (mNumber > 99) {
      mText = mExact ? String.valueOf(mNumber) : "99+";
    } else if (mNumber > 0 && mNumber <= 99) {
      mText = String.valueOf(mNumber);
    } else if (mNumber == 0) {
      mText = null;
    }
    backgroundPaint.setColor(backgroundColor);
    textPaint.setColor(textColor);
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(Paint.Align.CENTER);

    if (!TextUtils.isEmpty(mText)) {
      textPaint.setTextSize(textSize);
      mTextFontMetrics = textPaint.getFontMetrics();
    }
  }

  public void setNumber(int badgeNumber) {
    mNumber = badgeNumber;
    invalidate();
  }

  public void setExact(boolean exact) {
    mExact = exact;
    invalidate();
  }

  @Override public void setBackgroundColor(int color) {
    backgroundColor = color;
    if (color == Color.TRANSPARENT) {
      backgroundPaint.setXfermode(null);
    } else {
      backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }
    invalidate();
  }

  public void setTextColor(int color) {
    textColor = color;
    invalidate();
  }

  public void setTextSize(float size, boolean isSpValue) {
    textSize = isSpValue ? ConvertUtils.dp2px(size) : size;
    invalidate();
  }

  public void isDot(boolean isDot) {
    this.isDot = isDot;
    invalidate();
  }

  public void setDotSize(int size) {
    this.dotSize = size;
    invalidate();
  }

  public void setDotOffset(int offset) {
    this.dotOffset = offset;
    invalidate();
  }
}
