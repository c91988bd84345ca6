/*
 * Reuses the call handling of BaseTUICallView and adds only the float window's own view: a status
 * line that is set when the view is attached and switched to the call timer once someone enters. A
 * tap reopens the call screen through its router path with the members, type, role and group.
 * Finishing the call stops FloatWindowService.
 */
package com.renmerio.immodeule.groupTrtc.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.immodeule.groupTrtc.BaseTUICallView;
import com.renmerio.immodeule.groupTrtc.Status;
import com.renmerio.immodeule.groupTrtc.TUICalling;
import com.renmerio.imrtc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The small window a group call goes on in while its screen is in the background (FloatWindowService shows it):
 * "等待接听" until someone answers, then the call's time. A tap brings the call screen back; when the call ends the
 * window closes.
 */
public class FloatCallView extends BaseTUICallView {

    private final TUICalling.Type mType;
    private TextView mStatusView;

    public FloatCallView(Context context, String role, TUICalling.Type type, List<String> userIDs, String sponsorID,
                         String groupID) {
        super(context, role, userIDs, sponsorID, groupID, true, "");
        mType = type;
    }

    @Override
    protected void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.float_rtc, this);
        mStatusView = findViewById(R.id.tv_status);
        // Only the status layout shows in this window; the local video part stays hidden.
        findViewById(R.id.lin_local_video).setVisibility(View.GONE);
        findViewById(R.id.cl_rtc).setVisibility(View.VISIBLE);
        // The type goes as its enum name, "AUDIO" or "VIDEO". NEW_TASK lets the route start an
        // activity from a context that is not an Activity.
        findViewById(R.id.lin_float).setOnClickListener(v -> ARouter.getInstance()
                .build("/uikit/android/TrtcGroupAudioCallActivity")
                .withStringArrayList("userIDs", new ArrayList<>(mUserIDs))
                .withString("type", mType.name())
                .withString("role", mRole)
                .withString("groupId", mGroupID)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked on attach because the call may already be accepted before the window is shown.
        if (Status.mCallStatus == Status.CALL_STATUS.ACCEPT) {
            showTimeCount(mStatusView);
        } else {
            mStatusView.setText("等待接听");
        }
    }

    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
        // Posted to the UI thread because the text view may only be changed there; each member who
        // enters triggers this again.
        runOnUiThread(() -> showTimeCount(mStatusView));
    }

    @Override
    protected void finish() {
        super.finish();
        // Stopping the service runs its onDestroy, which dismisses this window.
        FloatWindowService.stopService(mContext);
    }
}
