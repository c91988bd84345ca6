/*
 * A toggle button for activity filtering: each tap flips isClick, switches the background, icon,
 * texts and text colours between the selected and default looks, and reports the new state to an
 * optional callback. The layout is inflated and set to the default look during construction, so
 * the four child views exist before any changeStyle call. showActivities and goneActivities only
 * change visibility and leave the toggle state alone.
 */
package com.dalmevia.flutter.reform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.dalmevia.flutter.reform.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * 活动筛选按钮
 */
public class ProductActivitiesView extends RelativeLayout implements View.OnClickListener {

    public ProductActivitiesView(Context context) {
        this(context, null);
    }

    public ProductActivitiesView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductActivitiesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors delegate here, so every construction path inflates the layout
        // and binds the child views.
        initView();
    }

    private ImageView imageBg;
    private ImageView imageIcon;
    private TextView tvLeft;
    private TextView tvRight;

    /**
     * Starts false to match the default look that initView applies.
     */
    boolean isClick = false;

    ActivitiesScreenTypeCallBack callBack;

    String  TAG = "Activities";

    private void initView() {
        inflate(getContext(), R.layout.item_product_activitys, this);
        imageBg = findViewById(R.id.image_bg);
        imageIcon = findViewById(R.id.image_icon);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        // The whole view, not one child, receives the tap.
        setOnClickListener(this);
        changeStyle(false);
    }


    public void showActivities() {
        setVisibility(VISIBLE);
    }

    public void goneActivities() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the whole handler, including the callback, for click
        // instrumentation.
        QAPMActionInstrumentation.onClickEventEnter(view, this);
        Tracker.onClick(view);
        // Flip first, then restyle and notify with the same new value; for example, false becomes
        // true, which applies the selected look and calls onCallBack(true).
        isClick = !isClick;
        changeStyle(isClick);
        if (callBack != null) {
            callBack.onCallBack(isClick);
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    //切换样式
    private void changeStyle(boolean isClick) {
        // The right text gets the same string in both branches; only the left text, the images and
        // the colours differ.
        if (isClick) {
            imageBg.setImageResource(R.drawable.shape_product_activity_select_bg);
            tvLeft.setText(R.string.product_activities_left_select_hint);
            tvRight.setText(R.string.product_activities_right_hint);
            imageIcon.setImageResource(R.drawable.ic_product_activity_select_1);
            tvLeft.setTextColor(getResources().getColor(R.color.white));
            tvRight.setTextColor(getResources().getColor(R.color.white));
        } else {
            imageBg.setImageResource(R.drawable.shape_product_activity_default_bg);
            tvLeft.setText(R.string.product_activities_left_default_hint);
            tvRight.setText(R.string.product_activities_right_hint);
            imageIcon.setImageResource(R.drawable.ic_product_activity_select);
            tvLeft.setTextColor(getResources().getColor(R.color.color_555));
            tvRight.setTextColor(getResources().getColor(R.color.color_555));
        }
    }


    public void setCallBack(ActivitiesScreenTypeCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ActivitiesScreenTypeCallBack {
        //筛选样式回调
        void onCallBack(boolean isActivities);
    }
}
