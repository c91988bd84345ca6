/*
 * Shows a drop-down popup for choosing the video sort order ("0" default, "1" hot). It pre-selects
 * the stored choice. When the selection changes, it saves the new order through SavvyMMKVHelper,
 * passes it to the callback and closes the popup. The popup is returned so the caller can keep or
 * dismiss it.
 */
package com.renmerio.savvy.utils;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renmerio.lib_common.utils.PopViewUtil;
import com.renmerio.savvy.R;

public class SavvyVideoPopWindowUtils {

    public static PopupWindow showView(View view, VideoScreenCallBack callBack) {

        View inflate = View.inflate(view.getContext(), R.layout.pop_savvy_video_screen, null);
        RadioGroup group = inflate.findViewById(R.id.radio_savvy_video_screen);
        RadioButton radioDefault = inflate.findViewById(R.id.radio_default);
        RadioButton radioHot = inflate.findViewById(R.id.radio_hot);
        View dismiss = inflate.findViewById(R.id.dismiss);
        // The initial check is set before the change listener is attached, so pre-selecting does
        // not trigger a save or the callback.
        if (SavvyMMKVHelper.getInstance().getSavvyVideoOrderBy().equals("0")) {
            radioDefault.setChecked(true);

        } else {
            radioHot.setChecked(true);
        }

        PopupWindow popupWindow = PopViewUtil.setPopUpWindowShowAsDropDown(view.getContext(), inflate, view);

        dismiss.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            if (checkedId == R.id.radio_default) {

                SavvyMMKVHelper.getInstance().saveSavvyVideoOrderBy("0");
                callBack.onScreen("0");
            } else {
                SavvyMMKVHelper.getInstance().saveSavvyVideoOrderBy("1");
                callBack.onScreen("1");

            }
            popupWindow.dismiss();
        });

        return popupWindow;
    }


    /**
     * Receives the sort order that was just chosen: "0" or "1".
     */
    public interface VideoScreenCallBack{
        void onScreen(String orderBy);
    }
}
