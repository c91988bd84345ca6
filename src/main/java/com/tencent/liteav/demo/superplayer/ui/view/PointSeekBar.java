/*
 * Seek bar whose change callbacks hand listeners the PointSeekBar itself. The platform listener
 * slot holds a wrapper that forwards each of the three events unchanged.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 播放进度条：拖动回调带上本控件。
 */
public class PointSeekBar extends AppCompatSeekBar {

    public PointSeekBar(Context context) {
        super(context);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An overload, not an override: the platform setter still exists and, since the bar keeps one
     * listener, calling it replaces this wrapper.
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Null clears the listener; without this check the wrapper would fail on its first
        // callback.
        super.setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // PointSeekBar.this is the same object as seekBar, typed for the listener.
                listener.onProgressChanged(PointSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(PointSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(PointSeekBar.this);
            }
        });
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }
}
