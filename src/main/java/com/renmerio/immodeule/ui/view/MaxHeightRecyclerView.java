/*
 * RecyclerView whose height can be capped by a maxHeight layout attribute; the cap is applied by
 * rewriting the height measure spec before normal measuring.
 */
package com.renmerio.immodeule.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.immodeule.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private  int maxHeight;

    /**
     * Built from code, no attributes are read, so maxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and, like an unset attribute (default 0), disable the cap.
        maxHeight =t.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight,maxHeight);
        t.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 高度不超过 maxHeight
        if(maxHeight > 0){
           // AT_MOST still lets the list be shorter than the cap: with maxHeight 300px and 500px
           // of content it measures 300. The parent's incoming height spec is discarded entirely.
           heightSpec= MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
