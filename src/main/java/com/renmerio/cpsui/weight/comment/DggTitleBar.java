/*
 * Custom title bar that inflates a data-bound header layout and fills its center title, right text
 * and description from XML attributes. Tapping the left area finishes the hosting Activity.
 * Construction reads the attributes, then runs initView, then initData, and initData needs the
 * binding that initView creates. The setters return the bar for chaining, and each shows a text
 * view only for non-empty text, so none of them hides a view that is already visible.
 */
package com.renmerio.cpsui.weight.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.databinding.CpLayoutHeaderBarBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class DggTitleBar extends LinearLayout {
    private Context context;
    private String centerTitle;
    private String cpRightTitle;
    private String cpDes;
    /**
     * Public so callers can reach header views the setters don't cover; it is null until initView
     * runs.
     */
    public CpLayoutHeaderBarBinding bind;

    public DggTitleBar(Context context) {
        this(context,null);
        this.context = context;
    }

    public DggTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public DggTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before initView, because the back click handler looks up the Activity from it.
        this.context = context;
        // defStyleAttr is passed as both the default style attribute and the default style
        // resource; from the shorter constructors it is 0, so no default style is looked up.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DggTitleBar, defStyleAttr, defStyleAttr);
        centerTitle = typedArray.getString(R.styleable.DggTitleBar_cpCenterTitle);
        cpRightTitle = typedArray.getString(R.styleable.DggTitleBar_cpRightTitle);
        cpDes = typedArray.getString(R.styleable.DggTitleBar_cpTitleDes);
        typedArray.recycle();
        initView();
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(centerTitle)) {
            bind.tvTitleBarName.setText(centerTitle);
            bind.tvTitleBarName.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(cpRightTitle)) {
            bind.tvRight.setText(cpRightTitle);
            bind.tvRight.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(cpDes)) {
            bind.tvDes.setText(cpDes);
            bind.tvDes.setVisibility(VISIBLE);
        }
    }


    /**
     * Unlike the text setters, this can hide the close icon again, and GONE also frees its space.
     */
    public DggTitleBar setCloseVisible(boolean closeVisible){
        bind.ivClose.setVisibility(closeVisible ? VISIBLE : GONE);
        return this;
    }

    public DggTitleBar setRightTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            bind.tvRight.setText(title);
            bind.tvRight.setVisibility(VISIBLE);
        }
        return this;
    }
    public DggTitleBar setCenterTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            bind.tvTitleBarName.setText(title);
            bind.tvTitleBarName.setVisibility(VISIBLE);
        }
        return this;
    }
    public DggTitleBar setDesText(String desText) {
        if (!TextUtils.isEmpty(desText)) {
            bind.tvDes.setText(desText);
            bind.tvDes.setVisibility(VISIBLE);
        }
        return this;
    }


    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around an Activity, until it reaches
     * an Activity; a context that is not a wrapper ends the loop with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the root is added by hand on the next line; passing this as
        // the parent keeps the root's layout parameters.
        bind = DataBindingUtil.inflate(inflater, R.layout.cp_layout_header_bar, this, false);
        addView(bind.titleView);
        // The close icon starts INVISIBLE, which keeps its space, while the far-right icon starts
        // GONE.
        bind.ivClose.setVisibility(INVISIBLE);
        bind.ivRightRight.setVisibility(GONE);
        bind.flLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit hooks bracket the handler for click instrumentation, and the
                // exit hook still runs if the lookup or finish throws, because the exception is
                // caught.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // The Activity is looked up through any context wrappers. If none is found, the
                // click does nothing.
                try{
                    Activity activity = findActivity(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }catch (Exception e){

                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }
}
