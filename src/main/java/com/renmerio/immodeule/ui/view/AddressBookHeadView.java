/*
 * Header row for the address book: it inflates its layout into itself. A tap on the main container
 * records two analytics events and routes to the group chat screen.
 */
package com.renmerio.immodeule.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;

/**
 * 通信录Item 头布局
 */
public class AddressBookHeadView extends FrameLayout {
    private Context context;
    public AddressBookHeadView(@NonNull Context context) {
        super(context);
        // The context must be stored before init() runs, because init() inflates with it.
        this.context=context;
        init();
    }

    private void init() {
        // Passing this frame as the root attaches the layout straight to it, so the returned view
        // is the frame itself and the lookup below searches the inflated children.
        View view= LayoutInflater.from(context).inflate(R.layout.im_headview_addressbook, this);
        View cons=view.findViewById(R.id.cons_headview);

        cons.setOnClickListener(view1 -> {
            CpsAnalysisUtils.trackEventName("群聊点击");
            CpsAnalysisUtils.click("SPD003066","群聊");
            ARouter.getInstance().build("/uikit/android/CpsGroupChat")
                    .navigation();
        });


    }
}
