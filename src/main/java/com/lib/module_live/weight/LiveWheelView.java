package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * 直播预约时间选择用的滚轮。
 */
public class LiveWheelView extends WheelView {

    public LiveWheelView(Context context) {
        super(context);
    }

    public LiveWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
