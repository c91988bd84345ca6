/*
 * Tip overlay shown for replay: it inflates the replay dialog layout and routes taps on its replay
 * text, back image and next text to three optional listeners. Callers adjust it through setters:
 * setNext shows or removes the next control, setMediaType decides whether the back image is
 * visible, and setMode pads the left edge in full screen. Every constructor runs init, so those
 * views exist and the setters can be called right after construction.
 */
package com.renmerio.savvy.video.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmerio.im.basesdk.database.MmkvHelper;
import com.renmerio.savvy.R;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.util.AliyunScreenMode;

import net.altenex.dggutil.LogUtils;

public class ReplayView extends RelativeLayout {



    private TextView mReplayBtn;
    private ImageView mBackImageView;

    private  TextView tv_next;

    private OnReplayClickListener mOnReplayClickListener = null;
    private OnTipsViewBackClickListener mOnTipsViewBackClickListener = null;
    CpsMediaInfo.CpsMedia mediaType;
    boolean next = false;
    OnNextClickListener nextClickListener;

    public void setNext(boolean next){
        this.next = next;

        // GONE rather than INVISIBLE, so the hidden next text takes no layout space.
        tv_next.setVisibility(next ? VISIBLE : GONE);


    }

    public void setMediaType(CpsMediaInfo.CpsMedia mediaType,AliyunScreenMode mCurrentScreenMode) {
        this.mediaType = mediaType;

        // For example, Small with LIST media hides the back image, Small with any other media
        // shows it, and any other screen mode shows it whatever the media type.
        if(mCurrentScreenMode == AliyunScreenMode.Small){

            mBackImageView.setVisibility(mediaType == CpsMediaInfo.CpsMedia.LIST ? GONE : VISIBLE);

        }else {
            mBackImageView.setVisibility(VISIBLE);
        }



    }
    private int actionBarHeight;
    AliyunScreenMode mode ;

    public void setMode(AliyunScreenMode mode) {

        this.mode = mode;

            if(mode == AliyunScreenMode.Full){
             // Reads the stored "actionBarHeight" from MMKV with 0 as the default, so with nothing
             // stored full screen gets no left padding.
             actionBarHeight = MmkvHelper.getInstance().getMmkv().getInt("actionBarHeight",0);
                setPadding(actionBarHeight,0,0,0);
            }else {
                // Any non-Full mode resets all padding to zero, undoing padding set by an earlier
                // Full call.
                setPadding(0,0,0,0);
            }




    }

    public ReplayView(Context context) {
        super(context);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a non-null root attaches the layout to this view and returns this view,
        // so view.findViewById and findViewById search the same tree.
        View view = inflater.inflate(R.layout.alivc_dialog_replay, this);
        mReplayBtn = (TextView) view.findViewById(R.id.replay);
        tv_next = (TextView) findViewById(R.id.next);
        mBackImageView = (ImageView) view.findViewById(R.id.iv_back);
        mReplayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks its listener for null, so a tap before the matching setter
                // is called is ignored.
                if (mOnReplayClickListener != null) {
                    mOnReplayClickListener.onReplay();
                }
            }
        });
        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first log runs on every tap; the second only when a back listener is set.
                LogUtils.e("back");
                if (mOnTipsViewBackClickListener != null) {
                    LogUtils.e("mBackImageView");
                    mOnTipsViewBackClickListener.onBackClick();
                }
            }
        });

        tv_next.setOnClickListener(v -> {
            if(nextClickListener != null){
                nextClickListener.onNext();
            }
        });

    }

    /**
     * 设置重播按钮点击事件
     */
    public void setOnReplayClickListener(OnReplayClickListener l) {
        // Replaces any earlier listener; passing null turns replay taps into no-ops.
        this.mOnReplayClickListener = l;
    }

    public void setOnBackClickListener(OnTipsViewBackClickListener listener) {
        mOnTipsViewBackClickListener = listener;
    }


    public void setNextClickListener(OnNextClickListener nextClickListener){
        this.nextClickListener = nextClickListener;
    }

    public interface OnReplayClickListener {
        /**
         * 重播按钮点击事件
         */
        void onReplay();
    }

    public interface OnNextClickListener {
        /**
         * 下一个按钮点击事件
         */
        void onNext();
    }
}
