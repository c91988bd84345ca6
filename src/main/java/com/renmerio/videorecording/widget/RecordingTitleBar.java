/*
 * A title bar that inflates its own layout with a back image, a title, right text and a right
 * image, and exposes these through getters so callers can set text and click handlers. By default
 * it pads its top by the system status-bar height, and setActionBar turns that padding on or off.
 * The three setDark variants share one light/dark switch for the back icon and text colours. They
 * differ only in how the background is set: a fixed black or white resource, a raw colour int, or
 * a caller-given resource.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmerio.videorecording.R;

public class RecordingTitleBar extends RelativeLayout {
    private ImageView imageBack, imageRight;
    private TextView tvTitle, tvRight;


    public RecordingTitleBar(Context context) {
        this(context, null);
    }

    public RecordingTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecordingTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * The shorter constructors pass -1 as the default style attribute and resource. Every path
     * ends here, so the layout is always inflated.
     */
    public RecordingTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public ImageView getImageBack() {
        return imageBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImageRight() {
        return imageRight;
    }

    /**
     * The dark flag picks the white back icon and white text, and otherwise the dark title colour
     * on a white background.
     */
    public void setDark(boolean dark) {
        setBackgroundResource(dark ? R.color.black : R.color.white);
        imageBack.setImageResource(dark ? R.drawable.ic_recording_title__back_white : R.drawable.ic_recording_title__back);
        tvTitle.setTextColor(getContext().getResources().getColor(dark ? R.color.white : R.color.title_color_dark));
        tvRight.setTextColor(getContext().getResources().getColor(dark ? R.color.white : R.color.title_color_dark));
    }

    /**
     * Takes a colour int such as 0xff000000, not a resource id. setDarkResource is the one that
     * takes a resource id.
     */
    public void setDark(boolean dark, int backgroundColor) {
        setBackgroundColor(backgroundColor);
        imageBack.setImageResource(dark ? R.drawable.ic_recording_title__back_white : R.drawable.ic_recording_title__back);
        tvTitle.setTextColor(getContext().getResources().getColor(dark ? R.color.white : R.color.title_color_dark));
        tvRight.setTextColor(getContext().getResources().getColor(dark ? R.color.white : R.color.title_color_dark));
    }

    public void setDarkResource(boolean dark, int backgroundColorResource) {
        setBackgroundResource(backgroundColorResource);
        imageBack.setImageResource(dark ? R.drawable.ic_recording_title__back_white : R.drawable.ic_recording_title__back);
        tvTitle.setTextColor(getContext().getResources().getColor(dark ? R.color.white : R.color.title_color_dark));
        tvRight.setTextColor(getContext().getResources().getColor(dark ? R.color.white : R.color.title_color_dark));
    }

    /**
     * False removes all padding, not only the top. True restores the status-bar inset.
     */
    public void setActionBar(boolean isActionBar) {
        if (isActionBar){
            setPadding(0, getStatusBarHeight(), 0, 0);
        }else {
            setPadding(0, 0, 0, 0);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.recording_title_bar, this);
        imageBack = findViewById(R.id.image_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        imageRight = findViewById(R.id.image_right);
        // Starts with the status-bar inset, so the bar draws below a translucent status bar until
        // setActionBar(false) is called.
        setPadding(0, getStatusBarHeight(), 0, 0);
    }


    /**
     * Reads the platform's "status_bar_height" dimension by name. If the lookup returns id 0,
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }
}
