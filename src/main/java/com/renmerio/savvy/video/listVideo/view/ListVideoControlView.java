/*
 * Composite overlay that inflates the list-video control layout into itself and forwards taps on
 * its back and play images to one ControlCallBack. The callback can be set or replaced at any
 * time; taps that arrive while it is null do nothing.
 */
package com.renmerio.savvy.video.listVideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.renmerio.savvy.R;

public class ListVideoControlView extends RelativeLayout {

    private ImageView image_back;
    private ImageView image_player;
    private ProgressBar list_pro_bar;
    /**
     * Package-private and null until setControlCallBack is called; both click handlers read it at
     * tap time, so a later assignment takes effect without re-binding.
     */
    ControlCallBack controlCallBack;


    public ListVideoControlView(Context context) {
        this(context, null);
    }

    public ListVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The other constructors chain here, so initControlView runs once per instance.
     */
    public ListVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControlView();
    }

    private void initControlView() {
        // With attachToRoot true the layout's children become children of this view, which is why
        // the following findViewById calls on this view resolve them.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_list_video_control, this, true);


        image_back = (ImageView) findViewById(R.id.image_back);
        image_player = (ImageView) findViewById(R.id.image_player);
        list_pro_bar = (ProgressBar) findViewById(R.id.list_pro_bar);

        image_back.setOnClickListener(v -> {
            if (controlCallBack != null) {
                controlCallBack.onBack();
            }
        });

        image_player.setOnClickListener(v -> {
            if (controlCallBack != null) {
                controlCallBack.onPlay();
            }
        });


    }

    public void setControlCallBack(ControlCallBack controlCallBack) {
        this.controlCallBack = controlCallBack;
    }

    public interface ControlCallBack {
        void onBack();

        void onPlay();
    }
}
