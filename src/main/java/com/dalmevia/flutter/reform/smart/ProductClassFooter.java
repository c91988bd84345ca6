/*
 * Shows a centred text line as the load-more footer of a SmartRefreshLayout, and getView returns
 * the view itself, so there are no child views. The text is a string resource formatted with
 * classifyName. onStateChanged switches between a release-to-load text and the default text as the
 * layout reports state changes. The footer translates with the content, and its drag and animation
 * callbacks are empty, so the text is its only visual feedback.
 */
package com.dalmevia.flutter.reform.smart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.renmerio.lib_common.utils.ResourcesHelper;
import com.dalmevia.flutter.reform.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ProductClassFooter extends AppCompatTextView implements RefreshFooter {

    /**
     * Stays empty for the two- and three-argument constructors, so their text is formatted with an
     * empty name.
     */
    String classifyName="";

    /**
     * The delegated constructor runs initView before classifyName is assigned, so initView runs
     * again once the name is set and the first text shows the given name.
     */
    public ProductClassFooter(Context context,String classifyName) {
        this(context, null, android.R.attr.textViewStyle);
        this.classifyName=classifyName;
        initView();
    }

    public ProductClassFooter(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ProductClassFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the 50 above and below is not scaled by screen density.
        setPadding(0,50,0,50);
        // The resource string is the format pattern and classifyName its only argument.
        setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_default), classifyName));
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content as it is pulled, rather than stay
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The returned value is the delay in milliseconds before the layout closes the footer
        // after loading ends; 0 closes it at once.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only ReleaseToLoad, reached once the drag is far enough that letting go starts loading,
        // gets the release text. Every other state, including Loading itself, resets to the
        // default text.
        if(newState==RefreshState.ReleaseToLoad){
            setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_tolaod), classifyName));
        }else{
            setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_default), classifyName));
        }

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the layout this footer has no separate no-more-data display.
        return false;
    }
}
