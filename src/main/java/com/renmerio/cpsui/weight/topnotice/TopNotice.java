/*
 * Builds a notice banner by inflating one content layout into this LinearLayout, with chainable
 * setters for its message, icons, backgrounds and click handlers. Every setter finds its child
 * inside the inflated content held in weight_top_notice and returns this, so calls can be chained
 * in any order after construction.
 */
package com.renmerio.cpsui.weight.topnotice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.R;

public class TopNotice extends LinearLayout
{
    /**
     * Root of the inflated content. All child lookups and the non-container background calls go to
     * this view rather than to the outer layout.
     */
    private final View weight_top_notice;

    public TopNotice(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        weight_top_notice = getChildView();
        super.addView(weight_top_notice);
    }

    private View getChildView()
    {
        // Inflating with this as parent but without attaching gives the content layout params from
        // this LinearLayout; the constructor then adds it as the only child.
        return LayoutInflater.from(getContext()).inflate(R.layout.weight_top_notice, this, false);
    }

    /**
     * 设置主要信息
     */
    public TopNotice setNoticeMessage(String msg)
    {
        // A null message shows as empty text instead of being passed to setText.
        CharSequence message = msg == null ? "" : msg;
        findViewById(R.id.notice_message, TextView.class).setText(message);
        return this;
    }

    /**
     * 设置关闭图标为gone状态
     */
    public TopNotice setGoneAsClose()
    {
        ImageView imgView = findViewById(R.id.notice_close, ImageView.class);
        imgView.setVisibility(GONE);
        return this;
    }

    /**
     * 设置警示图标为gone状态
     */
    public TopNotice setGoneAsCaution()
    {
        ImageView imgView = findViewById(R.id.notice_caution, ImageView.class);
        imgView.setVisibility(GONE);
        return this;
    }

    /**
     * 设置右侧图标为invisible状态
     */
    public TopNotice setGoneAsRight()
    {
        ImageView imgView = findViewById(R.id.notice_right, ImageView.class);
        // INVISIBLE keeps the icon's space in the row, whereas the close and caution setters use
        // GONE, which removes it from layout.
        imgView.setVisibility(INVISIBLE);
        return this;
    }

    /**
     * 设置对应view的背景图
     */
    public TopNotice setBackground(int resId)
    {
        weight_top_notice.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置对应view的背景色
     *
     * @param isContainer true为设置外层容器的背景色，false为设置内容体的背景色
     */
    public TopNotice setBackgroundColor(int color, boolean isContainer)
    {
        if (isContainer)
        {
            super.setBackgroundColor(color);
        } else
        {
            weight_top_notice.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * 设置对应view的点击事件
     *
     * @param clickMode "close"、"message"、"right"或"caution"，对应要设置点击事件的view
     */
    public TopNotice setOnClickListener(String clickMode, OnClickListener onClickListener)
    {
        // A null listener leaves any earlier listener in place. A clickMode that matches none of
        // the four names also changes nothing and still returns this.
        if (onClickListener == null) return this;
        if (clickMode.equals("close"))
        {
            findViewById(R.id.notice_close).setOnClickListener(onClickListener);
            return this;
        }

        if (clickMode.equals("message"))
        {
            findViewById(R.id.notice_message).setOnClickListener(onClickListener);
            return this;
        }

        if (clickMode.equals("right"))
        {
            findViewById(R.id.notice_right).setOnClickListener(onClickListener);
            return this;
        }

        if (clickMode.equals("caution"))
        {
            findViewById(R.id.notice_caution).setOnClickListener(onClickListener);
            return this;
        }

        return this;
    }

    private <T extends View> T findViewById(int resId, Class<T> type)
    {
        // Searches only within the inflated content, so ids outside it are not found.
        return weight_top_notice.findViewById(resId);
    }
}
