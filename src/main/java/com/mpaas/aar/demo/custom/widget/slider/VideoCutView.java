/*
 * Lays a range slider over a horizontally scrolling thumbnail strip so the user can pick a cut
 * window in a video. setMediaFileInfo must be called first: it caps the window at the requested
 * maximum, sets the thumbnail step, and starts loading frames, posting each one onto the UI
 * thread. onTimeChanged combines pin releases with the strip's scroll offset into a start and an
 * end. It reports them to the Edit.OnCutChangeListener, which also gets a key-down notice when a
 * press or drag begins.
 */
package com.mpaas.aar.demo.custom.widget.slider;

import com.renmerio.videorecording.callback.Edit;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mpaas.aar.demo.custom.R;
import com.mpaas.common.ui.api.util.DensityUtil;

public class VideoCutView extends RelativeLayout implements RangeSlider.OnRangeChangeListener{

    private String TAG = "VideoCutView";
    /**
     * This offset is added to both pin values. The scroll listener updates it only when the video
     * is longer than the window.
     */
    private long mStartTime = 0;
    private RangeSlider mRangeSlider;
    private TCVideoEditerAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private Edit.OnCutChangeListener mRangeChangeListener;
    private Context     mContext;

    /**
     * Spacing between thumbnails, a tenth of the shorter of the video and the window; a 15000
     * window gives 1500.
     */
    int thumbStep = 0;
    private long   mVideoDuration;
    private long   mViewMaxDuration;
    private long   mVideoStartPos;
    private long   mVideoEndPos;
    private int    mViewLeftTime;
    private int    mViewRightTime;
    /**
     * Running sum of every dx, which is the strip's pixel offset from its leftmost position.
     */
    private float  mCurrentScroll;

    private int dpItem = 0;

    public VideoCutView(Context context) {
        super(context);
        init(context);
    }

    public VideoCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        // The inflated layout must contain range_slider and recycler_view, since both are looked
        // up and used right away.
        inflate(getContext(), R.layout.video_mpaas_ugckit_item_edit_view, this);
        mRangeSlider = (RangeSlider) findViewById(R.id.range_slider);
        mRangeSlider.setRangeChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        mAdapter = new TCVideoEditerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        // 一个分割的宽度
        dpItem = DensityUtil.dip2px(getContext(), 34);
    }
    public void setCutChangeListener(Edit.OnCutChangeListener changeListener) {
        mRangeChangeListener = changeListener;
    }

    public void setMediaFileInfo(String outPutPath, long videoDuration, long mViewMaxDuration) {
        mVideoDuration = videoDuration;
        // The window is the smaller of the video duration and the requested maximum.
        if (videoDuration >= mViewMaxDuration) {
            this.mViewMaxDuration = mViewMaxDuration;
        } else {
            this.mViewMaxDuration = videoDuration;
        }
        mViewLeftTime = 0;
        // The cast applies before the division, so a 15000 window puts the right pin at 15.
        mViewRightTime = (int) this.mViewMaxDuration / 1000;
        mVideoStartPos = 0;
        mVideoEndPos = this.mViewMaxDuration;

        // This compares against the parameter, not the field; either branch yields a tenth of the
        // window.
        if (videoDuration > mViewMaxDuration) {
            thumbStep = (int) (mViewMaxDuration / 10);
        } else {
            //一共选10张，需要去计算每一张切割间隔
            thumbStep = (int) (videoDuration / 10);
        }

        // Each frame is posted because adapter changes must happen on the UI thread that View.post
        // runs on.
        new RxJavaPacking().getVideoThumb(outPutPath, (int) videoDuration, thumbStep, new SandBoxObserver<VideoEditInfo>() {
            @Override
            public void onNext(VideoEditInfo videoEditInfo) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        addBitmap(videoEditInfo.bitmap);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e.getLocalizedMessage());
            }
        });

        // Moves the slider's progress back to 0 for the new media.
        mRangeSlider.updateProgress(0);
    }

    public void addBitmap(Bitmap bitmap) {
        mAdapter.add(bitmap);
    }

    public void clearAllBitmap() {
        mAdapter.clearAllBitmap();
    }

    @Override
    public void onKeyDown(int keyCode) {
        // A slider press is forwarded as a cut key-down so the listener knows an edit has begun.
        if (mRangeChangeListener != null) {
            mRangeChangeListener.onCutChangeKeyDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the bitmaps on detach releases the adapter's references to them.
        if(mAdapter!=null){
            mAdapter.clearAllBitmap();
        }
    }

    @Override
    public void onKeyUp(int keyCode, int leftPinIndex, int rightPinIndex) {
        // The pin indices are used directly as times, in the same units as the window divided by
        // 1000.
        mViewLeftTime = leftPinIndex;
        mViewRightTime = rightPinIndex;

        onTimeChanged();
    }

    private void onTimeChanged() {
        // Example: a 60000 video with a 15000 window, scrolled two thumbnails, gives start 3; pins
        // 0 and 15 then give 3 and 18.
        mVideoStartPos = mStartTime + mViewLeftTime;
        mVideoEndPos = mStartTime + mViewRightTime;
        if (mRangeChangeListener != null) {
            mRangeChangeListener.onCutChangeKeyUp((int)mVideoStartPos,(int)mVideoEndPos,0);
        }
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // The strip only shifts the start when the video is longer than the window,
                    // because only then can scrolling reveal new time.
                    if (mVideoDuration > mViewMaxDuration) {
                        onTimeChanged();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (mRangeChangeListener != null) {
                        mRangeChangeListener.onCutChangeKeyDown();
                    }
                    break;
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 每次滑动之后，距离最左边的距离
            mCurrentScroll += dx;
            // 滑动的坐标位置除以单张缩略图的宽度
            float currentScroll = mCurrentScroll / dpItem;
            // Thumbnail index times the step, divided by 1000. Two cells of scroll with a 1500
            // step give 3.
            float curMs = currentScroll * thumbStep / 1000;
            Log.e(TAG, "onScrolled: " + mCurrentScroll + "  " + currentScroll + "  " + currentScroll *thumbStep / 1000);
            if (mVideoDuration > mViewMaxDuration) {
                // Rounded, and applied only to long videos; the new value is reported when
                // scrolling goes idle.
                mStartTime = Math.round(curMs);
            }
        }
    };

    /**
     * Exposes the slider so callers can drive it directly, for example its progress.
     */
    public RangeSlider getRangeSlider() {
        return mRangeSlider;
    }
}
