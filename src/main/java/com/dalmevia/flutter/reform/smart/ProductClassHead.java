/*
 * Shows a centred text line as the pull-to-refresh header of a SmartRefreshLayout, and getView
 * returns the view itself. Its text is a string resource formatted with classifyName.
 * onStateChanged shows a release text for ReleaseToRefresh and the default text for every other
 * state. onInitialized keeps the layout's kernel in mRefreshKernel, while the drag and animation
 * callbacks are empty and the header translates with the content.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ProductClassHead extends AppCompatTextView implements RefreshHeader {


    /**
     * Null until the layout calls onInitialized; it is protected, so subclasses can read it.
     */
    protected RefreshKernel mRefreshKernel;
    /**
     * Empty for the two- and three-argument constructors, which therefore format the text with an
     * empty name.
     */
    String classifyName="";

    /**
     * The delegated constructor runs initView before classifyName is assigned, so the text is
     * set again once the name is known.
     */
    public ProductClassHead(Context context,String classifyName) {
        this(context, null, android.R.attr.textViewStyle);
        this.classifyName=classifyName;
        setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_default), classifyName));
    }

    public ProductClassHead(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ProductClassHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setGravity(Gravity.CENTER);
        // These are raw pixels, not density-scaled, because setPadding works in pixels.
        setPadding(0,50,0,50);
        setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_default), classifyName));
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate keeps the header moving with the content rather than fixed behind it.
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
        // This is the only callback here that keeps state from the layout.
        this.mRefreshKernel=kernel;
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
        // Returning 0 means no extra delay before the header closes after refreshing ends.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Reuses the footer's release text resource. When the state moves on to Refreshing or any
        // other state, the default text comes back.
        if(newState== RefreshState.ReleaseToRefresh){
            setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_tolaod), classifyName));
        }else{
            setText(String.format(ResourcesHelper.getString(R.string.product_smart_format_default), classifyName));
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false reports that the header does not follow horizontal drags.
        return false;
    }
}
