/*
 * Measures a SurfaceView to a set aspect ratio so that it fills the offered space on one side and
 * overflows on the other. setAspectRatio stores the ratio, fixes the buffer size and asks for a
 * new layout, and onMeasure applies the ratio.
 */
package altaRel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 按给定宽高比测量的 SurfaceView：铺满一边，另一边按比例（居中裁掉多出的部分）
 */
public class AutoFitSurfaceView extends SurfaceView {

    private float aspectRatio = 0f;

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Size cannot be negative");
        }
        aspectRatio = (float) width / height;
        getHolder().setFixedSize(width, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Until setAspectRatio runs the ratio is 0 and the view takes the size it is offered.
        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height);
            return;
        }
        // 预览尺寸是横向的，竖屏时取倒数
        float ratio = width < height ? 1f / aspectRatio : aspectRatio;
        int newWidth;
        int newHeight;
        // Example: with 1080x2340 offered and a 1920x1080 ratio inverted to 0.5625, 2340 * 0.5625
        // = 1316.25 is more than 1080. The view keeps height 2340 and widens to 1316, wider than
        // the space offered.
        if (width < height * ratio) {
            newHeight = height;
            newWidth = Math.round(height * ratio);
        } else {
            newWidth = width;
            newHeight = Math.round(width / ratio);
        }
        setMeasuredDimension(newWidth, newHeight);
    }
}
