/*
 * Shows a draggable floating call-status window for a group call and keeps its text and colours in
 * step with the latest call status. One shared instance, got from with(), is set up by chaining
 * setContext, setInitData, setData, setCallPhoneType and setmInvokeListener, and then showWindow()
 * inflates the layout. The view fields stay null until the layout callback in showWindow() has run
 * and set isInit. updateData() always stores the status, but only repaints once isInit is true. A
 * tap on the window reopens the group call screen unless the status is one of the ended or failed
 * codes.
 */
package com.renmerio.immodeule.groupTrtc.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imrtc.R;
import com.renmerio.imrtc.bean.TrtcStatus;
import com.renmerio.imrtc.ui.videocall.videolayout.CornerUtil;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class FloatGroupTrtc {
    /**
     * The single shared instance, created lazily by with(); the call state below persists across
     * show and dismiss cycles.
     */
    private static FloatGroupTrtc floatTrtc;
    private EasyFloat.Builder builder;
    /**
     * Becomes true only inside the layout callback, after every view field has been bound, and
     * false again in dismiss(); updateData() checks it before touching any view.
     */
    private boolean isInit = false;
    private String TAG = "TRTCCallingImpl";
    /**
     * The root of the floating layout; it takes the click that reopens the call and gets a new
     * background on touch and when a drag ends.
     */
    ViewGroup linFloat;
    ViewGroup cl;
    FontIconView iv;
    TextView tv;
    /**
     * Defaults to status 1, which refreshUi() shows as dialling, so a window opened before any
     * setData() call has a starting state.
     */
    private TrtcStatus rtcStatus = new TrtcStatus(1, "");
    /**
     * Called once per layout inflation, after the views are bound and before the first repaint.
     */
    private InvokeListener mInvokeListener;
    TextView tv_video_status;

    /**
     * A value of 1 selects the audio layout (cl). Any other value selects the video layout
     * (lin_local_video). A value of 2 also moves the window's horizontal offset to -15dp.
     */
    private int mCallType = 1;
    private String groupid;
    private String role;
    private ArrayList<String> userids;

    private Context mContext;
    FontIconView iv_video_phone;
    /**
     * Public so code outside this class can render video into it once the window exists. It is set
     * in the layout callback, the same point at which the invoke listener fires.
     */
    public TXCloudVideoView txCloudVideoView;
    FrameLayout lin_local_video;
    private Point point = new Point();
    private Rect mDeleteRect = new Rect();

    private FloatGroupTrtc() {
    }

    /**
     * Synchronized so two threads calling at once cannot each build a separate instance.
     */
    public static synchronized FloatGroupTrtc with() {
        if (floatTrtc == null) {
            floatTrtc = new FloatGroupTrtc();
        }
        return floatTrtc;
    }

    /**
     * Needed before showWindow(): it is used for the permission check, the dp-to-px conversions,
     * the colour lookups and as the EasyFloat host.
     */
    public FloatGroupTrtc setContext(Context context) {
        this.mContext = context;
        return this;
    }

    /**
     * These values are only read when the window is tapped, where they become the extras for the
     * call screen.
     */
    public FloatGroupTrtc setInitData(String groupid, ArrayList<String> userids,String role){
        this.groupid = groupid;
        this.userids = userids;
        this.role = role;
        return this;
    }


    /**
     * Switches between the audio and video layouts and repaints from the stored status. It uses
     * the view fields directly, so it may only be called after the window's layout has been
     * inflated; before that they are null.
     */
    public void updateFloatUi() {
        if (mCallType == 1) {
            lin_local_video.setVisibility(View.GONE);
            cl.setVisibility(View.VISIBLE);
        } else {
            lin_local_video.setVisibility(View.VISIBLE);
            cl.setVisibility(View.GONE);
        }

        //根据数据更新视图
        if (rtcStatus != null) {
            refreshUi(rtcStatus);
        }
    }

    /**
     * 关闭悬浮窗
     */
    public void dismiss() {
        // Clearing isInit first means a later updateData() only stores the status and no longer
        // writes into the views of the dismissed window.
        isInit = false;
        EasyFloat.dismiss();
    }

    /**
     * 是否显示
     */
    public boolean isShow() {
        return EasyFloat.isShow();
    }

    /**
     * 显示悬浮窗
     */
    public void showWindow() {
        // If the permission check fails the method returns quietly: no window is built, the
        // listener is not called and isInit stays false.
        if (!PermissionUtils.checkPermission(mContext)) {
            return;
        }
        // The window is pinned top-right. Its x offset is -15dp when mCallType is 2 and 15dp
        // otherwise, and its y offset is 25dp in both cases.
        EasyFloat.Builder builder = EasyFloat.with(mContext)
                .setLayout(R.layout.float_rtc, view -> {
                    linFloat = view.findViewById(R.id.lin_float);

                    iv = view.findViewById(R.id.iv_phone);
                    tv = view.findViewById(R.id.tv_status);
                    // Binding happens here, inside the inflation callback, because the layout only
                    // exists once EasyFloat creates it.
                    txCloudVideoView = view.findViewById(R.id.trtc_tc_cloud_view);
                    // Rounds the video view's corners to an 8dp radius, converted to pixels for
                    // the current screen density.
                    CornerUtil.clipViewCorner(txCloudVideoView, DensityUtil.dip2px(mContext, 8));

                    lin_local_video = view.findViewById(R.id.lin_local_video);

                    tv_video_status = view.findViewById(R.id.tv_video_status);
                    iv_video_phone = view.findViewById(R.id.iv_video_phone);
                    cl = view.findViewById(R.id.cl_rtc);
                    // Same layout choice as updateFloatUi(). The video branch also hides
                    // iv_video_phone but keeps its space, so the layout does not shift.
                    if (mCallType == 1) {
                        lin_local_video.setVisibility(View.GONE);
                        cl.setVisibility(View.VISIBLE);
                    } else {
                        lin_local_video.setVisibility(View.VISIBLE);
                        iv_video_phone.setVisibility(View.INVISIBLE);
                        cl.setVisibility(View.GONE);
                    }

                    // Set only after all the findViewById calls above, so refreshUi() and
                    // updateData() never see a half-bound window.
                    isInit = true;
                    // Runs before the first repaint, so the listener can already use
                    // txCloudVideoView and the other bound views.
                    if (mInvokeListener != null) mInvokeListener.invokeEvent();
                    //根据数据更新视图
                    if (rtcStatus != null) {
                        refreshUi(rtcStatus);
                    }
                    // The tap reads rtcStatus when it happens, not when the window was built.
                    // Statuses 5 through 12 leave the tap with no effect; any other status, for
                    // example 4, reopens the call screen and closes the window.
                    linFloat.setOnClickListener(v -> {
                        // 通话结束或失败的状态下不再打开通话页面
                        if (rtcStatus.getRtcStatus() != 5 && rtcStatus.getRtcStatus() != 6
                                && rtcStatus.getRtcStatus() != 7 && rtcStatus.getRtcStatus() != 8
                                && rtcStatus.getRtcStatus() != 9 && rtcStatus.getRtcStatus() != 10 &&
                                rtcStatus.getRtcStatus() != 11 && rtcStatus.getRtcStatus() != 12) {
                            // The call screen always gets type AUDIO here, whatever mCallType is,
                            // together with the stored user ids, role and group id.
                            ARouter.getInstance().build("/uikit/android/TrtcGroupAudioCallActivity")
                                    .withStringArrayList("userIDs", userids)
                                    .withString("type", "AUDIO")
                                    .withString("role", role)
                                    .withString("groupId", groupid)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation();
                            // Closes the floating window straight through EasyFloat, so this
                            // class's dismiss() is not called and isInit is not reset here.
                            EasyFloat.dismiss();
                        }

                    });

                })
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.TOP | Gravity.RIGHT,
                        mCallType == 2 ?
                                DensityUtil.dip2px(mContext, -15) :
                                DensityUtil.dip2px(mContext, 15),
                        mCallType == 2 ?
                                DensityUtil.dip2px(mContext, 25) :
                                DensityUtil.dip2px(mContext, 25))
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, String s, View view) {

                    }

                    @Override
                    public void show(View view) {

                    }

                    @Override
                    public void hide(View view) {

                    }

                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent) {
                        // Only the initial press swaps in the large background; move and up events
                        // leave it alone until dragEnd() picks an edge-specific one.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            linFloat.setBackgroundResource(R.drawable.cp_im_easyfloat_big_bg);
                        }

                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void dragEnd(View view) {
                        // Reads the window's position in screen pixels after the drag, with p[0]
                        // as the x coordinate.
                        int[] p = new int[2];
                        linFloat.getLocationOnScreen(p);
                        // Example: a window that settles at x = 900 gets corners_left, while one
                        // at x = 0, or anywhere up to 10 pixels, gets corners_right.
                        if (p[0] > 10) {
                            linFloat.setBackgroundResource(R.drawable.corners_left);
                        } else {
                            linFloat.setBackgroundResource(R.drawable.corners_right);
                        }

                    }
                });

        // Shows through the local builder; the builder field of the same name is not assigned
        // here.
        builder.show();
    }

    public FloatGroupTrtc setmInvokeListener(InvokeListener mInvokeListener) {
        this.mInvokeListener = mInvokeListener;
        return this;
    }

    /**
     * Only stores the status and does not repaint; a window that is already showing needs
     * updateData() to change.
     */
    public FloatGroupTrtc setData(TrtcStatus status) {
        this.rtcStatus = status;
        return this;
    }

    /**
     * Read when showWindow() builds the layout and offsets, and again by refreshUi() and
     * updateFloatUi(). Changing it on a visible window only changes the layout after
     * updateFloatUi() is called.
     */
    public FloatGroupTrtc setCallPhoneType(int callPhoneType) {
        this.mCallType = callPhoneType;
        return this;
    }

    /**
     * Example: with status 3 before the window is inflated, the status is stored and shown later
     * by the layout callback; after inflation it is painted at once.
     */
    public void updateData(TrtcStatus status) {
        this.rtcStatus = status;
        if (isInit) {
            refreshUi(status);
        }

    }

    /**
     * 刷新界面
     */
    private void refreshUi(TrtcStatus status) {
        // Each case writes to only one view set: iv and tv for mCallType 1, or iv_video_phone and
        // tv_video_status otherwise. Statuses 1 to 4 use color_dial_1 and 5 to 13 use
        // color_dial_2. Any status with no case, such as 10, leaves the window as it was.
        switch (status.getRtcStatus()) {
            case 1://正在拨号
                if (mCallType == 1) {
                    iv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setText("拨号中");
                } else {
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_video_status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_video_status.setText("拨号中");
                }
                break;
            case 2://等待接听
                if (mCallType == 1) {
                    iv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setText("等待接听");
                } else {
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_video_status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_video_status.setText("等待接听");
                }
                break;
            case 3://连接中
                if (mCallType == 1) {
                    iv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setText("连接中");
                } else {
                    // Connecting in video mode hides the phone icon but keeps its space. It stays
                    // hidden until a status of 5 or more makes it visible again.
                    iv_video_phone.setVisibility(View.INVISIBLE);
                    iv_video_phone.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_video_status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_video_status.setVisibility(View.VISIBLE);
                    tv_video_status.setText("连接中");
                }
                break;
            // Shows the status's time text rather than a fixed label. For example, status 4 in
            // audio mode puts getRtcTime() into tv in color_dial_1.
            case 4:
                if (mCallType == 1) {
                    iv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv.setText(status.getRtcTime());
                } else {
                    iv_video_phone.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    // In video mode the time text is still set but its view is made invisible, so
                    // only the recoloured icon shows.
                    tv_video_status.setVisibility(View.INVISIBLE);
                    tv_video_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_1));
                    tv_video_status.setText(status.getRtcTime());
                }

                break;
            // From here on, every video-mode case shows both the icon and the text, so views
            // hidden by statuses 3 or 4 come back.
            case 5:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("呼叫失败");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("呼叫失败");
                }

                break;
            case 6:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("对方忙线");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("对方忙线");
                }
                break;
            case 7:
                if (mCallType == 1) {
                    iv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_2));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_2));
                    tv.setText("超时未接");
                } else {
                    iv_video_phone.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_2));
                    tv_video_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("超时未接");
                }
                break;
            case 8:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("对方取消");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("对方取消");
                }
                break;
            case 9:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("对方拒接");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("对方拒接");
                }
                break;
            case 11:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("对方挂断");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("对方挂断");
                }
                break;
            case 12:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("连接中断");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("连接中断");
                }
                break;
            // No network is painted in the failure colour, but 13 is not among the codes the tap
            // handler treats as ended.
            case 13:
                if (mCallType == 1) {
                    iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv.setText("无网络");
                } else {
                    iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
                    tv_video_status.setVisibility(View.VISIBLE);
                    iv_video_phone.setVisibility(View.VISIBLE);
                    tv_video_status.setText("无网络");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from the layout callback each time the floating window is inflated.
     */
    public interface InvokeListener {
        void invokeEvent();
    }


}
