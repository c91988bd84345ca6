/*
 * Runs the home guide dialog as one step of a view queue, and only until it has been shown once.
 * needHandle reads an MMKV flag, and gettingReady reports ready at once because nothing needs
 * loading. startHandle builds a two-step GuideDialog on the top activity. Dismissing it stores the
 * flag and tells the queue this position is finished, so later runs skip the guide.
 */
package com.renmerio.module_v2_home.queque;

import android.text.TextUtils;

import com.renmerio.lib_common.dialog.GuideDialog;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_v2_home.R;

import net.altenex.dggutil.ActivityUtils;

public class HomeGuideQueueImpl extends ViewQueueItem {


    @Override
    public boolean needHandle() {
        return !isGuided();
    }

    @Override
    public void gettingReady() {
        callBack.ready(position);
    }

    private boolean isGuided() {
        // A missing key defaults to "0", so only the exact string "1" counts as already guided.
        String isDone = CpsMMKVHelper.getInstance().getMmkv().getString("home_guide", "0");
        return TextUtils.equals(isDone, "1");
    }

    @Override
    public void startHandle() {
        // The step offsets are converted from dimension resources into pixels for the current top
        // activity's density.
        int fg_1X = ActivityUtils.getTopActivity().getResources().getDimensionPixelSize(R.dimen.dp_106);
        int fg_2X = ActivityUtils.getTopActivity().getResources().getDimensionPixelSize(R.dimen.dp_219);
        int fg_2Y = ActivityUtils.getTopActivity().getResources().getDimensionPixelSize(R.dimen.dp_102);
        int fg_2MVX = ActivityUtils.getTopActivity().getResources().getDimensionPixelSize(R.dimen.dp_360);
        GuideDialog dialog = new GuideDialog(ActivityUtils.getTopActivity(), R.mipmap.guide_home_bg, R.mipmap.guide_home_bottom, new GuideDialog.GuideStep[]{
                new GuideDialog.GuideStep(fg_1X, 0, 0, R.mipmap.guide_home_fg_1, 0),
                new GuideDialog.GuideStep(fg_2X, fg_2Y, 0, R.mipmap.guide_home_fg_2, fg_2MVX).setSpecial()
        });

        dialog.setEventTrackCode("SPD002304", "SPD002305", new String[]{"SPD002310", "SPD002309"});
        dialog.setEventTrackName("首页新手引导跳过按钮_元素点击", new String[]{"首页新手引导下一步（1/2）_元素点击", "首页新手引导我知道了_元素点击"});
        // The flag is stored before endHandle, so a queue that moves on at once already sees the
        // guide as done. This runs however the dialog is dismissed, including when it is skipped.
        dialog.setOnDismissListener(dialog1 -> {
            setGuided();
            callBack.endHandle(position);
        });
        dialog.show();
    }

    @Override
    public void forcedDestruction() {

    }

    private void setGuided() {
        CpsMMKVHelper.getInstance().getMmkv().putString("home_guide", "1");
    }
}
