package com.renmerio.imrtc.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The videos of a call: the other person takes the whole area and this user a small window in the corner;
 * a tap on the big one is passed to the listener.
 */
public class TRTCVideoLayoutManager extends FrameLayout {

    public interface Listener {
        void onClickBigView();
    }

    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String mySelfUserId;
    private Listener listener;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    /**
     * The layout of userId, created when missing; null when two people are shown already.
     */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) {
            return null;
        }
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout != null) {
            return layout;
        }
        if (layouts.size() >= 2) {
            return null;
        }
        layout = new TRTCVideoLayout(getContext());
        layouts.put(userId, layout);
        addView(layout);
        arrange();
        return layout;
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = userId == null ? null : layouts.remove(userId);
        if (layout != null) {
            removeView(layout);
            arrange();
        }
    }

    /**
     * The other person big and this user small once both are there.
     */
    private void arrange() {
        float density = getResources().getDisplayMetrics().density;
        for (Map.Entry<String, TRTCVideoLayout> entry : layouts.entrySet()) {
            boolean small = layouts.size() > 1 && entry.getKey().equals(mySelfUserId);
            TRTCVideoLayout layout = entry.getValue();
            if (small) {
                LayoutParams params = new LayoutParams((int) (100 * density), (int) (150 * density), Gravity.TOP | Gravity.END);
                params.topMargin = (int) (80 * density);
                params.rightMargin = (int) (12 * density);
                layout.setLayoutParams(params);
                layout.bringToFront();
                layout.setOnClickListener(null);
            } else {
                layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                layout.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickBigView();
                    }
                });
            }
        }
    }
}
